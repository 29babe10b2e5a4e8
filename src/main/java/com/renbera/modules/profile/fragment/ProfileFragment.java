/*
 * Shows and edits an end-user profile through a ProfileViewModel, and handles picking, capturing,
 * rotating, resizing and removing a cover photo and a profile photo. The view model's live data
 * drive the screen. The profile observer fills the binding, loads server images with Glide and
 * shows or hides sections depending on whether the profile has an id. Other observers show
 * progress, alerts, errors, toasts and a logout URL. Button listeners copy edited text into the
 * held profile and pass it to the view model. A photo choice goes from a chooser dialog through
 * handlePictureOptions to startActivityForResult, and currentPhotoType and photoUri carry state
 * until onActivityResult stores the bitmap on the profile.
 */
package com.renbera.modules.profile.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.Observer;

import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.Log;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.ProfileFragmentBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.helpers.ImageUtil;
import com.renbera.modules.profile.TagsActivity;
import com.renbera.modules.profile.viewmodel.ProfileViewModel;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class ProfileFragment extends BaseFragment<ProfileViewModel, ProfileFragmentBinding>
{
    public static final String TAG = "ProfileFragment";

    /**
     * Request codes that onActivityResult compares to tell a gallery pick from a camera capture;
     * results with any other code are ignored there.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int GALLERY_REQUEST = 1887;
    /**
     * Slot values for handlePictureOptions and removePicture; removePicture treats any value other
     * than COVER_PHOTO as the profile photo, and currentPhotoType is set back to 0 once a pick has
     * been applied.
     */
    private static final int COVER_PHOTO = 1;
    private static final int PROFILE_PHOTO = 2;

    /**
     * Replaced by each non-null profile the observer receives; the save and delete listeners send
     * whichever instance is held at click time.
     */
    private EndUser profile = new EndUser();
    /**
     * Holds only the latest progress dialog: showProgressDialog overwrites it, so
     * dismissDialogIfVisible can close only the most recent one.
     */
    private ProgressDialog dialog;

    /**
     * True while a photo fills the slot; it decides whether the chooser offers "Remove Picture",
     * which gives four items instead of three.
     */
    private boolean hasCoverPhoto;
    private boolean hasProfilePhoto;
    private int currentPhotoType;
    /**
     * Locally picked bitmaps, used by the profile observer as Glide placeholders until the server
     * copy loads, then cleared.
     */
    private Bitmap selectedCoverPhoto;
    private Bitmap selectedProfilePhoto;
    /**
     * File URI of the camera's temporary file, set by createImageFile and read back in
     * onActivityResult.
     */
    private Uri photoUri;
    /**
     * When true, onCreateView calls init on the view model once and then clears the flag, so a
     * later view recreation does not call init again.
     */
    private boolean isListing;

    /**
     * Stores isListing on the new instance and calls setActivityScopeViewModel(true) on the base
     * fragment before the fragment is attached.
     */
    public static ProfileFragment newInstance(boolean isListing)
    {
        ProfileFragment fragment = new ProfileFragment();
        fragment.isListing = isListing;
        fragment.setActivityScopeViewModel(true);
        return fragment;
    }

    @Override
    protected Class<? extends ProfileViewModel> getViewModelType()
    {
        return ProfileViewModel.class;
    }

    @Override
    protected int getLayoutRes()
    {
        return R.layout.profile_fragment;
    }

    @Override
    protected void setViewModelType(Class<? extends ProfileViewModel> viewModelType)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The observers use the fragment, not its view, as lifecycle owner, so they are registered
        // once per fragment instance here and stay in place when the view is recreated.
        initializeObservers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Formats the phone field as the user types, using the device locale's number rules.
        dataBinding.phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // Listeners and photo setup run before init or the re-emission below, so the binding is
        // ready when the observers fire.
        initializeEventListeners();
        initializePhotos();

        if (isListing)
        {
            getViewModel().init();
            isListing = false;
        }
        // The observers outlive the view (see initializeObservers), so a recreated view gets the
        // profile they have already seen only when it is sent again.
        getViewModel().profile.setValue(getViewModel().profile.getValue());
        return view;
    }

    public void initializeObservers()
    {
        getViewModel().profile.observe(this, profile -> {

            // A null profile is ignored, which leaves the previous binding and photos as they
            // were.
            if (profile == null) return;

            this.profile = profile;
            dataBinding.setProfile(profile);

            String url;
            // Both the flag and a non-empty file name are needed. Otherwise removePicture resets
            // the slot to its placeholder and also clears the flag on the held profile.
            if (profile.isHasCoverPhoto() && StringUtils.isNotEmpty(profile.getCoverPhotoUrl()))
            {
                hasCoverPhoto = true;
                // The image address is the host URL from Constants followed by "api/image/" and
                // the stored file name; for a name "abc.jpg" it ends in "api/image/abc.jpg".
                url = Constants.getHostUrl(getContext(), "images_url", "https://images.example/") + "api/image/" + profile.getCoverPhotoUrl();
                RequestBuilder<Drawable> requestBuilder = GlideApp.with(getContext()).load(url);
                // While the server image loads, a just-picked local bitmap is shown if there is
                // one, so the new photo does not flash back to the placeholder; a failed load ends
                // on the placeholder.
                RequestBuilder<Drawable> errorBuilder = (selectedCoverPhoto != null) ? requestBuilder.placeholder(new BitmapDrawable(getResources(), selectedCoverPhoto)) : requestBuilder.placeholder(R.drawable.photo_placeholder);
                errorBuilder.error(R.drawable.photo_placeholder).into(dataBinding.profileCoverPhoto);
            }
            else
            {
                removePicture(COVER_PHOTO);
            }

            if (profile.isHasProfilePhoto() && StringUtils.isNotEmpty(profile.getProfilePhotoUrl()))
            {
                hasProfilePhoto = true;
                url = Constants.getHostUrl(getContext(), "images_url", "https://images.example/") + "api/image/" + profile.getProfilePhotoUrl();
                RequestBuilder<Drawable> requestBuilder = GlideApp.with(getContext()).load(url);
                RequestBuilder<Drawable> errorBuilder = (selectedProfilePhoto != null) ? requestBuilder.placeholder(new BitmapDrawable(getResources(), selectedProfilePhoto)) : requestBuilder.placeholder(R.drawable.photo_placeholder);
                errorBuilder.error(R.drawable.photo_placeholder).into(dataBinding.profilePicture);
            }
            else
            {
                removePicture(PROFILE_PHOTO);
            }

            // The local bitmaps are cleared after each emission, so they serve as placeholders
            // only for the first load after a pick.
            selectedProfilePhoto = null;
            selectedCoverPhoto = null;

            // An empty end-user id marks a profile that has not been created yet. Account-only
            // sections are hidden and the save button gets the "new" label.
            if (StringUtils.isEmpty(this.profile.getEndUserId()))
            {
                dataBinding.aboutMeLayout.setVisibility(View.GONE);
                dataBinding.interestsLayout.setVisibility(View.GONE);
                dataBinding.headlineLayout.setVisibility(View.GONE);
                dataBinding.blankHeaderLayout.setVisibility(View.GONE);
                dataBinding.blankHeaderLayout2.setVisibility(View.GONE);
                dataBinding.profileSaveButton.setText(R.string.profile_new_button_label);
                dataBinding.deleteButtonLayout.setVisibility(View.GONE);
                dataBinding.resetPasscodeLayout.setVisibility(View.GONE);
                dataBinding.phoneHelpIcon.setVisibility(View.GONE);
            }
            else
            {
                dataBinding.aboutMeLayout.setVisibility(View.VISIBLE);
                dataBinding.interestsLayout.setVisibility(View.VISIBLE);
                dataBinding.headlineLayout.setVisibility(View.VISIBLE);
                dataBinding.blankHeaderLayout.setVisibility(View.VISIBLE);
                dataBinding.profileSaveButton.setText(R.string.profile_update_button_label);
                dataBinding.deleteButtonLayout.setVisibility(View.VISIBLE);
                // For an existing profile, the reset-passcode row and its spacer take the
                // visibility value supplied by the profile itself.
                dataBinding.blankHeaderLayout2.setVisibility(this.profile.getResetPasscodeVisibility());
                dataBinding.resetPasscodeLayout.setVisibility(this.profile.getResetPasscodeVisibility());
                dataBinding.phoneHelpIcon.setVisibility((profile.getHelpIconVisibility()));
            }

        });


        // Non-empty text opens a progress dialog and null closes it; an empty string changes
        // nothing.
        getViewModel().progressDialogText.observe(this, s -> {
            if (StringUtils.isNotEmpty(s))
            {
                showProgressDialog("",s);
            }
            else if (s == null)
            {
                dismissDialogIfVisible();
            }
        });

        getViewModel().selectedBirthDate.observe(this,s -> dataBinding.birthdateText.setText(s));

        // Each value opens a new dialog. The error dialog's OK button also re-enables the save
        // button.
        getViewModel().alertMessage.observe(this,s -> showAlertDialog(s));

        getViewModel().errorMessage.observe(this, s -> showErrorDialog(s));

        getViewModel().enableSaveButton.observe(this, enabled -> {
            dataBinding.profileSaveButton.setEnabled(enabled);
        });

        getViewModel().showFactsLogoutButton.observe(this, show -> {
            if (show)
            {
                dataBinding.factsLogoutButtonLayout.setVisibility(View.VISIBLE);
                dataBinding.blankHeaderLayout3.setVisibility(View.VISIBLE);
            }
            else
            {
                dataBinding.factsLogoutButtonLayout.setVisibility(View.GONE);
                dataBinding.blankHeaderLayout3.setVisibility(View.GONE);
            }
        });

        getViewModel().toastText.observe(this, toastText -> {
            if (toastText != null)
            {
                Toast.makeText(getContext(), toastText, Toast.LENGTH_SHORT).show();
                // Resetting to null stops the same toast from showing again when the value is
                // re-delivered; the null check above skips that reset value.
                getViewModel().toastText.setValue(null);
            }
        });

        getViewModel().logoutURL.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String logoutURL)
            {
                if (StringUtils.isNotEmpty(logoutURL))
                {
                    startURLIntent(logoutURL);
                    // The URL is cleared after it is opened so that re-delivery does not launch it
                    // a second time.
                    getViewModel().logoutURL.setValue(null);
                }
            }
        });
    }

    /**
     * Hands the URL to whichever activity handles ACTION_VIEW for it.
     */
    private void startURLIntent(String url)
    {
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(url));
        startActivity(webIntent);
    }

    private void initializeEventListeners()
    {
        // Text fields are copied into the held profile only at save time. Photo changes were
        // already written to it by onActivityResult and removePicture.
        dataBinding.profileSaveButton.setOnClickListener(view -> {
            profile.setBirthDate(dataBinding.birthdateText.getText().toString());
            profile.setFirstName(dataBinding.firstName.getText().toString());
            profile.setLastName(dataBinding.lastName.getText().toString());
            profile.setEmail(dataBinding.email.getText().toString());
            profile.setHeadline(dataBinding.headline.getText().toString());
            profile.setPhoneNumber(dataBinding.phone.getText().toString());
            profile.setStreetAddress(dataBinding.street.getText().toString());
            profile.setPostalCode(dataBinding.zipCode.getText().toString());

            getViewModel().onSaveClick(profile);
        });



        dataBinding.deleteProfileButton.setOnClickListener(view -> {
            // This dialog closes only through dismissDialogIfVisible, for example when
            // progressDialogText emits null.
            showProgressDialog("", "Deleting Profile...");
            getViewModel().onDeleteClick(profile);
        });

        dataBinding.factsLogoutButton.setOnClickListener(view -> {
            getViewModel().logOutFacts();
        });

        dataBinding.phoneHelpIcon.setOnClickListener(view -> {
            // Posting through alertMessage makes the same observer show this help text as it does
            // for view-model alerts.
            getViewModel().alertMessage.setValue("Looks like your phone number is not verified. Make sure you have entered the correct mobile number and touch the Update Profile button to verify your phone number.");
        });

        dataBinding.interestsInlineButton.setOnClickListener(view -> {
            navigateToInterestsScreen();
        });

        dataBinding.birthdateText.setOnClickListener(view -> {
            onBirthdateClick();
        });

        dataBinding.resetPasscodeButton.setOnClickListener(view -> {
            showProgressDialog("", "Submitting...");
            getViewModel().onResetPasscodeClick();
        });
    }


    public void navigateToInterestsScreen()
    {
        Intent intent = new Intent(getContext(), TagsActivity.class);
        // TagsActivity receives the held profile's end-user id, whatever its value at the time of
        // the tap.
        intent.putExtra(TagsActivity.END_USER_ID, profile.getEndUserId());
        startActivity(intent);
    }



    public void showProgressDialog(String title, String message)
    {
        // Indeterminate and not cancelable, so the user cannot dismiss it; only
        // dismissDialogIfVisible closes it.
        dialog = ProgressDialog.show(getContext(), title, message,
                true, false);
    }

    public void showAlertDialog(String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("OK",
                (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showErrorDialog(String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("OK",
                (dialog, id) -> {
                    dialog.cancel();
                    getViewModel().enableSaveButton.setValue(true);
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    public void dismissDialogIfVisible()
    {
        if (dialog != null && dialog.isShowing())
        {
            // Dismissing is skipped while the activity is finishing.
            if (!getActivity().isFinishing())
                dialog.dismiss();
        }
    }





    public void onBirthdateClick()
    {
        Calendar cal = Calendar.getInstance();

        // A stored birthdate is parsed with the device's short date format, so in a US locale
        // "3/14/90" opens the picker on March 14, 1990. Unparseable text falls back to today, and
        // an empty value also starts at today.
        if (!StringUtils.isEmpty(getViewModel().profile.getValue().getBirthDate()))
        {
            try
            {
                Date bdate = DateFormat.getDateInstance(DateFormat.SHORT).
                        parse(getViewModel().profile.getValue().getBirthDate());
                cal.setTime(bdate);
            }
            catch(ParseException pe)
            {
                Log.e(TAG, "ERROR: Parse exception setting birthdate");
                Date date = new Date();
                cal.setTime(date);
            }

            // Calendar.MONTH is zero-based (0 is January) and is passed on unchanged, which
            // matches the picker's own zero-based month.
            showDatePickerDialog(cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
                    cal.get(Calendar.YEAR), new Date());
        }
        else
        {
            Date date = new Date();
            cal.setTime(date);

            showDatePickerDialog(cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
                    cal.get(Calendar.YEAR), new Date());
        }

    }

    public void showDatePickerDialog(int month, int day, int year, Date maxDate)
    {
        // The chosen date goes to onDateSet with a zero-based month, and the formatted text comes
        // back through the selectedBirthDate observer.
        SupportedDatePickerDialog datePickerDialog = new SupportedDatePickerDialog(getContext(), R.style.SpinnerDatePickerDialogTheme, (view, year1, monthOfYear, dayOfMonth) ->
                        getViewModel().onDateSet(year1, monthOfYear, dayOfMonth), year, month, day);
        datePickerDialog.updateDate(year, month, day);
        // Each caller passes the current time as the cap, so no future birthdate can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        datePickerDialog.show();
    }

    /**
     * Shows a locally picked bitmap first, otherwise the server image, then attaches the chooser
     * listeners. On a first view the held profile may still be the empty initial one, and then
     * nothing loads here.
     */
    private void initializePhotos()
    {
        dataBinding.profilePicture.setBorderColor(Color.parseColor("#F5F5F5"));
        dataBinding.profilePicture.setBorderWidth(4.0F);

        if (selectedCoverPhoto != null)
        {
            dataBinding.profileCoverPhoto.setImageBitmap(selectedCoverPhoto);
        }
        else if (profile != null && profile.getCoverPhotoUrl() != null && !profile.getCoverPhotoUrl().equalsIgnoreCase(""))
        {
            // load the user's cover photo from the server
            String url1 = Constants.getBaseUrl(getContext()) + "api/image/" + profile.getCoverPhotoUrl();
            GlideApp.with(getContext()).load(url1).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade()).into(dataBinding.profileCoverPhoto);
        }

        dataBinding.profileCoverPhoto.setOnClickListener(v -> {
           hideKeyboard();

           // Item order is fixed: 0 gallery, 1 camera, 2 remove or cancel, 3 cancel.
           // handlePictureOptions maps choices by index, so the two must stay in step.
           int length = (hasCoverPhoto) ? 4 : 3;
           String[] items = new String[length];
           items[0] = "Select from gallery";
           items[1] = "Take picture";

           if (hasCoverPhoto)
           {
               items[2] = "Remove Picture";
               items[3] = "Cancel";
           }
           else
           {
               items[2] = "Cancel";
           }

           AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
           builder.setTitle("Add a cover photo")
                   .setItems(items, (dialog, which) -> handlePictureOptions(dialog, which, COVER_PHOTO));
           AlertDialog dialog = builder.create();
           dialog.show();
        });


        if (selectedProfilePhoto != null)
        {
            dataBinding.profilePicture.setImageBitmap(selectedProfilePhoto);
        }
        else if (profile != null && profile.getProfilePhotoUrl() != null && !profile.getProfilePhotoUrl().equalsIgnoreCase(""))
        {
            String url = Constants.getBaseUrl(getContext()) + "api/image/" + profile.getProfilePhotoUrl();
            GlideApp.with(getContext()).load(url).into(dataBinding.profilePicture);
        }

        dataBinding.profilePicture.setOnClickListener(v -> {
            hideKeyboard();
            int length = (hasProfilePhoto) ? 4 : 3;
            String[] items = new String[length];
            items[0] = "Select from gallery";
            items[1] = "Take picture";

            if (hasProfilePhoto)
            {
                items[2] = "Remove Picture";
                items[3] = "Cancel";
            }
            else
            {
                items[2] = "Cancel";
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Add a profile picture")
                    .setItems(items, (dialog, which) -> handlePictureOptions(dialog, which, PROFILE_PHOTO));
            AlertDialog dialog = builder.create();
            dialog.show();
        });
    }

    /**
     * Index 2 is "Remove Picture" only when the slot has a photo and "Cancel" otherwise, so the
     * flag is checked again here. With no photo, tapping the third item just dismisses the dialog.
     */
    private void handlePictureOptions(DialogInterface dialog, int which, int callerPhotoType)
    {
        hideKeyboard();
        switch(which)
        {
            case 0:
                Intent intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The slot is recorded before launching so onActivityResult knows which image to
                // fill.
                currentPhotoType = callerPhotoType;
                startActivityForResult(intent, GALLERY_REQUEST);
                break;
            case 1:
                currentPhotoType = callerPhotoType;
                openCameraIntent();
                break;
            case 2:
                if ( (callerPhotoType == COVER_PHOTO && hasCoverPhoto) || (callerPhotoType == PROFILE_PHOTO && hasProfilePhoto) )
                {
                    removePicture(callerPhotoType);
                }
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
        }
    }

    private void openCameraIntent()
    {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture is launched only if some app can handle it; otherwise the tap does nothing.
        if (pictureIntent.resolveActivity(getActivity().getPackageManager()) != null)
        {
            //Create a file to store the image
            File photoFile = null;
            try
            {
                photoFile = createImageFile();
            } catch (IOException ex)
            {
                // Error occurred while creating the File
            }
            if (photoFile != null)
            {
                // A FileProvider content URI lets the camera app write into this app's private
                // file; the authority string must match the provider declared for the app.
                Uri photoURI = FileProvider.getUriForFile(getContext(),
                        "com.renbera.exampleapp.provider",
                        photoFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(pictureIntent,
                        CAMERA_REQUEST);
            }
        }
    }

    private File createImageFile() throws IOException
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // The app-specific external pictures folder, which needs no storage permission on current
        // Android versions.
        File imageFolder = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                imageFolder     /* directory */
        );

        // Remember the file's URI to read the captured photo later
        photoUri = Uri.fromFile(image);
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or unknown results leave the current photo untouched.
        if (resultCode == Activity.RESULT_OK && (requestCode == GALLERY_REQUEST || requestCode == CAMERA_REQUEST))
        {
            // The slot is cleared before decoding, so a failed load leaves the placeholder instead
            // of the old photo.
            removePicture(currentPhotoType);

            try
            {
                Bitmap bitmap;

                if (requestCode == GALLERY_REQUEST)
                {
                    // The gallery URI is opened twice, once to decode and once to read EXIF data,
                    // because decodeStream consumes the first stream.
                    Uri photoURI = data.getData();
                    InputStream photo = getActivity().getContentResolver().openInputStream(photoURI);
                    bitmap = BitmapFactory.decodeStream(photo);
                    photo.close();

                    try
                    {
                        InputStream in = getContext().getContentResolver().openInputStream(photoURI);
                        ExifInterface exif = new ExifInterface(in);
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        in.close();

                        // Only 90, 180 and 270 degree rotations are applied; mirrored and other
                        // orientations keep the bitmap as decoded.
                        switch(orientation)
                        {
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                bitmap = ImageUtil.rotateImage(bitmap, 180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                bitmap = ImageUtil.rotateImage(bitmap, 90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                bitmap = ImageUtil.rotateImage(bitmap, 270);
                                break;
                            case ExifInterface.ORIENTATION_NORMAL:
                                break;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // The camera result is read back from the file at photoUri, which the camera
                    // app wrote through the FileProvider URI.
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), photoUri);
                    bitmap = ImageUtil.rotateImageIfRequired(bitmap, photoUri);
                }

                if (currentPhotoType == COVER_PHOTO)
                {
                    // The resized bitmap is kept as the Glide placeholder and also stored on the
                    // held profile, which the save listener passes to onSaveClick.
                    selectedCoverPhoto = ImageUtil.getResizedBitmap(bitmap, 1000);
                    dataBinding.profileCoverPhoto.setImageBitmap(selectedCoverPhoto);
                    dataBinding.profileCoverPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    hasCoverPhoto = true;
                    profile.setHasCoverPhoto(true);
                    profile.setSelectedCoverPhoto(selectedCoverPhoto);
                }
                else
                {
                    selectedProfilePhoto = ImageUtil.getResizedBitmap(bitmap, 800);
                    dataBinding.profilePicture.setImageBitmap(selectedProfilePhoto);
                    hasProfilePhoto = true;
                    profile.setHasProfilePhoto(true);
                    profile.setSelectedProfilePhoto(selectedProfilePhoto);
                }
                // Clears the pending slot so a later result is not applied to this one.
                currentPhotoType = 0;
            }
            catch(Exception ex)
            {
                CommonUtilities.logException(ex);

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("The selected photo couldn't be loaded. Please choose another.");
                builder.setCancelable(true);
                builder.setPositiveButton("OK",
                        (dialog, id) -> dialog.cancel());
                AlertDialog alert = builder.create();
                alert.show();
            }

        }
    }

    /**
     * Resets both the local flags and the profile's flag. The cover uses CENTER scaling so its
     * placeholder is not stretched, and onActivityResult switches it back to CENTER_CROP for real
     * photos.
     */
    private void removePicture(int photoType)
    {
        if (photoType == COVER_PHOTO)
        {
            hasCoverPhoto = false;
            selectedCoverPhoto = null;
            dataBinding.profileCoverPhoto.setImageDrawable(getResources().getDrawable(R.drawable.photo_placeholder));
            dataBinding.profileCoverPhoto.setScaleType(ImageView.ScaleType.CENTER);
            profile.setHasCoverPhoto(false);
        }
        else
        {
            hasProfilePhoto = false;
            selectedProfilePhoto = null;
            if (dataBinding.profilePicture != null)
                dataBinding.profilePicture.setImageDrawable(getResources().getDrawable(R.drawable.checkin_profile_placeholder));
            profile.setHasProfilePhoto(false);
        }
    }

    /**
     * Hides the soft keyboard before a chooser opens and clears focus from the focused field;
     * nothing happens when no view has focus.
     */
    private void hideKeyboard()
    {
        if (getActivity().getCurrentFocus() != null)
        {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

            getActivity().getCurrentFocus().clearFocus();
        }
    }
}
