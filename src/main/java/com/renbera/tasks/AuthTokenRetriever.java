package com.renbera.tasks;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.helpers.EncryptionUtility;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class AuthTokenRetriever extends AsyncTask<Void, Integer, String> {
    private String endUserId;
    private String appId;
    private String deviceIdentifier;

    private AuthTokenRetrieverHandler listener;
    private static String AUTH_ENDPOINT = "api/v1/auth/token";

    public AuthTokenRetriever(String endUserId, String appId, String deviceIdentifier) {
        super();
        this.endUserId = endUserId;
        this.appId = appId;
        this.deviceIdentifier = deviceIdentifier;
    }

    @Nullable
    @Override
    protected String doInBackground(Void... voids) {
        String endPoint = getEndPoint();
        // Create the HTTP Client
        HttpClient httpClient = new DefaultHttpClient();
        try {
            // Set up the HTTP POST method
            HttpPost postMethod = new HttpPost(endPoint);

            // Set up the JSON string body that will be encrypted
            String jsonString = createJSONBodyUsing(endUserId, appId, deviceIdentifier);

            // Create the HTTP Entity body of multipart text / file data
            HttpEntity requestEntity = createHttpEntityFrom(EncryptionUtility.getInstance().encryptData(jsonString));

            // Set the body of the request to post
            postMethod.setEntity(requestEntity);

            // Run the task synchronously and return an HttpResponse
            HttpResponse response =  httpClient.execute(postMethod);

            // Extract the response's JSON body
            HttpEntity entity = response.getEntity();

            // If response has an entity & the content has length (not empty)
            if(entity != null && entity.getContentLength() != 0) {
                // Get the auth token from the response JSON
                String authToken = parseResponseForAuthToken(entity, "authToken");

                // Finish off the HTTP Request / Response cycle
                entity.consumeContent();

                // Return the auth token string
                return authToken;
            }
        } catch(Exception e) {
            CommonUtilities.logException(e);
            e.printStackTrace();
        } finally {
            // Finally, shutdown the connection
            httpClient.getConnectionManager().shutdown();
        }

        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        if(s == null || s.isEmpty())
            listener.didFailToRetrieveAuthToken(this);
        else
            listener.didRetrieveAuthToken(this, s);
    }

    public interface AuthTokenRetrieverHandler {
        void didRetrieveAuthToken(AuthTokenRetriever retriever, String authToken);
        void didFailToRetrieveAuthToken(AuthTokenRetriever retriever);
    }

    public void setListener(AuthTokenRetrieverHandler listener) {
        this.listener = listener;
    }

    @NonNull
    private String getEndPoint() {
        return Constants.getBaseUrl(Aware3Application.getAppContext()) + AUTH_ENDPOINT;
    }

    @Nullable
    private String createJSONBodyUsing(String endUserId, String appId, String deviceIdentifier) throws Exception
    {
        // Load the JSON object body for the request
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("app_id", appId);
        jsonObject.put("end_user_id", endUserId);
        jsonObject.put("device_identifier", deviceIdentifier);

        return jsonObject.toString();
    }

    private HttpEntity createHttpEntityFrom(String encryptedPayload) {
        // Create the builder to put the request data into
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        // Add the encrypted payload to the HTTP body of the request
        entityBuilder.addTextBody("encrypted_payload", encryptedPayload);

        return entityBuilder.build();
    }

    @Nullable
    private String parseResponseForAuthToken(HttpEntity entity, String key) throws Exception
    {
        InputStream inputStream;
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader;

        // Load the response stream (data sent back from Server)
        inputStream = entity.getContent();

        // Create the reader for the stream data
        bufferedReader = new BufferedReader(new InputStreamReader(inputStream), 65728);

        // Read the stream
        for (String line = null; (line = bufferedReader.readLine()) != null;)
            stringBuilder.append(line);

        // Set a JSON parser to loop through the response
        JSONObject json = new JSONObject(stringBuilder.toString());

        if(json.has(key) && (!json.isNull(key)))
            return json.getString(key);

        return null;
    }
}
