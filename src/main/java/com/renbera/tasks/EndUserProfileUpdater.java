package com.renbera.tasks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.Log;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.EncryptionUtility;
import com.renbera.modules.appsearch.AppObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class EndUserProfileUpdater extends AsyncTask<Void, Integer, EndUser> {
    public enum TaskType {
        Create,
        Update,
        Delete,
        VerificationText
    }

    private static final String TAG = "EndUserProfileUpdater";

    private TaskType taskType;
    private AppObject app;
    private EndUser endUser;

    private Bitmap profilePhoto = null;
    private Bitmap coverPhoto = null;
    private Boolean textSent;

    private Exception error;

    private EndUserProfileUpdaterHandler listener;
    private String resourceURI;


    public EndUserProfileUpdater(TaskType taskType, AppObject app, EndUser endUser) {
        this.taskType = taskType;
        this.endUser = endUser;
        this.app = app;
        resourceURI = "api/users/" + app.getAppId() + "/";
    }

    @Override
    protected EndUser doInBackground(Void... voids) {
        String endPoint = getEndPoint(taskType);

        // Create the HTTP Client
        HttpClient httpClient = new DefaultHttpClient();

        try {
            // Set up the HTTP POST method
            HttpPost postMethod = new HttpPost(endPoint);

            // Serialize / convert EndUser into JSON for API request
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson gson = gsonBuilder.create();

            endUser.setAppId(app.getAppId());

            String encryptedPayload;
                String jsonString = gson.toJson(endUser);

                Log.d(TAG, "USER JSON: \n" + jsonString);

                encryptedPayload = EncryptionUtility.getInstance().encryptData(jsonString);

            // Create the HTTP Entity body of multipart text / file data
            HttpEntity requestEntity = createHttpEntityUsing(encryptedPayload);

            // Set the body of the request to post
            postMethod.setEntity(requestEntity);

            // Run the task synchronously and return an HttpResponse
            HttpResponse response =  httpClient.execute(postMethod);

            // Extract the response's JSON body
            HttpEntity entity = response.getEntity();

            // If response has an entity & the content has length (not empty)
            if(entity != null && entity.getContentLength() != 0) {
                // Grab the results of parsing the JSON result
                JSONObject json = parseResponseToJSON(entity);

                // Get the EndUser fields for create, update and delete requests
                if(taskType == TaskType.Create || taskType == TaskType.Update || taskType == TaskType.Delete) {
                    // Update this endUser with fields from the JSON result
                    endUser = parseJSONForEndUser(json, endUser);
                }

                textSent = parseJSONForTextSent(json, "text_sent");

                // Finish off the HTTP Request / Response cycle
                entity.consumeContent();

                // Finally, shutdown the connection
                httpClient.getConnectionManager().shutdown();

                // Return the end user that we just updated!
                return endUser;
            } else
                throw new Exception("HTTP Response does not contain a body!");
        } catch(Exception e) {
            error = e;
            CommonUtilities.logException(e);
            return null;
        } finally {
            // On every path, the failing ones too; a second shutdown after the one above does nothing
            httpClient.getConnectionManager().shutdown();
        }
    }

    @Override
    protected void onPostExecute(EndUser endUser) {
        super.onPostExecute(endUser);

        if(endUser == null)
            listener.profileUpdaterDidFailWithReason(this, error);
        else {
            switch (taskType) {
                case Create: {
                    listener.profileUpdaterDidCreateProfile(this, endUser);
                } break;

                case Update: {
                    listener.profileUpdaterDidUpdateProfile(this, endUser);
                } break;

                case Delete: {
                    listener.profileUpdaterDidDeleteProfile(this, endUser);
                } break;

                case VerificationText: {
                    listener.profileUpdaterDidSendTextVerification(this, textSent);
                } break;
            }

            if(taskType == TaskType.Create || taskType == TaskType.Update)
                listener.profileUpdaterDidSendTextVerification(this, textSent);
        }
    }

    public interface EndUserProfileUpdaterHandler {
        void profileUpdaterDidCreateProfile(EndUserProfileUpdater updater, EndUser endUser);
        void profileUpdaterDidUpdateProfile(EndUserProfileUpdater updater, EndUser endUser);
        void profileUpdaterDidDeleteProfile(EndUserProfileUpdater updater, EndUser endUser);
        void profileUpdaterDidSendTextVerification(EndUserProfileUpdater updater, Boolean textSuccess);
        void profileUpdaterDidFailWithReason(EndUserProfileUpdater updater, Exception error);
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public AppObject getApp() {
        return app;
    }

    public EndUser getEndUser() {
        return endUser;
    }

    public Boolean getTextSent() {
        return textSent;
    }

    public void setListener(EndUserProfileUpdaterHandler listener) {
        this.listener = listener;
    }

    public void setNewProfilePhoto(Bitmap profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setNewCoverPhoto(Bitmap coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    private EndUser parseJSONForEndUser(JSONObject json, EndUser endUser) throws Exception {
        // EndUserId
        String key = "id";

        if(json.has(key) && json.getString(key) != null)
            endUser.setEndUserId(json.getString(key));

        return endUser;
    }

    private boolean parseJSONForTextSent(JSONObject json, String key) throws Exception {
        if(json.has(key) && json.getString(key) != null)
            return json.getBoolean(key);

        return false;
    }

    @NonNull
    private JSONObject parseResponseToJSON(HttpEntity entity) throws Exception {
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
        return new JSONObject(stringBuilder.toString());
    }

    private HttpEntity createHttpEntityUsing(String encryptedPayload) {
        // Create the builder to put the request data into
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        // Add the encrypted payload to the HTTP body of the request
        entityBuilder.addTextBody("encrypted_payload", encryptedPayload);

        StringBody tag = null;

        if(profilePhoto != null) {
            // Add profile photo to HTTP body if we have a profile photo
            entityBuilder.addPart("file", serializePhoto(profilePhoto, "profile.jpeg"));

            // Allow the server to properly decide whether or not the photo is a new profile or a cover photo
            tag = new StringBody("profile.jpeg", ContentType.DEFAULT_TEXT);
        }

        if(coverPhoto != null) {
            // Add cover photo to HTTP body if we have a cover photo
            entityBuilder.addPart("file2", serializePhoto(coverPhoto, "cover.jpeg"));

            // Allow the server to properly decide whether or not the photo is a new profile or a cover photo
            tag = new StringBody("cover.jpeg", ContentType.DEFAULT_TEXT);
        }

        if(tag != null)
            entityBuilder.addPart("tag", tag);

        return entityBuilder.build();
    }

    @NonNull
    private ByteArrayBody serializePhoto(Bitmap photoBitmap, String fileName) {
        // Convert the photo into an array of bytes
        ByteArrayOutputStream profileOutputBytes = new ByteArrayOutputStream();
        photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, profileOutputBytes);
        byte[] profileOutputBytesArray = profileOutputBytes.toByteArray();

        return new ByteArrayBody(profileOutputBytesArray, ContentType.create("image/jpeg"), fileName);
    }

    @Nullable
    private String createJSONBodyUsing(AppObject app, EndUser endUser) throws Exception
    {
        // Load the JSON object body for the request
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("app_id", app.getAppId());
        jsonObject.put("first_name", endUser.getFirstName());
        jsonObject.put("last_name", endUser.getLastName());
        jsonObject.put("phone", endUser.getPhoneNumber());
        jsonObject.put("email", endUser.getEmail());
        jsonObject.put("street_one", endUser.getStreetAddress());
        jsonObject.put("postal_code", (endUser.getPostalCode() == null ? JSONObject.NULL : endUser.getPostalCode()));
        jsonObject.put("identifier", endUser.getDeviceId());
        jsonObject.put("cover_photo", endUser.isHasCoverPhoto());
        jsonObject.put("profile_photo", endUser.isHasProfilePhoto());
        jsonObject.put("birthdate", endUser.getBirthDate());
        jsonObject.put("headline", endUser.getHeadline());

        return jsonObject.toString();
    }

    @Nullable
    private String getEndPoint(TaskType taskType) {
        String endPoint = null;

        switch(taskType) {
            case Create: {
                endPoint = Constants.getBaseUrl(Aware3Application.getAppContext()) + resourceURI.substring(0, resourceURI.length() - 1);
            } break;

            case Update: {
                endPoint = Constants.getBaseUrl(Aware3Application.getAppContext()) + resourceURI + endUser.getEndUserId() + "/edit";
            } break;

            case Delete: {
                endPoint = Constants.getBaseUrl(Aware3Application.getAppContext()) + resourceURI + "identifier/" + endUser.getDeviceId() + "/delete";
            } break;

            case VerificationText: {
                endPoint = Constants.getBaseUrl(Aware3Application.getAppContext()) + resourceURI + endUser.getEndUserId() + "/verify";
            } break;
        }

        return endPoint;
    }
}
