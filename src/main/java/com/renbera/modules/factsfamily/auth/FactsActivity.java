/*
 * Waits for the sign-in view model to report a stored FACTS token, then hands the launching
 * intent's extras to the chosen module screen and closes itself. A sign-in error shows a dialog
 * instead, and dismissing it closes this screen. Sign-in is started from onCreate only on a fresh
 * start.
 */
package com.renbera.modules.factsfamily.auth;

import android.content.Intent;
import android.os.Bundle;

import com.renbera.general.Constants;
import com.renbera.general.R;
import com.renbera.general.base.BaseActivity;
import com.renbera.general.databinding.ActivityFactsAuthBinding;
import com.renbera.general.fragments.ErrorDialog;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Entry to the FACTS modules: shows a progress bar while signing in (when no FACTS token is
 * stored), then opens the screen that the "factsDestination" ordinal names, with the module's
 * extras (title, and for responsive web the "FACTSResponsiveWebURL" list), and finishes.
 */
public class FactsActivity extends BaseActivity<FactsAuthViewModel, ActivityFactsAuthBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Boolean.TRUE.equals treats null the same as false, so only a true value moves on.
        getViewModel().signedIn.observe(this, signedIn -> {
            if (Boolean.TRUE.equals(signedIn)) {
                openDestination();
            }
        });
        // Null or empty messages open no dialog. Dismissing the dialog finishes this activity, so
        // the progress bar is not left showing.
        getViewModel().errorMessage.observe(this, message -> {
            if (message != null && !message.isEmpty()) {
                new ErrorDialog(message, "Error", "Dismiss", this::finish).show(getSupportFragmentManager(), "error");
            }
        });

        // A restored activity skips this call, so recreation does not begin a second sign-in.
        if (savedInstanceState == null) {
            getViewModel().signIn();
        }
    }

    private void openDestination() {
        Class<?> destination;
        // The extra is read as an ordinal of FactsDestination and must lie within the enum's
        // range. A missing extra gives 0.
        switch (Constants.FactsDestination.values()[getIntent().getIntExtra("factsDestination", 0)]) {
            case GradeBook:
                destination = GradebookActivity.class;
                break;
            case ResponsiveWeb:
                destination = ResponsiveWebActivity.class;
                break;
            // Any other destination opens the announcements screen.
            default:
                destination = AnnouncementsActivity.class;
                break;
        }
        Intent intent = new Intent(this, destination);
        // Copying every extra, the destination selector included, avoids re-packing each module's
        // own extras.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finishing here keeps this progress screen off the back stack, so back from the module
        // does not return to it.
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_facts_auth;
    }

    @NotNull
    @Override
    protected Class<? extends FactsAuthViewModel> getViewModelType() {
        return FactsAuthViewModel.class;
    }

    @Override
    protected void setViewModelType(@NotNull Class<? extends FactsAuthViewModel> viewModelType) {
    }
}
