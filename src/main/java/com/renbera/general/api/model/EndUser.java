/*
 * Serves one user profile both as a Gson payload and as a data-binding source for a profile form.
 * Only the @Expose fields have JSON names: app id, names, contact, address, device id, photo
 * flags, birth date and headline. The id, photo URLs, token, phone flag and passcode flag stay
 * local. Text setters call notifyPropertyChanged with their BR id so bound views refresh. The
 * phone-verified and passcode setters instead notify the derived visibility properties.
 */
package com.renbera.general.api.model;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.renbera.general.Aware3Application;
import com.renbera.general.BR;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app user's profile. The @Expose fields are what the backend receives (encrypted) when the
 * profile is created or updated; the form binds to the @Bindable getters.
 */
public class EndUser extends BaseObservable {

    private String endUserId;

    @Expose
    @SerializedName("app_id")
    private String appId;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("phone")
    private String phoneNumber;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("street_one")
    private String streetAddress;

    @Expose
    @SerializedName("postal_code")
    private String postalCode;

    /**
     * Has no setter here. The constructor reads it from shared preferences.
     */
    @Expose
    @SerializedName("identifier")
    private String deviceId;

    /**
     * These are flags, not images: they serialize as "cover_photo" and "profile_photo" booleans.
     * The chosen pictures themselves live in the transient Bitmaps below.
     */
    @Expose
    @SerializedName("cover_photo")
    private boolean hasCoverPhoto;

    @Expose
    @SerializedName("profile_photo")
    private boolean hasProfilePhoto;

    @Expose
    @SerializedName("birthdate")
    private String birthDate;

    @Expose
    @SerializedName("headline")
    private String headline;

    private String coverPhotoUrl;
    private String profilePhotoUrl;
    private String firebaseToken;
    private boolean phoneVerified;
    private boolean hasPasscode;

    private transient Bitmap selectedCoverPhoto;
    private transient Bitmap selectedProfilePhoto;

    public EndUser() {
        // When getAppContext returns null, deviceId stays null. Otherwise each new EndUser reads
        // the identifier stored at that moment.
        Aware3Application app = Aware3Application.getAppContext();
        if (app != null) {
            deviceId = new SharedPrefsHelperImpl(app).getDeviceIdentifier();
        }
    }

    public String getEndUserId() {
        return endUserId;
    }

    public void setEndUserId(String endUserId) {
        this.endUserId = endUserId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        // Notifies BR.firstName so bound views reread getFirstName. Each text setter below follows
        // this pattern with its own id.
        notifyPropertyChanged(BR.firstName);
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(BR.lastName);
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
        notifyPropertyChanged(BR.streetAddress);
    }

    @Bindable
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        notifyPropertyChanged(BR.postalCode);
    }

    @Bindable
    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
        notifyPropertyChanged(BR.birthDate);
    }

    @Bindable
    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
        notifyPropertyChanged(BR.headline);
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }

    public void setCoverPhotoUrl(String coverPhotoUrl) {
        // The photo URL and photo flag setters notify no listener, so no bound view refreshes from
        // them.
        this.coverPhotoUrl = coverPhotoUrl;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
        // Notifies the derived helpIconVisibility rather than a property of its own. For example,
        // setPhoneVerified(true) makes getHelpIconVisibility return View.GONE on the next rebind.
        notifyPropertyChanged(BR.helpIconVisibility);
    }

    public void setHasPasscode(boolean hasPasscode) {
        this.hasPasscode = hasPasscode;
        // Likewise for the passcode: setHasPasscode(true) turns getResetPasscodeVisibility to
        // View.VISIBLE. There is no getter for hasPasscode itself.
        notifyPropertyChanged(BR.resetPasscodeVisibility);
    }

    public boolean isHasCoverPhoto() {
        return hasCoverPhoto;
    }

    public void setHasCoverPhoto(boolean hasCoverPhoto) {
        this.hasCoverPhoto = hasCoverPhoto;
    }

    public boolean isHasProfilePhoto() {
        return hasProfilePhoto;
    }

    public void setHasProfilePhoto(boolean hasProfilePhoto) {
        this.hasProfilePhoto = hasProfilePhoto;
    }

    public Bitmap getSelectedCoverPhoto() {
        return selectedCoverPhoto;
    }

    public void setSelectedCoverPhoto(Bitmap selectedCoverPhoto) {
        this.selectedCoverPhoto = selectedCoverPhoto;
    }

    public Bitmap getSelectedProfilePhoto() {
        return selectedProfilePhoto;
    }

    public void setSelectedProfilePhoto(Bitmap selectedProfilePhoto) {
        this.selectedProfilePhoto = selectedProfilePhoto;
    }

    /** The reset-passcode row shows only for a user who has a passcode. */
    @Bindable
    public int getResetPasscodeVisibility() {
        // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
        return hasPasscode ? View.VISIBLE : View.GONE;
    }

    /** The help icon beside the phone field shows while the phone is not verified. */
    @Bindable
    public int getHelpIconVisibility() {
        // phoneVerified defaults to false, so a fresh EndUser shows the icon.
        return phoneVerified ? View.GONE : View.VISIBLE;
    }
}
