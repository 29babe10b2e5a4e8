package com.renbera.modules.factsfamily.auth.viewmodel;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.AuthConfiguration;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;

import javax.inject.Inject;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Signs in at the FACTS sign-in host when no FACTS token is stored: the authorization request
 * gives a code, which AppAuth exchanges for the tokens. The state is kept by AuthStateManager.
 */
public class FactsAuthViewModel extends ViewModel {

    private static final String TAG = FactsAuthViewModel.class.getSimpleName();

    private final AuthStateManager authStateManager;
    private final AuthConfiguration authConfiguration;
    private final AuthorizationService authService;
    private final AnnouncementsApiService announcementsApiService;

    /** True once a FACTS token is stored. */
    public MutableLiveData<Boolean> signedIn = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * AuthStateManager stores the token where AuthInterceptor reads it, so the preferences and the
     * gradebook repository handed in here are not needed.
     */
    @Inject
    public FactsAuthViewModel(AuthStateManager authStateManager, AuthConfiguration authConfiguration,
                              AuthorizationService authService, SharedPreferences sharedPreferences,
                              AnnouncementsApiService announcementsApiService, GradebookRepository gradebookRepository) {
        this.authStateManager = authStateManager;
        this.authConfiguration = authConfiguration;
        this.authService = authService;
        this.announcementsApiService = announcementsApiService;
    }

    public void signIn() {
        if (authStateManager.getCurrent().isAuthorized()) {
            signedIn.setValue(true);
            return;
        }
        AuthorizationRequest request = authConfiguration.createAuthorizationRequest();
        announcementsApiService.authorize(request, new DisposableSingleObserver<AuthorizationResponse>() {
            @Override
            public void onSuccess(AuthorizationResponse response) {
                authStateManager.updateAfterAuthorization(response, null);
                // AppAuth posts the answer back on the main thread.
                authService.performTokenRequest(response.createTokenExchangeRequest(), (tokenResponse, ex) -> {
                    authStateManager.updateAfterTokenResponse(tokenResponse, ex);
                    if (tokenResponse != null) {
                        signedIn.setValue(true);
                    } else {
                        Log.e(TAG, "FACTS token exchange failed: " + ex);
                        errorMessage.setValue("Whoops, looks like something went wrong connecting to ParentsWeb. Please try again later.");
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "FACTS sign-in failed: " + e.getLocalizedMessage());
                errorMessage.setValue("Whoops, looks like something went wrong connecting to ParentsWeb. Please try again later.");
            }
        });
    }
}
