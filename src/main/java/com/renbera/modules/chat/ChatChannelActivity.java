package com.renbera.modules.chat;

import android.os.Bundle;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

/**
 * The chat module screen: shows the chat title and the header image it is opened with.
 */
public class ChatChannelActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_title_screen);
        ((TextView) findViewById(R.id.module_title)).setText(R.string.chat_title);
        setHeaderImage();
    }
}
