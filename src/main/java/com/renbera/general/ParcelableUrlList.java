/*
 * Carries a list of Url links through a Parcel. The public constructor copies the given list and
 * writeToParcel writes it as a typed list. CREATOR rebuilds it through the Parcel constructor,
 * which reads each entry with Url.CREATOR.
 */
package com.renbera.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.renbera.general.api.Url;

import java.util.ArrayList;
import java.util.List;

/** A module's URL list, carried in an intent or fragment arguments. */
public class ParcelableUrlList implements Parcelable {

    private ArrayList<Url> urlList;

    public ParcelableUrlList(List<Url> urlList) {
        // A null input becomes an empty list, and copying keeps the caller's later edits out of
        // this object.
        this.urlList = urlList == null ? new ArrayList<Url>() : new ArrayList<>(urlList);
    }

    protected ParcelableUrlList(Parcel in) {
        urlList = in.createTypedArrayList(Url.CREATOR);
    }

    public ArrayList<Url> getUrlList() {
        return urlList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(urlList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableUrlList> CREATOR = new Creator<ParcelableUrlList>() {
        @Override
        public ParcelableUrlList createFromParcel(Parcel in) {
            return new ParcelableUrlList(in);
        }

        @Override
        public ParcelableUrlList[] newArray(int size) {
            return new ParcelableUrlList[size];
        }
    };
}
