package com.renbera.general.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One link of a module's URL list. The title is plain text or JSON {title, image}; the link is a
 * plain link or JSON {android, url} (see JsonUrlParser).
 */
public class Url implements Parcelable {

    private String urlTitle;
    private String urlLink;

    public Url() {
    }

    public Url(String urlTitle, String urlLink) {
        this.urlTitle = urlTitle;
        this.urlLink = urlLink;
    }

    protected Url(Parcel in) {
        urlTitle = in.readString();
        urlLink = in.readString();
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public String getUrlLink() {
        return urlLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urlTitle);
        dest.writeString(urlLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Url> CREATOR = new Creator<Url>() {
        @Override
        public Url createFromParcel(Parcel in) {
            return new Url(in);
        }

        @Override
        public Url[] newArray(int size) {
            return new Url[size];
        }
    };
}
