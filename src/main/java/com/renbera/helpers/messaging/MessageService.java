/*
 * Registers this device's Firebase messaging token with the app's server and removes it again,
 * keeping the token and a registration status in shared preferences. registerIfNotSet reads the
 * status and calls register, which sends a stored token to the server through RegisterTask and
 * blocks until it finishes. With no stored token, RetrieveTokenTask asks Firebase for the current
 * token, stores it, and calls register back by reflection. onNewToken stores a token that Firebase
 * pushes and registers it synchronously. serverRegister and serverUnRegister post an encrypted
 * JSON payload built by buildJsonObjectPayload and write the status that decides whether
 * registerIfNotSet registers again.
 */
package com.renbera.helpers.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.R;
import com.renbera.helpers.EncryptionUtility;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.modules.appsearch.AppObject;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.logentries.logger.AndroidLogger;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutionException;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageService extends FirebaseMessagingService {

    private static String TAG = "MessageService";

    /**
     * This instance is made with new and is separate from any instance Android creates to run the
     * service. registerIfNotSet works through it, so directRetrievalAttempts keeps counting on
     * this one object across calls.
     */
    private static final MessageService instance = new MessageService();

    // GCM registration status
    public static String STATUS_REGISTERED = "registered";
    /**
     * This is the default status when none is stored, and registerIfNotSet only registers while
     * the status has this value.
     */
    public static String STATUS_NOT_SET = "not_set";
    /**
     * unRegister(Context) writes this after a successful server delete; unlike not_set, it stops
     * registerIfNotSet from registering again.
     */
    private static String STATUS_OPTED_OUT = "opted_out";

    // Preference values
    private static String PREFS_STATUS = "fcm_status";
    /**
     * An empty string under this key means no token is stored, and getStoredToken and register
     * treat "" as missing.
     */
    private static String PREFS_TOKEN = "fcm_token";

    // Registration result codes
    private static final int RESULT_NULL = 0;
    /**
     * These codes only reach the logs and the onNewToken switch. RESULT_NULL (0) is what gets
     * logged when no server call completed, for example when register first has to fetch the
     * token.
     */
    private static final int REGISTRATION_RESULT_SUCCESS = 10;
    private static final int REGISTRATION_RESULT_FAILURE = 11;
    private static final int REGISTRATION_RESULT_NO_APP_ID = 12;
    private static final int DE_REGISTRATION_RESULT_SUCCESS = 13;
    private static final int DE_REGISTRATION_RESULT_FAILURE = 14;

    // Number of attempts to get the existing token from the FCM instance id
    private int directRetrievalAttempts = 0;

    public static synchronized MessageService getInstance() {
        return MessageService.instance;
    }

    /**
     * Only not_set triggers register. The registered and opted_out statuses just log the stored
     * token, so an opted-out device is not registered again here.
     */
    public void registerIfNotSet(Context context) {
        MessageService instance = MessageService.getInstance();
        String status = instance.getMessagingStatus(context);
        Log.d(TAG,"Registering for messaging if not set; " + "current status: " + status);

        // status is never null, because getMessagingStatus falls back to not_set.
        if (status.equals(MessageService.STATUS_NOT_SET)) {
            instance.register(context);
        } else {
            String token = instance.getStoredToken(context);
            Log.d(TAG,"FCM TOKEN: " + token);
        }
    }

    public void register(Context context) {
        Log.d(TAG,"Registering for messaging");
        String token = getStoredToken(context);
        int result = RESULT_NULL;

        if (!token.equals("")) {
            Log.d(TAG,"FCM TOKEN: " + token);
            RegisterTask registerTask = new RegisterTask(context);
            try {
                // get() blocks the calling thread until serverRegister finishes on the task's
                // executor. result then holds SUCCESS, FAILURE or NO_APP_ID, or stays 0 if the
                // wait throws.
                result = registerTask.execute(token).get();
            } catch (ExecutionException e) {
                AndroidLogger.getInstance().log("FCM Token registration failed: " + e.getLocalizedMessage());
            } catch (InterruptedException e) {
                AndroidLogger.getInstance().log("FCM Token registration failed: " + e.getLocalizedMessage());
            }
        } else {
            // No stored token: fetch it, then call register again
            try {
                // Looks up this public register(Context) so the Firebase listener can call it
                // again once a token is stored. This branch returns at once, so the log below
                // prints 0.
                Method m = MessageService.class.getMethod("register", Context.class);
                // If the retry still finds no stored token, retrieveExistingToken returns
                // immediately because directRetrievalAttempts is already 1, which ends the chain
                // of calls.
                new RetrieveTokenTask(context,m).execute();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG,"Registration result: " + result);
    }

    public void unRegister(Context context) {
        unRegister(STATUS_OPTED_OUT, context);
    }

    /**
     * A stored token is needed. With none stored, no request is sent, the status stays as it was,
     * and 0 is logged.
     */
    public void unRegister(String status, Context context) {
        Log.d(TAG,"Un-registering for messaging, " + "success status: " + status);
        String token = getStoredToken(context);
        int result = RESULT_NULL;

        if (!token.equals("")) {
            result = serverUnRegister(token,status, context);
        }

        Log.d(TAG,"Un-registration result: " + result);
    }

    /**
     * Get the global shared preferences
     *
     * @param context
     * @return
     */
    private SharedPreferences getPreferences(Context context) {
        // Every token and status read and write goes through this one private preferences file,
        // named by a string resource.
        return context.getSharedPreferences(context.getString(R.string.shared_preferences_key), Context.MODE_PRIVATE);
    }

    /**
     * Get shared preferences editor
     *
     * @param context
     * @return
     */
    private SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    /**
     * Returns this so onNewToken can chain the server call. apply writes to disk later, but the
     * in-memory preferences hold the new value at once, so a following getStoredToken sees it.
     */
    private MessageService storeToken(String token, Context context) {
        Log.d(TAG,"Storing push token (" + token + ")");
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(PREFS_TOKEN, token);
        editor.apply();
        return this;
    }

    private String getStoredToken(Context context) {
        String token = getPreferences(context).getString(PREFS_TOKEN, "");

        if (token.equals("")) {
            Log.d(TAG,"No token existed in preferences");
        }

        return token;
    }

    /**
     * Runs at most once per instance, because the counter is raised before the request and never
     * lowered. Later calls return without invoking method.
     */
    private void retrieveExistingToken(final Context context, final Method method) {
        if (directRetrievalAttempts > 0) {
            Log.d(TAG,"Skipping direct retrieval; already tried");
            return;
        }

        Log.d(TAG,"Retrieving existing token");
        directRetrievalAttempts++;
        final MessageService service = this;

        // The success listener runs on the pool, not the main thread, because method waits there
        // for the server. On failure nothing calls method back.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(AsyncTask.THREAD_POOL_EXECUTOR, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                Log.d(TAG,"Retrieved existing token: " + newToken);

                // An empty token is not stored, but method is still invoked; register then finds
                // no token and its next retrieval attempt returns early.
                if (!newToken.isEmpty()) {
                    service.storeToken(newToken, context);
                }

                try {
                    // method is register(Context), invoked on the same service with the same
                    // context, so this time it takes the stored-token branch.
                    method.invoke(service, context);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setMessagingStatus(String status, Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(PREFS_STATUS, status);
        editor.apply();
    }

    /**
     * Returns not_set when no status was ever written, so the first registerIfNotSet on a fresh
     * install registers.
     */
    public String getMessagingStatus(Context context) {
        return getPreferences(context).getString(PREFS_STATUS, STATUS_NOT_SET);
    }

    @Override
    public void onNewToken(String newToken) {
        // Firebase calls this on the instance it created, not on the singleton, so the application
        // context is used for preferences and the server call.
        Context context = getApplicationContext();
        // Storing the token first means a later register finds it even if the server call below
        // fails.
        MessageService messageService = storeToken(newToken, context);

        // This switch repeats the status serverRegister has written. A failure leaves not_set, so
        // registerIfNotSet retries later.
        switch (messageService.serverRegister(newToken, context)) {
            case REGISTRATION_RESULT_SUCCESS:
                setMessagingStatus(MessageService.STATUS_REGISTERED, context);
                break;

            case REGISTRATION_RESULT_FAILURE:
            case REGISTRATION_RESULT_NO_APP_ID:
                setMessagingStatus(MessageService.STATUS_NOT_SET, context);
                break;

            default:
                break;
        }

        super.onNewToken(newToken);
    }

    /**
     * Does blocking network I/O on the calling thread. Status is set to "registered" on success
     * and to not_set on failure.
     */
    private int serverRegister(String token,Context context) {
        Log.d(TAG,"Registering device with Token: " + token);
        Aware3Application aware3Application = ((Aware3Application) context.getApplicationContext());
        AppObject appObject = aware3Application.getCurrentApp();

        // With no current app, no server call and no status write happen here; onNewToken then
        // sets not_set.
        if (appObject == null) {
            Log.d(TAG,"No current app was set; skipping registration");
            return REGISTRATION_RESULT_NO_APP_ID;
        }

        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelperImpl(context);
        String url = Constants.getBaseUrl(context) + "api/system/token/add";
        // debug is false, so the platform field is "GCM", and the device identifier is added only
        // when it is non-empty.
        String jsonPayload = buildJsonObjectPayload(false, token, appObject, context.getPackageName(),
                sharedPrefsHelper.getDeviceIdentifier()).toString();
        // The server receives only this encrypted JSON string, sent as the multipart text field
        // encrypted_payload.
        String encryptedPayload = EncryptionUtility.getInstance().encryptData(jsonPayload);
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httppost;
        MultipartEntityBuilder multipartEntityBuilder;

        try {
            httppost = new HttpPost(url);

            multipartEntityBuilder = MultipartEntityBuilder.create();
            multipartEntityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            multipartEntityBuilder.addTextBody("encrypted_payload", encryptedPayload);
            httppost.setEntity(multipartEntityBuilder.build());
            // Only a 2xx status counts as success; any other fails as a thrown exception does.
            int statusCode = httpClient.execute(httppost).getStatusLine().getStatusCode();
            if (statusCode < 200 || statusCode >= 300) {
                throw new IOException("Token add failed with status " + statusCode);
            }
        } catch (IOException e) {
            CommonUtilities.logException(e);
            setMessagingStatus(MessageService.STATUS_NOT_SET, context);
            return REGISTRATION_RESULT_FAILURE;
        } catch (Exception e) {
            // Catches anything else thrown while building or sending the request, such as a
            // runtime error from the client, and counts it as a failed registration.
            setMessagingStatus(MessageService.STATUS_NOT_SET, context);
            return REGISTRATION_RESULT_FAILURE;
        } finally {
            // Runs on every path, including the failure returns, and releases the client's
            // connections.
            httpClient.getConnectionManager().shutdown();
        }

        setMessagingStatus(MessageService.STATUS_REGISTERED,context);
        return REGISTRATION_RESULT_SUCCESS;
    }

    /**
     * Unlike serverRegister, this goes ahead when there is no current app; the payload then has no
     * app_id.
     */
    private int serverUnRegister(String token, String status, Context context) {
        Log.d(TAG,"Un-registering device (token = " + token + ")");
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelperImpl(context);
        String url = Constants.getBaseUrl(context) + "api/system/token/delete";
        Aware3Application aware3Application = ((Aware3Application) context.getApplicationContext());
        AppObject appObject = aware3Application.getCurrentApp();
        String jsonPayload = buildJsonObjectPayload(false, token, appObject, context.getPackageName(),
                sharedPrefsHelper.getDeviceIdentifier()).toString();
        String encryptedPayload = EncryptionUtility.getInstance().encryptData(jsonPayload);
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httppost;
        MultipartEntityBuilder multipartEntityBuilder;

        try {
            httppost = new HttpPost(url);

            multipartEntityBuilder = MultipartEntityBuilder.create();
            multipartEntityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            multipartEntityBuilder.addTextBody("encrypted_payload", encryptedPayload);
            httppost.setEntity(multipartEntityBuilder.build());
            // The response status is not read, so any response counts as success. Only an
            // IOException, including SocketTimeoutException, gives FAILURE and keeps the old
            // status.
            httpClient.execute(httppost);
        } catch (SocketTimeoutException e) {
            // Connection timeout
            CommonUtilities.logException(e);
            return DE_REGISTRATION_RESULT_FAILURE;
        } catch (IOException e) {
            CommonUtilities.logException(e);
            return DE_REGISTRATION_RESULT_FAILURE;
        } finally {
            // Dispose of any resources once finished.
            httpClient.getConnectionManager().shutdown();
        }

        // Store the new status only on successful un-register
        setMessagingStatus(status,context);
        return DE_REGISTRATION_RESULT_SUCCESS;
    }

    /**
     * Example: token "abc", no current app and an empty identifier give
     * {"token":"abc","platform":"GCM","package_name":<package>}. On a JSONException, the fields
     * put so far are returned.
     */
    private static JSONObject buildJsonObjectPayload(boolean debug, String token, AppObject appObject, String packageName, String identifier) {
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("token", token);
            jsonParam.put("platform", (debug) ? "GCM_SANDBOX" : "GCM");
            jsonParam.put("package_name", packageName);

            if (appObject != null) {
                jsonParam.put("app_id", appObject.getAppId());
            }

            if (!identifier.equals("")) {
                jsonParam.put("identifier", identifier);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParam;
    }

    /**
     * register reads the result through get(), and onPostExecute adds nothing to that.
     */
    private class RegisterTask extends AsyncTask<String, Void, Integer> {
        Context context;

        public RegisterTask(Context context) {
            this.context = context;
        }

        @Override
        protected Integer doInBackground(String... token) {
            // register passes exactly one token, so token[0] is that token.
            return serverRegister(token[0],context);
        }

        @Override
        protected void onPostExecute(Integer s) {
            super.onPostExecute(s);
        }
    }

    /**
     * doInBackground only attaches a listener to the Firebase task and returns; the work continues
     * in that listener on the thread pool.
     */
    private class RetrieveTokenTask extends AsyncTask<Void,Void,Void> {
        Context context;
        Method method;

        public RetrieveTokenTask(Context context, Method method) {
            this.context = context;
            this.method = method;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            retrieveExistingToken(context,method);
            return null;
        }
    }
}
