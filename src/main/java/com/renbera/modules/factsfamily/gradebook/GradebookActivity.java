/*
 * Hosts the gradebook screens in one content container. GradebookFragment is placed first, and
 * each change to the shared view model's selected course or grade replaces it with the matching
 * detail fragment, recorded on the back stack. Errors reported by the view model appear in a
 * dialog whose dismissal does nothing further.
 */
package com.renbera.modules.factsfamily.gradebook;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.databinding.GradebookActivityBinding;
import com.renbera.general.fragments.ErrorDialog;
import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.gradebook.fragment.CourseDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradeDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import javax.inject.Inject;

/**
 * The gradebook module: the feature header with the module title, and GradebookFragment below it.
 * A selected course or grade pushes its detail screen over it; back returns.
 */
public class GradebookActivity extends FeatureActivity<GradebookActivityBinding> {

    GradebookViewModel gradebookViewModel;

    @Inject GradebookApiService gradebookApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a restore the fragment manager brings back the fragments and the back stack itself.
        // Adding GradebookFragment again would replace whatever detail screen was showing.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_holder, new GradebookFragment())
                    .commit();
        }

        // Activity scope: the fragments share this instance and its selections.
        gradebookViewModel = ViewModelProviders.of(this, viewModelFactory).get(GradebookViewModel.class);
        // The observed value is not passed on; each new value pushes a freshly created detail
        // fragment.
        gradebookViewModel.selectedCourse.observe(this, course -> push(new CourseDetailFragment()));
        gradebookViewModel.selectedGrade.observe(this, grade -> push(new GradeDetailFragment()));
        gradebookViewModel.errorMessage.observe(this, message -> {
            // Null and empty values open no dialog.
            if (message != null && !message.isEmpty()) {
                new ErrorDialog(message, "Error", "Dismiss", () -> {
                }).show(getSupportFragmentManager(), "error");
                // resetErrorMessage is called as soon as the dialog is shown, not when it is
                // dismissed.
                gradebookViewModel.resetErrorMessage();
            }
        });
    }

    /**
     * Replaces the content and records the change on the back stack, so back restores the previous
     * screen. For example, selecting a course and then a grade adds two entries, and pressing back
     * twice returns to the gradebook list.
     */
    private void push(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_holder, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.gradebook_activity;
    }

    /**
     * The drawer and its list are taken from the layout's data binding.
     */
    @Override
    public DrawerLayout getNavigationDrawer() {
        return getDataBinding().navigationDrawer;
    }

    @Override
    public ExpandableListView getNavigationList() {
        return getDataBinding().navigationContent.rightDrawer;
    }
}
