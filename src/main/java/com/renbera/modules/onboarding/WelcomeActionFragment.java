package com.renbera.modules.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.renbera.general.R;
import com.renbera.general.databinding.FragmentWelcomeActionBinding;

/**
 * <h1>WelcomeActionFragment class</h1>
 * <p>Displays the welcome action title and text of the Onboarding Activity.</p>
 */
public class WelcomeActionFragment extends Fragment {

    /**
     * Local field variable for the Presenter instance.
     */
    OnboardingActivityContract.Presenter presenter;
    /**
     * Local field variable for the Binding instance.
     */
    FragmentWelcomeActionBinding binding;
    /**
     * Local field variable for the appName placeholder.
     */
    private final String appNamePlaceholder = "{AppName}";

    /**
     * Perform the necessary instantiation of the WelcomeActionFragment object.
     */
    public static WelcomeActionFragment newInstance(OnboardingActivityContract.Presenter presenter){
        // The presenter is held only in a field, not in the arguments Bundle, so only instances
        // built through this method carry it.
        WelcomeActionFragment fragment = new WelcomeActionFragment();
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_action, container, false);
        // The presenter is set on the binding before the view is returned so that layout
        // expressions can call it.
        binding.setPresenter(presenter);
        // set app specific details for the action view page
        String title = getString(R.string.welcome_action_title);
        // This page uses the welcome_action_title and welcome_page2 strings, which pair with
        // welcome_title and welcome_page1 in WelcomeFragment.
        binding.titleText.setText(title);
        String description = getString(R.string.welcome_page2);
        binding.descriptionText.setText(description);
        return binding.getRoot();
    }
}
