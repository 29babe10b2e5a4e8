package com.renbera.modules.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renbera.general.Main;
import com.renbera.general.R;
import com.renbera.general.databinding.ActivityOnboardingBinding;

/**
 * <h1>OnboardingActivity class</h1>
 * <p>Pages through the welcome pages on the first start. Its action stores that onboarding is
 * complete (default preferences, {@link #PREF_ONBOARDING_COMPLETE}) and goes on to Main, which
 * then shows the home screen.</p>
 */
public class OnboardingActivity extends AppCompatActivity implements OnboardingActivityContract.Presenter {

    /**
     * Default preferences key, true once onboarding has ended. Main shows onboarding while it is
     * false.
     */
    public static final String PREF_ONBOARDING_COMPLETE = "onboarding_complete";

    ActivityOnboardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        binding.onboardingPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? WelcomeFragment.newInstance(OnboardingActivity.this)
                        : WelcomeActionFragment.newInstance(OnboardingActivity.this);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Pages restored after a configuration change were not built through newInstance
        if (fragment instanceof WelcomeFragment) {
            ((WelcomeFragment) fragment).presenter = this;
        } else if (fragment instanceof WelcomeActionFragment) {
            ((WelcomeActionFragment) fragment).presenter = this;
        }
    }

    @Override
    public void onGetStartedClick(View view) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(PREF_ONBOARDING_COMPLETE, true)
                .apply();

        Intent intent = new Intent(this, Main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
