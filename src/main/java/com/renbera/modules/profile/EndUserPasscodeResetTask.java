package com.renbera.modules.profile;

import android.content.Context;
import android.os.AsyncTask;

import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.modules.appsearch.AppObject;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

/**
 * <h1>EndUserPasscodeResetTask class</h1>
 * <p>Background task that requests a passcode reset for an end user and reports the outcome
 * to a {@link PasscodeResetListener}.</p>
 */
public class EndUserPasscodeResetTask extends AsyncTask<String, Void, String> {


    URL url;
    PasscodeResetListener listener;
    /**
     * Error message to display if the request fails.
     */
    String error = "";
    /**
     * True if the request times out.
     */
    private boolean timedOut = false;
    /**
     * Application context.
     */
    Context context;

    /**
     * The request URL is fixed here from the current app's id and the username, so any params
     * passed to execute are ignored.
     */
    public EndUserPasscodeResetTask(String username, PasscodeResetListener listener) {
        try {
            context = Aware3Application.getAppContext();
            // set callback listener
            this.listener = listener;
            // build reset passcode http request url
            AppObject app = ((Aware3Application)context.getApplicationContext()).getCurrentApp();
            url = new URL(Constants.getHostUrl(context, "service_url", "https://service.example/") + "api/user/reset?app_id=" + app.getAppId() + "&id=" + username);
            this.context = context;
        }
        catch (MalformedURLException e) {
            CommonUtilities.logException(e);
        }
    }

    /**
     * Execute the asynchronous background process of loading the response from the reset URL.
     *
     * @param params (Currently unused)
     * @return String of the response data, or null if the request failed.
     */
    protected String doInBackground(String... params) {
        timedOut = false;
        // configure base temp (aka scratch) variables
        InputStream is = null;
        String streamResult;
        // attempt to reach the passcode reset endpoint
        try {
            URLConnection con = url.openConnection();
            // Connecting and reading are each limited to 10 seconds; exceeding either raises
            // SocketTimeoutException, which is handled through timedOut.
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);

            // get resulting data from response stream
            is = new BufferedInputStream(con.getInputStream());
            try {
                // Every line gets a trailing newline, so a body "ok" becomes "ok\n".
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null)
                {
                    sb.append(line).append("\n");
                }
                streamResult = sb.toString();
            }
            catch (IOException e){
                CommonUtilities.logException(e);
                error = "An error occurred attempting to update your passcode: Network Error. Please contact your system administrator.";
                return null;
            }
            finally {
                is.close();
            }
        }
        catch(SocketTimeoutException e){
            // A timeout sets only timedOut and leaves error alone; onPostExecute checks timedOut
            // first, so the timeout message is the one reported.
            timedOut = true;
            return null;
        } catch (FileNotFoundException ee){
            // A not-found response surfaces as FileNotFoundException when the input stream is
            // opened.
            error = "An error occurred attempting to update your passcode: User record not found. Please contact your system administrator.";
            return null;
        } catch(IOException e){
            // Reached only for IOExceptions other than the two subclasses above; Java requires
            // those subclass catches to come before this one.
            CommonUtilities.logException(e);
            error = "An error occurred attempting to update your passcode: Network Error. Please contact your system administrator.";
            return null;
        }
        return streamResult;
    }

    /**
     * Notify the listener whether the passcode reset succeeded or failed.
     *
     * @param result the String resulting content data from doInBackground
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // check if the async task processed successfully
        if(timedOut){
            this.listener.onPasscodeResetFailed("We're having trouble connecting. Please try again later. If the problem persists, contact your system administrator.");
        }
        else{
            if(error != ""){
                this.listener.onPasscodeResetFailed(error);
            } else {
                // Success depends only on timedOut being false and error staying empty; the
                // response body in result is never inspected.
                this.listener.onPasscodeResetSuccessful();
            }
        }
    }
}
