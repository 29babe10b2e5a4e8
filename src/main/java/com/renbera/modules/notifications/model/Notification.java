/*
 * Holds one notification's identifier, scheduled time, module identifier, message text and unread
 * flag, each with a plain getter and setter. buildFromJson fills the string fields from a
 * JSONObject, copying only keys that are present and not JSON null, so missing keys leave earlier
 * values untouched.
 */
package com.renbera.modules.notifications.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class model for a generic module notification.
 */
public class Notification {

    private String notificationId;
    private String scheduledDate;
    private String moduleId;
    private String message;
    /**
     * Boxed Boolean that stays null until setUnreadMessage is called, because buildFromJson never
     * reads an unread key.
     */
    private Boolean unreadMessage;

    public String getNotificationId(){
        return notificationId;
    }
    public void setNotificationId(String notificationId){
        this.notificationId = notificationId;
    }
    public String getScheduledDate(){
        return scheduledDate;
    }
    public void setScheduledDate(String scheduledDate){
        this.scheduledDate = scheduledDate;
    }
    public String getModuleId(){
        return moduleId;
    }
    public void setModuleId(String moduleId){
        this.moduleId = moduleId;
    }
    public String getMessage(){
        return message;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public Boolean getUnreadMessage(){
        return unreadMessage;
    }
    public void setUnreadMessage(Boolean unreadMessage){
        this.unreadMessage = unreadMessage;
    }

    /**
     * Map a JSONObject to this object's properties and handle errors.
     *
     * @param object a JSONObject representing a single notification object.
     */
    public void buildFromJson(JSONObject object){
        try{
            // Checking both has and isNull skips absent keys and explicit JSON nulls, so a field
            // is never cleared by the payload.
            if(object.has("id") && !object.isNull("id")){
                setNotificationId(object.getString("id"));
            }
            if(object.has("scheduled") && !object.isNull("scheduled")){
                setScheduledDate(object.getString("scheduled"));
            }
            if(object.has("message") && !object.isNull("message")){
                setMessage(object.getString("message"));
            }
            if(object.has("module_id") && !object.isNull("module_id")){
                setModuleId(object.getString("module_id"));
            }
        }
        catch(JSONException e){
            // The exception is printed, not rethrown; fields assigned before the failing key keep
            // their new values.
            e.printStackTrace();
        }
    }
}
