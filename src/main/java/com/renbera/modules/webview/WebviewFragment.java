/*
 * Shows a URI in an embedded WebView or hands it to another app through an intent. onCreateView
 * reads the URI and two flags from the fragment arguments, or from the host activity's intent
 * extras when there are no arguments. Without a tab index, onActivityCreated calls setupWebview.
 * That method configures the view and installs a client that sends phone, messaging and mail links
 * to other apps. It then either launches an intent or calls loadUrl, depending on the URI's scheme
 * and content. Every instance listens on the event bus between onStart and onStop, but only a
 * tabbed instance reacts, opening its URI externally when its tab is selected.
 */
package com.renbera.modules.webview;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.helpers.JsonUrlParser;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.listing.ListingHomeActivity;
import com.renbera.modules.listing.ListingHomeTabSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebviewFragment extends Fragment {
    private static final String TAG = "WebviewFragment";

    /**
     * Read in onCreateView, then possibly rewritten by setupWebview through token substitution,
     * the https rewrite or the PDF viewer prefix.
     */
    private String uri;
    /**
     * Set false by the client when a load starts, and true when a load finishes while the dialog
     * is showing.
     */
    private Boolean webviewUriLoadingComplete = false;
    private Boolean external_nav = false;
    private WebView viewer;
    private boolean openExternal = false;
    private boolean first = true;
    /**
     * Null means a standalone screen that loads on activity creation; non-null means a tab that
     * waits for tab-selected events.
     */
    private Integer tabIndex = null;

    public WebviewFragment() {
    }

    public static WebviewFragment getInstance(Integer tabIndex) {
        WebviewFragment fragment = new WebviewFragment();

        // A null tabIndex leaves the field null, exactly as the no-argument constructor does.
        if(tabIndex != null)
            fragment.tabIndex = tabIndex;

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.webview_fragment, container, false);
        // The override below forwards true to the superclass whatever is passed here.
        setUserVisibleHint(false);

        // Get intent extras
        Bundle bundle;

        // Arguments take precedence over the activity's extras; one of the two must exist, since
        // bundle is used without a null check.
        if(getArguments() == null) {
            bundle = getActivity().getIntent().getExtras();
        } else
            bundle = getArguments();

        uri = bundle.getString("com.renbera.webview.uri");
        // getBoolean yields false when the key is absent, so both flags default to off.
        external_nav = bundle.getBoolean("com.renbera.webview.external_nav");
        openExternal = bundle.getBoolean("OPEN_URL_EXTERNAL", false);

        viewer = (WebView) result.findViewById(R.id.main_webview);

        return result;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "WebviewFragment.onStart()");

        // Tabbed instances skip loading here and rely on onTabSelected instead.
        if(tabIndex == null)
            setupWebview();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(openExternal && !first) {
            // Clearing the flag keeps later resumes from launching the viewer again.
            openExternal = false;
            first = false;

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(uri))));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelected(ListingHomeTabSelectedEvent event) {
        Log.d("TAG", "onTabSelected");

        // Only the fragment whose index equals the selected position reacts; standalone fragments,
        // with a null index, ignore every event.
        if(tabIndex != null && tabIndex == event.position)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(uri))));
    }

    public void setOpenExternal(boolean openExternal) {
        this.openExternal = openExternal;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Always report the fragment as visible
        super.setUserVisibleHint(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebview() {
        // Configure and setup webview
        WebSettings webSettings = viewer.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setDomStorageEnabled(true);

        // setMixedContentMode only exists from Lollipop onward, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //Create a ProgressBar
        final Context context = getContext();
        // The indeterminate dialog appears at once. It is dismissed either by onPageFinished or at
        // the end of this method when an intent is launched instead of a page load.
        final ProgressDialog dialog = ProgressDialog.show(context, "", "Loading...", true);

        // Tell webview to override url loading (prevents external browser from launching)
        viewer.setWebViewClient(new WebViewClient() {
            // When page load finishes, dismiss the progress bar
            @Override
            public void onPageFinished(WebView view, String url) {
                // Only a finish that dismisses a showing dialog marks loading complete.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    webviewUriLoadingComplete = true;
                }
            }

            // When page load initiates, show the progress bar
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Re-shows the dialog for every navigation, including link clicks inside the page.
                dialog.show();
                webviewUriLoadingComplete = false;
            }

            // Override the ordinary behavior for URL loading
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent;

                // Returning true stops the WebView from loading the URL itself; the final false
                // lets any other URL load in the view.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") ||
                        url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                    return true;
                } else if (url.startsWith("mailto:")) {
                    final MailTo mailTo = MailTo.parse(url);

                    intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(url));
                    intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                    intent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());

                    try {
                        startActivity(intent);
                        Log.i("Email sent!", "");
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getContext(), "Email not installed.", Toast.LENGTH_SHORT).show();
                    }

                    return true;
                }

                return false;
            }
        });

        Intent intent = null;

        // If we have a new auth token, use it!
        if(uri.contains("__token__")) {
            Aware3Application app = (Aware3Application) getActivity().getApplicationContext();
            AppObject currentApp = app.getCurrentApp();
            uri = uri.replace("__token__", currentApp.getAuthToken());
        }

        if (uri.startsWith("tel:")) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
        }
        else if (uri.startsWith("sms:")) {
            String number = uri.replaceFirst("^sms:/*", "");
            int idx = number.indexOf('/');

            if(idx > -1)
                number = number.substring(0, number.indexOf('/'));

            String body = "";

            if(uri.contains("body="))
                body = uri.substring(uri.indexOf("body=") + 5);

            intent = new Intent(Intent.ACTION_SENDTO);
            intent.putExtra("address", number);
            intent.putExtra("sms_body", body);
            intent.setData(Uri.parse("smsto:" + number));
        } else if (uri.startsWith("market:")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else if(uri.startsWith("mailto:")) {
            final MailTo mailTo = MailTo.parse(uri);

            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");

            if(mailTo.getTo() != null )
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { mailTo.getTo() });

            if(mailTo.getSubject() != null)
                intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
        } else if((uri.startsWith("http:") || uri.startsWith("https:")) && ((webviewUriLoadingComplete && external_nav) || uri.contains("give"))) {
            // Every "http:" becomes "https:", including any inside a query string; "https:" itself
            // never matches.
            uri = uri.replace("http:", "https:");
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(uri)));
        } else if(uri.contains("facebook")) {
            // Open the link in the Facebook app if a recent enough version is installed
            String newUrl;
            PackageManager pm= getContext().getPackageManager();

            try {
                // Throws NameNotFoundException when the package is absent; that is caught, intent
                // stays null and the page loads in the WebView.
                PackageInfo pi = pm.getPackageInfo("com.facebook.katana", 0);

                // Below this version code intent also stays null, so the page loads in the view.
                if(pi.versionCode >= 3002850) {
                    newUrl = "fb://facewebmodal/f?href=" + uri;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                }
            } catch(PackageManager.NameNotFoundException e) {}
        } else if(uri.endsWith(".pdf")) {
            // Display PDFs through the Google Docs viewer
            uri = "https://docs.google.com/gview?embedded=true&url=" + uri;
        }

        if(intent != null) {
            // Set intent extras on intent
            Intent currentIntent = getActivity().getIntent();
            Intent newIntent = new Intent(getActivity(), WebviewActivity.class);

            if (currentIntent.getExtras() != null)
                newIntent.putExtras(currentIntent.getExtras());

            if (currentIntent.getData() != null)
                newIntent.setData(currentIntent.getData());

            newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The tabbed listing activity stays open; any other host activity is finished before
            // the external activity is started.
            if (!(this.getActivity() instanceof ListingHomeActivity)) {
                // End this activity, if we're not on the tabbed activity
                getActivity().finish();
            }

            startActivity(intent);

            // No page load started on this path, so the dialog shown above is dismissed here.
            if (dialog.isShowing())
                dialog.dismiss();
        }
        else
            viewer.loadUrl(uri);
    }

    /**
     * Returns null until onCreateView has run.
     */
    public WebView getViewer() {
        return viewer;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started, and it is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
