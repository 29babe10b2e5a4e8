package com.renbera.general;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renbera.helpers.GlideApp;

/**
 * Base of the module screens that are not data-bound: keeps the context and shows the module's
 * header image (intent extra com.aware3.module.header) in the layout's header_image view.
 */
public class CoreActivity extends AppCompatActivity {

    public static final String EXTRA_HEADER = "com.aware3.module.header";

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /** Call after setContentView. Hides header_image when the module has no header. */
    public void setHeaderImage() {
        ImageView headerImage = findViewById(R.id.header_image);
        if (headerImage == null) {
            return;
        }
        String header = getIntent().getStringExtra(EXTRA_HEADER);
        if (header != null && !header.isEmpty()) {
            headerImage.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(header).into(headerImage);
        } else {
            headerImage.setVisibility(View.GONE);
        }
    }
}
