package com.renbera.modules.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.renbera.general.R;
import com.renbera.general.databinding.FragmentWelcomeBinding;

/**
 * <h1>WelcomeFragment class</h1>
 * <p>Displays the welcome title and text of the Onboarding Activity.</p>
 */
public class WelcomeFragment extends Fragment {

    /**
     * Local field variable for the Presenter instance.
     */
    OnboardingActivityContract.Presenter presenter;
    /**
     * Local field variable for the Binding instance.
     */
    FragmentWelcomeBinding binding;
    /**
     * Local field variable for the current application name.
     */
    String appName;

    /**
     * Perform the necessary instantiation of the WelcomeFragment object.
     */
    public static WelcomeFragment newInstance(OnboardingActivityContract.Presenter presenter){
        // The presenter is held only in a field, not in the arguments Bundle, so only instances
        // built through this method carry it.
        WelcomeFragment fragment = new WelcomeFragment();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false);
        binding.setPresenter(presenter);
        // This first page uses welcome_title and welcome_page1; the action page uses
        // welcome_action_title and welcome_page2.
        String title = getString(R.string.welcome_title);
        binding.titleText.setText(title);
        String description = getString(R.string.welcome_page1);
        binding.descriptionText.setText(description);
        return binding.getRoot();
    }


}
