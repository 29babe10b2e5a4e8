/*
 * Gson model of one module detail. The JSON "type" string goes to detailType, and "values" goes to
 * a DetailValues whose item list holds the detail's strings.
 */
package com.renbera.general.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One optional detail of a module, e.g. {"type": "header", "values": {"item": ["..."]}}. */
public class Detail {

    @SerializedName("type")
    private String detailType;

    @SerializedName("values")
    private DetailValues detailValues;

    public String getDetailType() {
        return detailType;
    }

    public DetailValues getDetailValues() {
        return detailValues;
    }

    public static class DetailValues {

        /**
         * Starts empty, so a "values" object with no "item" key leaves an empty list rather than
         * null.
         */
        private List<String> item = new ArrayList<>();

        public List<String> getItem() {
            return item;
        }
    }
}
