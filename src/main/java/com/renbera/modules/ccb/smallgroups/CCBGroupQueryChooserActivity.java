package com.renbera.modules.ccb.smallgroups;

import android.os.Bundle;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.ccb.ModuleActivity;

/**
 * The CCB group finder module screen: shows the title and header image it is opened with.
 */
public class CCBGroupQueryChooserActivity extends ModuleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_title_screen);
        ((TextView) findViewById(R.id.module_title)).setText(getIntent().getStringExtra(MODULE_TITLE));
        setHeaderImage();
    }
}
