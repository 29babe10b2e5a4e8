/*
 * Turns Url entries into list rows that show a title and an optional image. Both come from the
 * entry's title field, which is read as JSON when it parses and as plain text when it does not.
 * The row's link, taken from the entry through JsonUrlParser, is stored as the title TextView's
 * tag, where UrlListFragment's click handler reads it back.
 */
package com.renbera.modules.urllist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.CommonUtilities;
import com.renbera.general.R;
import com.renbera.general.api.Url;
import com.renbera.helpers.GlideApp;
import com.renbera.helpers.JsonUrlParser;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlListArrayAdapter extends ArrayAdapter<Url> {
    /**
     * Used both to get the layout inflater and as Glide's load context.
     */
    private Context context;

    public UrlListArrayAdapter(Context context, int layoutResourceId, ArrayList<Url> data) {
        super(context, layoutResourceId, data);
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // first check to see if the view is null. if so, we have to inflate it.
        if (convertView == null) {
            // Inflates only when the list has no recycled row to pass in; otherwise the old view
            // is reused and every field below is overwritten.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.url_list_item, parent, false);
        }

        Url i = getItem(position);

        URL imageUrl = null;

        String title = null;

        // For example, a title field of {"title":"News","image":"..."} gives the title News plus
        // an image, while plain News fails to parse and becomes the whole title; JSON with no
        // title key leaves the title null, so the row shows no text.
        if (!i.getUrlTitle().isEmpty() ) {

            try {
                JSONObject temp = new JSONObject(i.getUrlTitle());
                if (temp.has("title")) {
                    title = temp.getString("title");
                }
                if (temp.has("image")) {
                    try {
                        imageUrl = new URL(temp.getString("image"));

                    } catch (MalformedURLException e) {
                        // A malformed image value is logged, and the row simply shows no image.
                        CommonUtilities.logException(e);
                    }
                }
            } catch (JSONException e) {
                title = i.getUrlTitle();
            }

        }


        String uri = JsonUrlParser.uriFromJsonString(i.getUrlLink());

        // we need to update the view
        TextView tv = (TextView) convertView.findViewById(R.id.url_list_item_URL_title);
        tv.setText(title);
        // The click handler in UrlListFragment reads this tag to decide what to open.
        tv.setTag(uri);

        ImageView imageView = (ImageView) convertView.findViewById(R.id.url_list_item_image);
        imageView.setVisibility(imageUrl != null ? View.VISIBLE : View.INVISIBLE);

        if (imageUrl != null) {

            GlideApp
                    .with(context)
                    .load(imageUrl.toString())
                    .into(imageView);
        }

        // Visibility is set again on every call, so a recycled row that showed an image collapses
        // to GONE when the new item has none.
        imageView.setVisibility(imageUrl == null ? View.GONE : View.VISIBLE);


        // finally return the view
        return convertView;
    }
}
