package com.renbera.modules.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renbera.general.R;

/**
 * The end user's interests screen, opened from the profile with the end-user id it is for.
 */
public class TagsActivity extends AppCompatActivity {

    public static final String END_USER_ID = "com.renbera.modules.profile.tags.endUserId";

    private String endUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tags_activity);

        endUserId = getIntent().getStringExtra(END_USER_ID);
    }
}
