/*
 * Shows the details of one calendar event, all passed in as Intent extras keyed by the CONFIG_
 * constants. onCreate keeps the launching intent, then layout sets the content view and header and
 * reads the extras. Only when extras exist does layout run one setter per section; each setter
 * reads its own extra, fills its view and hides the section when the value is null. The title is
 * kept in a field because the add-to-calendar and email handlers read it on click. Taps hand off
 * to other apps through intents: adding to the system calendar, sharing, opening registration or
 * website links, composing email, and following links in the HTML description.
 */
package com.renbera.modules.calendarfeed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.joda.time.DateTime;

public class CalendarDetailsActivity extends CoreActivity {
	public static final String CONFIG_DATE = "com.renbera.modules.calendarfeed.item.date";
	public static final String CONFIG_DATEMILLIS_END = "com.renbera.modules.calendarfeed.item.datemillis.end";
	public static final String CONFIG_DATEMILLIS_START = "com.renbera.modules.calendarfeed.item.datemillis.start";
	public static final String CONFIG_DESCRIPTION = "com.renbera.modules.calendarfeed.item.description";
	public static final String CONFIG_EMAIL = "com.renbera.modules.calendarfeed.item.email";
	public static final String CONFIG_IMAGE_URL = "com.renbera.modules.calendarfeed.item.imageurl";
	public static final String CONFIG_LOCATION = "com.renbera.modules.calendarfeed.item.location";
	public static final String CONFIG_REGISTER = "com.renbera.modules.calendarfeed.item.register";
	public static final String CONFIG_SHARING_STRING = "com.renbera.modules.calendarfeed.item.sharingstring";
	public static final String CONFIG_TIMING = "com.renbera.modules.calendarfeed.item.timing";
	public static final String CONFIG_TITLE = "com.renbera.modules.calendarfeed.item.title";
	public static final String CONFIG_WEBSITE = "com.renbera.modules.calendarfeed.item.website";
	
	/**
	 * Launching intent, kept so the add-to-calendar handler can read its extras again at click
	 * time.
	 */
	private Intent intent;
	/**
	 * Extras of the launching intent; every section setter reads from it without a null check,
	 * which is why layout calls them only when it is non-null.
	 */
	private Bundle extras;
    /**
     * Event title from CONFIG_TITLE, or null; read later by the add-to-calendar and email click
     * handlers.
     */
    private String title;

	public CalendarDetailsActivity() {};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        intent = getIntent();
        this.layout();
    }
	
	/**
	 * setContentView must run before setHeaderImage and the section setters, because all of them
	 * look up their views in this layout.
	 */
	private void layout() {

        setContentView(R.layout.calendar_feed_detail);
        this.setHeaderImage();

        // With no intent the method returns after the header is set, leaving every section as the
        // layout defines it.
        if (intent!=null) {
            extras = intent.getExtras();

            title = null;
            if (extras != null) {
                title = extras.getString(CONFIG_TITLE);
            }

            TextView titleInHeader = findViewById(R.id.feature_title);
            if (titleInHeader != null && extras != null) {
                titleInHeader.setText(extras.getString(CONFIG_TITLE));
            }
        } else {
            return;
        }

        if (extras != null) {
            setItemTitle();
            setDateAndTime();
            setShareEvent();
            setLocation();
            setRegister();
            setWebsite();
            setEmail();
            setDescription();
            setEventImage();
        }
	}

	/**
	 * Tints the top background and the add-to-calendar button with the configured accent color,
	 * then wires the button. Color.parseColor throws on a null or malformed string, so home info
	 * must supply a valid accent color here.
	 */
	private void setItemTitle() {
	    HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();

	    RelativeLayout otherTopBackground = findViewById(R.id.calendar_detail_top_background);
	    otherTopBackground.setBackgroundColor(Color.parseColor(homeInfo.getDark_accent_color()));

	    TextView calendarfeed_detail_title = findViewById(R.id.calendarfeed_detail_title);
	    if (title != null) {
	        calendarfeed_detail_title.setText(title);
        } else {
            calendarfeed_detail_title.setVisibility(View.GONE);
        }

        ImageButton calendarfeed_detail_add_to_calendar = findViewById(R.id.calendarfeed_detail_add_to_calendar);
        calendarfeed_detail_add_to_calendar.setBackgroundColor(Color.parseColor(homeInfo.getDark_accent_color()));

        calendarfeed_detail_add_to_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras are re-read from the intent at click time and replace the field's value.
                extras = intent.getExtras();
                if (extras == null) return;

                // A missing start extra reads as 0 millis, so the event would begin at the epoch.
                DateTime startDateTime = new DateTime().withMillis(extras.getLong(CONFIG_DATEMILLIS_START));

                String timing = extras.getString(CONFIG_TIMING);
                DateTime endDateTime = null;
                // An all-day event is recognised only by the timing text ending in "All Day". A
                // timing of "Friday All Day" skips reading the end time; "10:00 - 11:00" or a null
                // timing reads it.
                if (timing == null || !timing.endsWith("All Day")) {
                    endDateTime = new DateTime().withMillis(extras.getLong(CONFIG_DATEMILLIS_END));
                }

                String location = extras.getString(CONFIG_LOCATION);

                // ACTION_EDIT with the event item MIME type opens a calendar app's event editor
                // with these fields filled in, rather than inserting the event directly.
                Intent calendarIntent = new Intent(Intent.ACTION_EDIT);
                calendarIntent.setType("vnd.android.cursor.item/event");
                calendarIntent.putExtra(CalendarContract.Events.TITLE, title);
                calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDateTime.getMillis());
                // This repeats the test above. All-day events get only the begin time and the
                // all-day flag. Other events get the end time, which is always set whenever this
                // branch runs.
                if (timing != null && timing.endsWith("All Day")) {
                    calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
                } else {
                    calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDateTime.getMillis());
                }

                if (location != null) {
                    calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
                }

                startActivity(calendarIntent);
            }
        });

    }

	/**
	 * Date and timing are filled independently, each hidden when null; their shared container is
	 * hidden only when both are null.
	 */
	private void setDateAndTime() {
        String date = extras.getString(CONFIG_DATE);
        RelativeLayout datetime_container = findViewById(R.id.calendar_detail_datetime_container);
        Boolean shouldShowParent = false;

        TextView time = findViewById(R.id.calendarfeed_detail_date);
        if (date != null) {
            time.setText(date);
            shouldShowParent = true;
        } else {
            time.setVisibility(View.GONE);
        }

        String timing = extras.getString(CONFIG_TIMING);
        TextView timingView = findViewById(R.id.calendarfeed_detail_timing);
        if (timing != null) {
            timingView.setText(timing);
            shouldShowParent = true;
        } else {
            timingView.setVisibility(View.GONE);
        }

        if (!shouldShowParent) {
            datetime_container.setVisibility(View.GONE);
        }
    }

	/**
	 * Shows the location text. Only locations longer than 15 characters become a tappable map link
	 * and start the background geocoding task. A 10-character room name is shown but does nothing
	 * when tapped.
	 */
	private void setLocation() {
        final String location = extras.getString(CONFIG_LOCATION);
        TextView tvlocation = findViewById(R.id.calendarfeed_detail_location);
        RelativeLayout location_container = findViewById(R.id.calendarfeed_detail_location_container);

        if (location != null) {
            tvlocation.setText(location);

            if (location.length() > 15) {
                location_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        // A geo URI with 0,0 coordinates and a q query asks a maps app to search
                        // for the address text; Uri.encode escapes spaces and punctuation so the
                        // text survives as one query value.
                        String addressString =
                                "geo:0,0?q=" + Uri.encode(location);
                        intent.setData(Uri.parse(addressString));
                        startActivity(intent);
                    }
                });

                new AddressGeocoder(location).execute();
            }
        } else {
            location_container.setVisibility(View.GONE);
        }

    }

    /**
     * Tints the share button and makes it send an email-style share listing the website and
     * registration links. The button is hidden only when both extras are null, so an empty string
     * still shows it.
     */
    private void setShareEvent() {
        final String register = extras.getString(CONFIG_REGISTER);
        final String website = extras.getString(CONFIG_WEBSITE);
        HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();
        LinearLayout calendarfeed_detail_share_event = findViewById(R.id.calendarfeed_detail_share_event);
        String staticAccentColor = "#007AFF";
        // A null accent color, or one equal to the compared value ignoring case, falls back to the
        // fixed color string above.
        int colorToUse = Color.parseColor((homeInfo.getDark_accent_color() != null &&
                !homeInfo.getDark_accent_color().equalsIgnoreCase("#9b9b9b")) ?
                homeInfo.getDark_accent_color() : staticAccentColor);
        // mutate gives this view its own drawable state, so the tint does not carry over to other
        // views that use the same background resource.
        Drawable wrappedDrawable =  DrawableCompat.wrap(calendarfeed_detail_share_event.getBackground()).mutate();
        DrawableCompat.setTint(wrappedDrawable, colorToUse);

        calendarfeed_detail_share_event.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Invitation: " + extras.getString(CONFIG_SHARING_STRING));
                sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(""));
                String websites = "";
                if (website != null && website.length() > 0) {
                    websites = "Website: <a href=\"" + website + "\">" + website + "</a>";
                }
                // With both links, the text is the website line, a newline, then the registration
                // link. With only a registration link, it starts with the newline.
                String extraText = websites;
                if (register != null && register.length() > 0) {
                    extraText = websites + "\n<a href=\"" + register + "\">" + register + "</a>";
                }
                sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(extraText));
                // The message/rfc822 type narrows the share chooser to apps that handle email.
                sendIntent.setType("message/rfc822");
                startActivity(sendIntent);
            }
        });

        if (register == null && website == null) {
            calendarfeed_detail_share_event.setVisibility(View.GONE);
        }
	}
	
	/**
	 * Tints the register button the same way as the share button. When a registration URL exists,
	 * a tap opens it; otherwise the button is hidden.
	 */
	private void setRegister() {
		final String register = extras.getString(CONFIG_REGISTER);
        HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();
        LinearLayout calendarfeed_detail_register_container = findViewById(R.id.calendarfeed_detail_register_container);
        String staticAccentColor = "#007AFF";
        int colorToUse = Color.parseColor((homeInfo.getDark_accent_color() != null &&
                !homeInfo.getDark_accent_color().equalsIgnoreCase("#9b9b9b")) ?
                homeInfo.getDark_accent_color() : staticAccentColor);
        Drawable wrappedDrawable =  DrawableCompat.wrap(calendarfeed_detail_register_container.getBackground()).mutate();
        DrawableCompat.setTint(wrappedDrawable, colorToUse);

        if (register != null) {
            calendarfeed_detail_register_container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    String url = register;
                    // Each occurrence of the token placeholder is replaced at click time with the
                    // current app's auth token. For example, a URL ending in t=__token__ ends in
                    // t= followed by the token.
                    String token = "__token__";
                    if (url.contains(token)) {
                        String authToken = ((Aware3Application) getApplicationContext()).getCurrentApp().getAuthToken();
                        url = url.replace(token, authToken);
                    }
                    Intent registerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    PackageManager packageManager = getPackageManager();
                    // resolveActivity checks that some app can open the URL, because startActivity
                    // throws when none can; without a handler the tap does nothing.
                    if (packageManager != null && registerIntent.resolveActivity(packageManager) != null)
                        startActivity(registerIntent);
                }
            });
        } else {
            calendarfeed_detail_register_container.setVisibility(View.GONE);
        }
	}
	
	/**
	 * Shows the website text and opens the URL in a capable app on tap, guarded the same way as
	 * the register link; a null website hides the row.
	 */
	private void setWebsite() {
		final String website = extras.getString(CONFIG_WEBSITE);
        TextView tvwebsite = findViewById(R.id.calendarfeed_detail_website);
        RelativeLayout website_container = findViewById(R.id.calendarfeed_detail_website_container);

        if (website != null) {
            tvwebsite.setText(website);
            website_container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent websiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
                    PackageManager packageManager = getPackageManager();
                    if (packageManager != null && websiteIntent.resolveActivity(packageManager) != null)
                        startActivity(websiteIntent);
                }
            });
        } else {
            website_container.setVisibility(View.GONE);
        }
	}
	
	/**
	 * Shows the address and, on tap, composes a message to it with the event title as subject.
	 * ACTION_SENDTO with a mailto URI limits handlers to email apps.
	 */
	private void setEmail() {
		final String email = extras.getString(CONFIG_EMAIL);
        TextView tvemail = findViewById(R.id.calendarfeed_detail_email);
        RelativeLayout email_container = findViewById(R.id.calendarfeed_detail_email_container);

        if (email != null) {
            tvemail.setText(email);
            email_container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    String subject = title;
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:" + email));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    PackageManager packageManager = getPackageManager();
                    if (packageManager != null && emailIntent.resolveActivity(packageManager) != null)
                        startActivity(emailIntent);
                }
            });
        } else {
            email_container.setVisibility(View.GONE);
        }
	}
	
	/**
	 * Wraps the HTML description in a fixed page and loads it into the WebView. The page's styles
	 * scale images to the screen width and set base fonts and margins. Link taps are routed to
	 * other apps by scheme, and a null description hides the whole section.
	 */
	private void setDescription() {
        String description = extras.getString(CONFIG_DESCRIPTION);
        LinearLayout description_container = findViewById(R.id.calendar_details_description_container);
        if (description != null) {
            WebView wvdescription = findViewById(R.id.calendarfeed_detail_description);
            WebSettings webSettings;
            webSettings = wvdescription.getSettings();

            webSettings.setBuiltInZoomControls(true);

            // The dialog is shown at once and dismissed in onPageFinished; onPageStarted shows it
            // again for each later load in this WebView.
            final ProgressDialog pleaseWaitDialog = ProgressDialog.show(
                    CalendarDetailsActivity.this,
                    "", "Loading...",
                    true);

            final String mimeType = "text/html; charset=UTF-8";
            final String encoding = "base64";

            final String myHtmlString = "<html>" +
                    "<head>" +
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
                    "</head><body>" +
                    description +
                    "</body></html>";

            // The page is base64-encoded so that loadData does not read characters such as # or %
            // in the description as URL syntax. getBytes uses the platform default charset, UTF-8
            // on Android, which matches the declared charset.
            byte[] postData = myHtmlString.getBytes();

            wvdescription.loadData(Base64.encodeToString(postData, Base64.NO_PADDING), mimeType, encoding);
            wvdescription.setWebViewClient(new WebViewClient() {

                 @Override
                 public boolean shouldOverrideUrlLoading(WebView view, String url) {
                     Intent intent = null;
                     if (url.startsWith("tel:")) {
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                     } else if (url.startsWith("sms:")) {
                         String number = url.replaceFirst("^sms:/*", "");
                         if (number.indexOf('/') > -1) {
                             number = number.substring(0, number.indexOf('/'));
                         }

                         String body = "";
                         if (url.contains("body=")) {
                             body = url.substring(url.indexOf("body=")+5);
                         }

                         intent = new Intent(android.content.Intent.ACTION_SENDTO);
                         intent.putExtra("address", number);
                         intent.putExtra("sms_body", body);
                         intent.setData(Uri.parse("smsto:" + number));
                     } else if(url.startsWith("market:")) {
                         // Market and web links are passed unchanged to whichever app handles
                         // them.
                         intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                     } else if (url.startsWith("http") || url.startsWith("https")) {
                         intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                     } else if (url.startsWith("mailto:")) {
                         // MailTo.parse splits the link into recipient and subject; each is added
                         // only when present.
                         MailTo mt = MailTo.parse(url);
                         intent = new Intent(Intent.ACTION_SEND);
                         intent.setType("text/plain");

                         if (mt.getTo() != null) {
                             intent.putExtra(Intent.EXTRA_EMAIL, new String[] { mt.getTo() });
                         }
                         if (mt.getSubject() != null) {
                             intent.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                         }
                     }

                     if (intent != null) {
                         PackageManager packageManager = getPackageManager();
                         if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                             startActivity(intent);
                             return true;
                         }
                     }
                     return false;
                 }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (pleaseWaitDialog.isShowing())
                        pleaseWaitDialog.dismiss();
                }

                @Override
                public void onPageStarted(WebView view, String url,
                                          Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    pleaseWaitDialog.show();
                }

            });
        } else {
            description_container.setVisibility(View.GONE);
        }
    }

    /**
     * The image section is shown only for a non-null, non-empty URL. Glide loads the image
     * asynchronously and shows the dot drawable until it arrives.
     */
    private void setEventImage() {
        String eventImage = extras.getString(CONFIG_IMAGE_URL);
        RelativeLayout event_image_layout = findViewById(R.id.event_image_layout);

        if (StringUtils.isNotEmpty(eventImage)) {
            ImageView eventImageView = findViewById(R.id.event_image);
            event_image_layout.setVisibility(View.VISIBLE);
            GlideApp.with(this)
                .load(eventImage)
                .placeholder(R.drawable.dot)
                .into(eventImageView);
        } else {
            event_image_layout.setVisibility(View.GONE);
        }
    }

	/**
	 * Sends the location text to a geocoding endpoint off the main thread and returns the raw
	 * response body. It returns an empty string when the URL cannot be built, and a partial or
	 * empty one after an IO error.
	 */
	private class AddressGeocoder extends AsyncTask<String, Void, String> {
		private String addressString;
		
		AddressGeocoder(String addressString) {
			this.addressString = addressString;
		}
		
		@Override
		protected String doInBackground(String... params) {
			StringBuilder stringBuilder = new StringBuilder();
            try {
            	// The address goes in unescaped here; rebuilding through the multi-argument URI
            	// constructor below percent-encodes spaces and other characters not allowed in a
            	// query.
            	String urlString = "http://maps.google.com/maps/api/geocode/json?address="+ addressString +"&sensor=false";

                URL url = new URL(urlString);
                String urlFinal = "";
                try {
                    URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                    urlFinal = uri.toURL().toString();
                } catch (Exception e) {
                    // Any failure while building the URI leaves urlFinal empty, and the request
                    // below is skipped.
                    urlFinal = "";
                    CommonUtilities.logException(e);
                }

                if (!urlFinal.equalsIgnoreCase("")) {
                    HttpPost httppost = new HttpPost(urlFinal);

                    HttpClient client = new DefaultHttpClient();
                    HttpResponse response;

                    try {
                        response = client.execute(httppost);

                        HttpEntity entity = response.getEntity();
                        InputStream stream = entity.getContent();
                        int b;
                        // Reads the body one byte at a time until end of stream, appending each
                        // byte as one char.
                        while ((b = stream.read()) != -1) {
                            stringBuilder.append((char)b);
                        }
                    } finally {
                        // Closes the response stream and the connection, also after an IO error.
                        client.getConnectionManager().shutdown();
                    }
                }
            } catch (IOException e) {
            	// IO failures, including a malformed URL, are logged here, and whatever was read
            	// before the failure is still returned.
            	CommonUtilities.logException(e);
            }
            
            return stringBuilder.toString();
        }
	}

}
