/*
 * Tag model holding an id, a title and three boxed flags, filled from an org.json object by
 * populateFromJSON, which calls one setter per field. The id and title setters change nothing when
 * their key is absent. Each flag setter writes a value unless getString throws, turning an absent
 * key, a JSON null or any text other than "1" into false.
 */
package com.renbera.general.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Tag {

    private String tagId;

    private String tagTitle;

    /**
     * Boxed, so the flag reads null until a setter runs.
     */
    private Boolean isPublic;

    private Boolean isAssigned;

    private Boolean chatEnabled;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    /**
     * If "id" is absent, the current tag id is kept rather than cleared.
     */
    public void setTagIdWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("id")) {
            try {
                setTagId(jsonObject.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public void setTagTitleWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("title")) {
            try {
                setTagTitle(jsonObject.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public Boolean getPublic() {
        return isPublic;
    }

    public void setPublic(Boolean aPublic) {
        isPublic = aPublic;
    }

    /**
     * The match is on text, ignoring case, so "1" gives true while "true", "0" or "yes" give
     * false. If getString throws, the trace is printed and the previous value stays.
     */
    public void setPublicWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("is_public")) {
            try {
                if (jsonObject.isNull("is_public")) {
                    setPublic(false);
                } else {
                    if (jsonObject.getString("is_public").equalsIgnoreCase("1")) {
                        setPublic(true);
                    } else {
                        setPublic(false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            setPublic(false);
        }
    }

    public Boolean getAssigned() {
        return isAssigned;
    }

    public void setAssigned(Boolean assigned) {
        isAssigned = assigned;
    }

    /**
     * Same rules as setPublicWithJSON, applied to "is_assigned".
     */
    public void setAssignedWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("is_assigned")) {
            try {
                if (jsonObject.isNull("is_assigned")) {
                    setAssigned(false);
                } else {
                    if (jsonObject.getString("is_assigned").equalsIgnoreCase("1")) {
                        setAssigned(true);
                    } else {
                        setAssigned(false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            setAssigned(false);
        }
    }

    public Boolean getChatEnabled() {
        return chatEnabled;
    }

    public void setChatEnabled(Boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    /**
     * Same rules again, applied to "chat_enabled".
     */
    public void setChatEnabledWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("chat_enabled")) {
            try {
                if (jsonObject.isNull("chat_enabled")) {
                    setChatEnabled(false);
                } else {
                    if (jsonObject.getString("chat_enabled").equalsIgnoreCase("1")) {
                        setChatEnabled(true);
                    } else {
                        setChatEnabled(false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            setChatEnabled(false);
        }
    }

    /**
     * Each step touches only its own field, so the order of the five calls does not change the
     * result. On a reused Tag, an old id or title stays in place when those keys are missing.
     */
    public void populateFromJSON(JSONObject jsonObject) {
        setTagIdWithJSON(jsonObject);
        setTagTitleWithJSON(jsonObject);
        setPublicWithJSON(jsonObject);
        setAssignedWithJSON(jsonObject);
        setChatEnabledWithJSON(jsonObject);
    }

}
