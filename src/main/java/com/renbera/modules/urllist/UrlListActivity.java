/*
 * Shows the title from the intent and places a UrlListFragment into the shared fragment-host
 * layout.
 */
package com.renbera.modules.urllist;

import android.os.Bundle;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

/**
 * Hosts UrlListFragment, which reads the link list from this activity's intent.
 */
public class UrlListActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_fragment_host);

        TextView title = (TextView) findViewById(R.id.content_title);
        title.setText(getIntent().getStringExtra("com.aware3.module.title"));

        // Runs only on first creation. After a recreation the fragment manager restores the
        // existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, new UrlListFragment())
                    .commit();
        }
    }
}
