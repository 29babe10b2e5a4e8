package com.renbera.modules.onboarding;

import android.view.View;

/**
 * <h1>OnboardingActivityContract</h1>
 * <p>What the onboarding pages call on their host.</p>
 */
public interface OnboardingActivityContract {

    interface Presenter {
        /**
         * The action page's button: ends onboarding and goes on to the home screen.
         */
        void onGetStartedClick(View view);
    }
}
