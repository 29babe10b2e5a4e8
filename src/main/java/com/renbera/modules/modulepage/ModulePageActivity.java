package com.renbera.modules.modulepage;

import android.os.Bundle;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

/**
 * The campaign and polling module page screen: shows the title and header image it is opened with.
 */
public class ModulePageActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_title_screen);
        ((TextView) findViewById(R.id.module_title)).setText(getIntent().getStringExtra("com.aware3.module.title"));
        setHeaderImage();
    }
}
