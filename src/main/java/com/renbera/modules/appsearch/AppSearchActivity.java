package com.renbera.modules.appsearch;

import android.os.Bundle;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

/**
 * The app search screen of the multi-app host: shows its title.
 */
public class AppSearchActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_title_screen);
        ((TextView) findViewById(R.id.module_title)).setText(R.string.app_search_title);
    }
}
