/*
 * Shows a list of Url entries unpacked from a ParcelableUrlList, taken from the fragment's
 * arguments or, when there are none, from the host activity's intent extras. Rows come from
 * UrlListArrayAdapter, which stores each row's link as the title TextView's tag. A row click reads
 * that tag and turns it into an intent by prefix or content: tel dials, sms composes a text,
 * market opens a store link, mailto starts an email, links that mention facebook may go through
 * the Facebook app, and anything else is viewed after token and https substitution. If no
 * installed app can handle the intent, a dialog with a matching message appears.
 */
package com.renbera.modules.urllist;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renbera.general.Aware3Application;
import com.renbera.general.ParcelableUrlList;
import com.renbera.general.R;
import com.renbera.general.api.Url;
import com.renbera.helpers.JsonUrlParser;

import java.util.ArrayList;

public class UrlListFragment extends Fragment {
    /**
     * Assigned in onCreateView before setupList runs, which relies on it.
     */
    private ListView listView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.url_list_fragment, container, false);
        listView =(ListView)view.findViewById(R.id.url_list_view);

        ParcelableUrlList parcelableUrlList;

        // Without fragment arguments, the list must come from the activity's intent extras under
        // the same key.
        if (getArguments() == null) {
            parcelableUrlList = (ParcelableUrlList) getActivity().getIntent().getExtras().getParcelable("com.renbera.modules.urllist.list");
        } else {
            parcelableUrlList = (ParcelableUrlList) getArguments().getParcelable("com.renbera.modules.urllist.list");
        }

        // A missing list leaves the ListView with no adapter, so it stays empty.
        if (parcelableUrlList != null) {
            setupList(parcelableUrlList.getUrlList());
        }

        return view;
    }

    private void setupList(ArrayList<Url> list) {

        UrlListArrayAdapter adapter = new UrlListArrayAdapter(
                getContext(),
                R.layout.url_list_item,
                list
        );

        listView.setAdapter(adapter);


        //listener to handle clicking an item
        AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {

                TextView tv = (TextView)v.findViewById(R.id.url_list_item_URL_title);
                // A null tag means the row has no link, and the click does nothing.
                String uri = (String)tv.getTag();

                if (uri != null) {
                    // Default message for the error dialog; the sms and mailto branches replace it
                    // with more specific text.
                    String noAppErrorString = "Looks like that feature isn't available on this device.";
                    Intent tempIntent = null;
                    if (uri.startsWith("tel:")) {
                        //This is a phone call
                        tempIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                    } else if (uri.startsWith("sms:")) {
                        //This is an sms message
                        String address = uri.replaceFirst("^sms:/*", "");

                        if (address.indexOf('/') > -1) {
                            address = address.substring(0, address.indexOf('/'));
                        }

                        String message = "";
                        if (uri.contains("body=")) {
                            // Everything after body= becomes the message as is, with no decoding,
                            // so the example above gives Hi.
                            message = uri.substring(uri.indexOf("body=") + 5);
                        }

                        tempIntent = new Intent(Intent.ACTION_SENDTO);
                        tempIntent.putExtra("address", address);
                        tempIntent.putExtra("sms_body", message);
                        tempIntent.setData(Uri.parse("smsto:" + address));
                        noAppErrorString = "Looks like texting isn't available on your device.";
                    }
                    else if (uri.startsWith("market:")) {
                        //this is an "open in market" message
                        tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    } else if (uri.startsWith("mailto:")){
                        //this is an "open an email" message
                        MailTo mailTo = MailTo.parse(uri);
                        // Sends plain text with only the recipient and subject parsed from the
                        // mailto URI; each is added only when present.
                        tempIntent = new Intent(Intent.ACTION_SEND);
                        tempIntent.setType("text/plain");
                        if (mailTo.getTo() != null) {
                            tempIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
                        }
                        if (mailTo.getSubject() != null) {
                            tempIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                        }
                        noAppErrorString = "Looks like an email client isn't available on your device";

                    } else if (uri.contains("facebook")) {

                        PackageManager packMgmr = getContext().getPackageManager();
                        try {
                            // Throws NameNotFoundException when the Facebook app is not installed,
                            // which falls through to a plain view of the link.
                            int versionCode = packMgmr.getPackageInfo("com.facebook.katana", 0).versionCode;

                            if (versionCode >= 3002850) { //newer versions of fb app
                                String url = "fb://facewebmodal/f?href=" + uri;
                                tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            } else { //older versions of fb app
                                tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(uri)));
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(uri)));
                        }
                    } else {
                        // The placeholder is replaced with the current app's auth token before the
                        // link is opened.
                        if (uri.contains("__token__")) {
                            uri = uri.replace("__token__",((Aware3Application)getActivity().getApplicationContext()).getCurrentApp().getAuthToken());
                        }
                        if (uri.contains("http:")) {
                            uri = uri.replace("http:","https:");
                        }
                        tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    }
                    // Any branch's intent that no installed app can handle ends in the error
                    // dialog instead of a crash.
                    try {
                        startActivity(tempIntent);
                    } catch (ActivityNotFoundException e) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage(noAppErrorString);
                        builder.setCancelable(true);
                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // OK only dismisses the dialog; nothing else happens.
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }

            }
        };

        listView.setOnItemClickListener(mMessageClickedHandler);

    }
}
