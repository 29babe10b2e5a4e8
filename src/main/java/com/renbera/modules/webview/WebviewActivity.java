/*
 * Shows the title from the intent and hosts a WebviewFragment in the shared fragment-host layout.
 * It keeps a reference to the fragment so back can first step through the fragment's page history.
 * WebProductActivity inherits this behaviour unchanged.
 */
package com.renbera.modules.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

/**
 * Hosts WebviewFragment, which reads the uri and external_nav extras from this activity's intent.
 */
public class WebviewActivity extends CoreActivity {

    private WebviewFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_fragment_host);

        TextView title = (TextView) findViewById(R.id.content_title);
        title.setText(getIntent().getStringExtra("com.renbera.webview.title"));

        // First creation adds the fragment. After a recreation the restored one is looked up by
        // container id, so the field points at the live fragment either way.
        if (savedInstanceState == null) {
            fragment = new WebviewFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, fragment)
                    .commit();
        } else {
            fragment = (WebviewFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first
        WebView viewer = fragment.getViewer();
        // A null viewer or an empty history falls back to the normal back, which closes the
        // activity.
        if (viewer != null && viewer.canGoBack()) {
            viewer.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
