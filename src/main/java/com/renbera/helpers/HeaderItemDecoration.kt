package com.renbera.helpers

import android.view.View

/**
 * The listener is never removed, so action runs on every later layout change.
 */
inline fun View.doOnEachNextLayout(crossinline action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(
            view
        )
    }
}
