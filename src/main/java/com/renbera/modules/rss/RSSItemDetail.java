/*
 * Shows one feed item passed in through intent extras: a title, a publish date, a button that
 * opens the item's link, a share button, and a WebView. onCreate sets the layout first and then
 * runs the setup methods in a fixed order, and it skips all of them when the intent has no extras.
 * setLink must run before setupWebview, because the linkURL field it fills decides whether the
 * WebView loads the link or the item's HTML content. progressBar is shared between setupWebview
 * and the WebView callbacks, which show, advance and hide it as pages load.
 */
package com.renbera.modules.rss;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

public class RSSItemDetail extends CoreActivity {

    /**
     * Extra keys read from the intent bundle; the content value is placed inside an HTML body, and
     * the other three are shown or used as plain strings.
     */
    public static String CONFIG_CONTENT = "com.renbera.modules.rss.item.content";
    public static String CONFIG_PUBLISHED = "com.renbera.modules.rss.item.published";
    public static String CONFIG_TITLE = "com.renbera.modules.rss.item.title";
    public static String CONFIG_LINK = "com.renbera.modules.rss.item.link";

    /**
     * Kept as a field so the share button's click handler can still read the title and link when
     * it is tapped later.
     */
    private Bundle extras;
    /**
     * Filled by setLink and read by the link button and by setupWebview; null means the item has
     * no link.
     */
    private String linkURL = null;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent callingIntent = getIntent();
        // The layout must be set before the setup methods below call findViewById, or those
        // lookups find no views.
        setContentView(R.layout.rss_item_details);

        // get extras from bundle
        if (callingIntent != null){

            extras = callingIntent.getExtras();

            if (extras != null) {
                setItemTitle();
                setPublished();
                // Must come before setupWebview, which reads linkURL to choose what to load.
                setLink();
                setShare();
                setupWebview();
            }
        }
    }

    private void setItemTitle() {

        String title = extras.getString(CONFIG_TITLE);

        // With no title extra, the TextView keeps whatever text the layout gives it.
        if (title != null) {

            TextView tempTxtVw = (TextView) findViewById(R.id.rss_detail_title);
            tempTxtVw.setText(title);

        }
    }

    private void setPublished() {

        String pubDate = extras.getString(CONFIG_PUBLISHED);

        TextView tempTxtVw = (TextView) findViewById(R.id.rss_detail_published);

        if (pubDate != null) {
            tempTxtVw.setText(pubDate);
        } else {
            // Hidden rather than left empty, so no blank date row takes up space.
            tempTxtVw.setVisibility(View.GONE);
        }
    }

    private void setLink() {

        linkURL = extras.getString(CONFIG_LINK);

        Button btn = (Button) findViewById(R.id.rss_detail_link);

        if (linkURL != null) {

            // The listener reads the linkURL field at click time and hands it to any app that
            // handles ACTION_VIEW for that URI.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(linkURL));
                    startActivity(intent);
                }
            });
        } else {
            btn.setVisibility(View.GONE);
        }
    }

    private void setShare() {

        Button btnShare = (Button) findViewById(R.id.rss_share_button);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Builds text such as "Headline - " followed by the link, or just the title when
                // there is no link; a missing title concatenates as the text null.
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        extras.getString(CONFIG_TITLE) + (extras.getString(CONFIG_LINK) != null ? " - " + extras.getString(CONFIG_LINK) : "")
                );
                sendIntent.setType("text/plain");

                context.startActivity(Intent.createChooser(sendIntent, "Share with"));

            }
        });
    }

    private void setupWebview() {

        WebView webview = (WebView) findViewById(R.id.rss_item_webview);
        // The progress values reported here run from 0 to 100, which matches setMax(100) below.
        webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
            }
        });
        // Shows the bar whenever a page starts loading and hides it when loading finishes, so it
        // appears again for every later navigation.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                progressBar.setVisibility(View.VISIBLE);

            }

            public void onPageFinished(WebView view, String url) {

                progressBar.setVisibility(View.GONE);

            }
        });



        // Assigned after the clients are attached but before any load call, so the callbacks never
        // see a null progressBar.
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        progressBar.setProgress(1);

        WebSettings settings = webview.getSettings();
        settings.setBuiltInZoomControls(true);
        // File access is off, while JavaScript and DOM storage are on so that pages which need
        // them can run.
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setDomStorageEnabled(true);

        // A link takes priority over inline content; when both are missing, nothing is loaded and
        // the WebView stays blank.
        if (linkURL != null) {
            webview.loadUrl(linkURL);
        } else if (extras.getString(CONFIG_CONTENT) != null) {
            // Wraps the content in a page whose style limits images to the screen width, with a
            // null base URL; the content string is inserted into the body as is.
            webview.loadDataWithBaseURL(null,
                    "<html><head>" +
                            "<style>" +
                            "   img {" +
                            "       max-width: 100%;" +
                            "       height: auto;" +
                            "       padding: 5px;" +
                            "   }" +
                            "   body, html {" +
                            "       margin: 10px;" +
                            "       padding: 0;" +
                            "       font-family: 'Avenir Light', 'Helvetica Neue', sans-serif;" +
                            "       font-size: 14px;" +
                            "   }" +
                            "   .title {" +
                            "       font-size: 18px;" +
                            "       font-weight: 700;" +
                            "       padding-bottom: 4px;" +
                            "   }" +
                            "   .date {" +
                            "       color: gray;" +
                            "       font-size: 14px;" +
                            "       padding-bottom: 4px;" +
                            "   }" +
                            "</style>" +
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale:1.0, maximum-scale=1.0, user-scalable=0\" />" +
                            "</head><body>" + extras.getString(CONFIG_CONTENT) + "</body></html>",
                    "text/html", "UTF-8", null);
        }

    }

}
