package com.renbera.modules.contentonly;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renbera.general.R;

/**
 * The content-only page of the listing home: the tab names it, so the page shows no title of its own.
 */
public class ContentOnlyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_title_screen, container, false);
        view.findViewById(R.id.module_title).setVisibility(View.GONE);
        return view;
    }
}
