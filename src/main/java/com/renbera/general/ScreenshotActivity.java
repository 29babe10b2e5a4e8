/*
 * Activity that shows the boot screen layout and fills its footer with the powered-by text from
 * resources, followed by a bullet and the version from a DotVersion built from a fixed string.
 */
package com.renbera.general;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.renbera.helpers.DotVersion;

public class ScreenshotActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bootscreen_layout);

        setVersionFooter();
    }

    /**
     * Sets powered by version
     */
    private void setVersionFooter(){

        try {
            DotVersion appVersion = new DotVersion("35.4.0");
            TextView poweredByVersion = (TextView) findViewById(R.id.poweredByVersion);

            // An empty version leaves only the base text. Any exception while building the footer
            // is logged, and the layout's own text stays.
            if(!appVersion.getVersion().equals("")){
                poweredByVersion.setText(getString(R.string.poweredByAware3NoVersion)
                        + "  \u2022 " + appVersion.getVersion());
            } else {
                poweredByVersion.setText(getString(R.string.poweredByAware3NoVersion));
            }

        } catch (Exception ex) {
            CommonUtilities.logException(ex);
        }


    }

}
