/*
 * Builds the chat tab page from the shared module title layout, showing the fixed chat string as
 * its title rather than any title passed in.
 */
package com.renbera.modules.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renbera.general.R;

/**
 * The chat page of the listing home: shows the chat title.
 */
public class ChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching the view to the fragment's host; attaching it here as well would
        // give the view a parent twice.
        View view = inflater.inflate(R.layout.module_title_screen, container, false);
        ((TextView) view.findViewById(R.id.module_title)).setText(R.string.chat_title);
        return view;
    }
}
