/*
 * Shows the audio module's screen from its starting intent: the title extra fills the shared title
 * layout, then the header image is set. The key constants below name further extras of this
 * module.
 */
package com.renbera.modules.audio;

import android.os.Bundle;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

/**
 * The audio and podcast module screen: shows the title and header image it is opened with.
 */
public class AudioActivity extends CoreActivity {

    /**
     * Each key is prefixed with the package name, which keeps it apart from other modules' extras
     * in the same intent.
     */
    public static final String CONFIG_URL = "com.renbera.modules.audio.config_url";
    public static final String IS_PODCAST = "com.renbera.modules.audio.is_podcast";
    public static final String JUMP_TO_DETAILS = "com.renbera.modules.audio.jump_to_details";
    public static final String AUDIO_MODULE_ID = "com.renbera.modules.audio.module_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_title_screen);
        ((TextView) findViewById(R.id.module_title)).setText(getIntent().getStringExtra("com.aware3.module.title"));
        setHeaderImage();
    }
}
