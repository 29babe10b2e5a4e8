/*
 * Shows an RSS feed as a tappable list. onCreate reads the title, the feed URL and the visual flag
 * from the intent, then starts a Retriever that downloads and parses the feed off the main thread.
 * The Retriever's result decides what appears: null raises the internet error dialog, an empty
 * list raises the empty-data dialog, and anything else goes to RSSArrayAdapter. The adapter reads
 * the visualFeed field that onCreate set to decide per row whether to load an image. A tap copies
 * the item's title, date, link and description into extras for RSSItemDetail.
 */
package com.renbera.modules.rss;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.general.AppSupport;
import com.renbera.general.CommonUtilities;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Lists the items of an RSS 2.0 feed and opens RSSItemDetail for the one tapped. A visual feed
 * also shows each item's image (its enclosure).
 */
public class RSSActivity extends CoreActivity {

    /**
     * These are extra keys, not values: the caller puts the feed URL and the visual flag under
     * them.
     */
    public static String FEED_URL = "com.renbera.modules.rss.feedurl";
    public static String IS_VISUAL_FEED = "com.renbera.modules.rss.visualfeed";

    private ListView listView;
    private boolean visualFeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rss_activity);

        TextView title = (TextView) findViewById(R.id.content_title);
        title.setText(getIntent().getStringExtra("com.aware3.module.title"));

        // Defaults to a text-only list when the extra is absent. It is set before any adapter
        // exists, and the adapter reads it for every row.
        visualFeed = getIntent().getBooleanExtra(IS_VISUAL_FEED, false);

        listView = (ListView) findViewById(R.id.rss_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list only ever holds what RSSArrayAdapter was given, so the cast matches the
                // parsed items.
                RSSItem item = (RSSItem) parent.getItemAtPosition(position);

                // Any of these fields may be null when the feed item lacked that element; they are
                // passed on unchanged.
                Intent intent = new Intent(context, RSSItemDetail.class);
                intent.putExtra(RSSItemDetail.CONFIG_TITLE, item.title);
                intent.putExtra(RSSItemDetail.CONFIG_PUBLISHED, item.published);
                intent.putExtra(RSSItemDetail.CONFIG_LINK, item.link);
                intent.putExtra(RSSItemDetail.CONFIG_CONTENT, item.content);
                startActivity(intent);
            }
        });

        // The URL arrives in doInBackground as params[0]. If the extra is missing, opening the
        // null URL fails there and ends in the same null result as a network error.
        new Retriever().execute(getIntent().getStringExtra(FEED_URL));
    }

    /**
     * Plain holder that parse() fills; a field stays null when its element is missing from the
     * item.
     */
    static class RSSItem {
        String title;
        String published;
        String link;
        String content;
        String imageUrl;
    }

    /**
     * Fetches and parses the feed; null means it could not be read.
     */
    private class Retriever extends AsyncTask<String, Void, ArrayList<RSSItem>> {

        @Override
        protected ArrayList<RSSItem> doInBackground(String... params) {
            // Declared outside the try so the outer finally can disconnect even when opening,
            // reading or parsing fails.
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(params[0]).openConnection();
                connection.setConnectTimeout(10000); // 10 seconds
                connection.setReadTimeout(10000); // 10 seconds
                // The inner try closes the stream whether parse() returns or throws, before the
                // outer finally releases the connection.
                InputStream in = connection.getInputStream();
                try {
                    return parse(in);
                } finally {
                    in.close();
                }
            } catch (IOException | XmlPullParserException | RuntimeException e) {
                CommonUtilities.logException(e);
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private ArrayList<RSSItem> parse(InputStream in) throws XmlPullParserException, IOException {
            ArrayList<RSSItem> items = new ArrayList<RSSItem>();
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding leaves the parser to work out the encoding from the XML itself.
            parser.setInput(in, null);

            // Non-null only between an item's start tag and its end tag. This is how the channel's
            // own title, link and description are kept apart from an item's.
            RSSItem item = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("item")) {
                        item = new RSSItem();
                    } else if (item == null) {
                        // Channel elements are skipped
                    } else if (name.equals("title")) {
                        // nextText() consumes the text up to the element's end tag, so the loop's
                        // next() resumes after it. pubDate is kept as the raw string.
                        item.title = parser.nextText();
                    } else if (name.equals("pubDate")) {
                        item.published = parser.nextText();
                    } else if (name.equals("link")) {
                        item.link = parser.nextText();
                    } else if (name.equals("description")) {
                        item.content = parser.nextText();
                    } else if (name.equals("enclosure")) {
                        // Only the url attribute is kept; the enclosure's type is not examined.
                        item.imageUrl = parser.getAttributeValue(null, "url");
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
                    // Example: <item><title>A</title><enclosure url="u"/></item> adds one RSSItem
                    // with title "A", imageUrl "u" and every other field null.
                    items.add(item);
                    item = null;
                }
            }
            return items;
        }

        @Override
        protected void onPostExecute(ArrayList<RSSItem> items) {
            // The download can finish after the user has left. Returning here keeps a dialog from
            // being shown over a closing activity.
            if (isFinishing()) {
                return;
            }
            // null means fetching or parsing threw; an empty list means the feed parsed but had no
            // item elements.
            if (items == null) {
                AppSupport.generateInternetErrorDialog(RSSActivity.this).show();
            } else if (items.isEmpty()) {
                AppSupport.generateEmptyDataDialog(context).show();
            } else {
                listView.setAdapter(new RSSArrayAdapter(context, items));
            }
        }
    }

    private class RSSArrayAdapter extends ArrayAdapter<RSSItem> {

        RSSArrayAdapter(Context context, ArrayList<RSSItem> items) {
            super(context, R.layout.rss_list_item, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and a reused view keeps the values of an earlier row. That is why
            // every field below is set on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.rss_list_item, parent, false);
            }

            RSSItem item = getItem(position);

            ((TextView) convertView.findViewById(R.id.rss_item_title)).setText(item.title);
            ((TextView) convertView.findViewById(R.id.rss_item_date)).setText(item.published);

            ImageView image = (ImageView) convertView.findViewById(R.id.rss_item_image);
            // Visual feed with an enclosure: the image is shown and loaded. Visual feed without
            // one, or any non-visual feed: the image is hidden, so a recycled row never shows a
            // previous item's picture.
            if (visualFeed && item.imageUrl != null) {
                image.setVisibility(View.VISIBLE);
                GlideApp.with(getContext()).load(item.imageUrl).into(image);
            } else {
                image.setVisibility(View.GONE);
            }

            return convertView;
        }
    }
}
