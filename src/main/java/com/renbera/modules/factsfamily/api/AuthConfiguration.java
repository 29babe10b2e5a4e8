package com.renbera.modules.factsfamily.api;

import android.content.Context;
import android.net.Uri;

import com.renbera.general.Constants;
import com.renbera.general.R;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.connectivity.ConnectionBuilder;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * How the app signs in at the FACTS sign-in host: the client, its redirect URI and scope (from
 * values/facts.xml), and the host's endpoints under the "facts_auth_url" setting.
 */
public class AuthConfiguration {

    public static final String FACTS_AUTH_URL_KEY = "facts_auth_url";
    public static final String DEFAULT_FACTS_AUTH_URL = "https://accounts.renweb.com/";

    private static final int CONNECT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10);

    private final Context context;

    public AuthConfiguration(Context context) {
        this.context = context;
    }

    public String getClientId() {
        return context.getString(R.string.facts_auth_client_id);
    }

    public Uri getRedirectUri() {
        return Uri.parse(context.getString(R.string.facts_auth_redirect_uri));
    }

    public String getScope() {
        return context.getString(R.string.facts_auth_scope);
    }

    public AuthorizationServiceConfiguration getServiceConfiguration() {
        String host = Constants.getHostUrl(context, FACTS_AUTH_URL_KEY, DEFAULT_FACTS_AUTH_URL);
        return new AuthorizationServiceConfiguration(
                Uri.parse(host + "connect/authorize"), Uri.parse(host + "connect/token"));
    }

    /**
     * A new authorization code request (with its own state and PKCE verifier).
     */
    public AuthorizationRequest createAuthorizationRequest() {
        return new AuthorizationRequest.Builder(getServiceConfiguration(), getClientId(),
                ResponseTypeValues.CODE, getRedirectUri())
                .setScope(getScope())
                .build();
    }

    /**
     * Opens AppAuth's connections to the sign-in host. Unlike AppAuth's default it also allows
     * http, which the setting may name for a host on this machine.
     */
    public ConnectionBuilder getConnectionBuilder() {
        return uri -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setInstanceFollowRedirects(false);
            return connection;
        };
    }
}
