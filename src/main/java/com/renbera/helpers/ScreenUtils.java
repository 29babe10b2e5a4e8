/*
 * Converts density-independent pixels to rounded pixels; for example, 10 dp at density 2.5 gives
 * 25 px.
 */
package com.renbera.helpers;

import android.content.Context;

/** Screen measures. */
public class ScreenUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
