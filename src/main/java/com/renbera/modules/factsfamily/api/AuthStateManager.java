package com.renbera.modules.factsfamily.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.renbera.helpers.Retrofit.AuthInterceptor;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the FACTS sign-in state (AppAuth's AuthState) in the default SharedPreferences. A new
 * instance is made for each injection, so nothing is kept in memory: every read comes from the
 * preferences, and every change is written back at once, together with the access token that
 * AuthInterceptor adds to the FACTS requests.
 */
public class AuthStateManager {

    private static final String STATE_KEY = "facts_auth_state";

    private final SharedPreferences prefs;

    public AuthStateManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The stored state; a new, signed-out one when none is stored or it cannot be read.
     */
    public AuthState getCurrent() {
        String json = prefs.getString(STATE_KEY, null);
        if (json != null) {
            try {
                return AuthState.jsonDeserialize(json);
            } catch (JSONException e) {
                // An unreadable state counts as signed out.
            }
        }
        return new AuthState();
    }

    public AuthState replace(AuthState state) {
        prefs.edit()
                .putString(STATE_KEY, state.jsonSerializeString())
                // A null token removes the key, so no stale token is sent.
                .putString(AuthInterceptor.ACCESS_TOKEN_KEY, state.getAccessToken())
                .apply();
        return state;
    }

    public AuthState updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    public AuthState updateAfterTokenResponse(TokenResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    /**
     * Runs the action with a valid access token, first refreshing it at the sign-in host when it has
     * expired. The refreshed state is stored before the action runs.
     */
    public void performActionWithFreshTokens(AuthorizationService service, AuthState.AuthStateAction action) {
        AuthState current = getCurrent();
        current.performActionWithFreshTokens(service, (accessToken, idToken, ex) -> {
            replace(current);
            action.execute(accessToken, idToken, ex);
        });
    }

    /**
     * Makes the FACTS data call with a valid token (refreshed first when expired), on a background
     * thread, delivering on the main thread; without a valid sign-in the observer gets the error.
     */
    public <T> void callWithFreshTokens(AuthorizationService service, Observable<T> call, DisposableObserver<T> observer) {
        performActionWithFreshTokens(service, (accessToken, idToken, ex) -> {
            if (ex != null) {
                observer.onError(ex);
                return;
            }
            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        });
    }
}
