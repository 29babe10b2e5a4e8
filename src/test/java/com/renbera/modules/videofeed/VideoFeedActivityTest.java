/*
 * Opens the video module "videos" with the home screen's intent and walks through its two levels.
 * The feed first shows one container as a header row and a thumbnail row; tapping the thumbnail
 * row opens the container, whose title and four rows replace the feed in the same RecyclerView.
 * Tapping a video row starts a view intent for its file on the test server, and back returns to
 * the feed.
 */
package com.renbera.modules.videofeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.R;
import com.renbera.testsupport.StubbedAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The video module ("videos" of the sample configuration: one container of two videos), opened as the home screen opens it. */
public class VideoFeedActivityTest extends StubbedAppTest {

    /**
     * A RecyclerView creates its rows only during layout, so it is measured and laid out at 480 by
     * 4000 pixels first. That is tall enough for every row, so findViewHolderForAdapterPosition
     * finds them.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheContainerThenItsVideosAndPlaysTheOneTapped() {
        assertTrue(loadConfiguration());
        Activity home = Robolectric.buildActivity(Activity.class).get();
        Intent intent = AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule("videos"), home);
        VideoFeedActivity activity = Robolectric.buildActivity(VideoFeedActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.video_feed_list);
        waitFor(() -> list.getAdapter() != null);
        TextView title = activity.findViewById(R.id.content_title);

        // The container: a header row (title, date, count) and its thumbnail row.
        assertEquals("Videos", title.getText().toString());
        // Each container takes two adapter positions: a header and a thumbnail row.
        assertEquals(2, list.getAdapter().getItemCount());
        View header = row(list, 0);
        assertEquals("Sunday sermons", text(header, R.id.video_feed_item_title));
        assertEquals("May 5, 2024", text(header, R.id.video_feed_item_date));
        assertEquals("2 videos", text(header, R.id.video_feed_video_count));

        row(list, 1).performClick();
        assertEquals("Sunday sermons", title.getText().toString());
        // Inside the container there are four rows, with each of the two videos taking positions
        // like the container did; row 2 is the second video's title row.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Part two", text(row(list, 2), R.id.video_feed_item_title));

        row(list, 3).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(server.url() + "content/video/part-two.mp4", play.getDataString());

        // Back returns from the container to the feed.
        activity.onBackPressed();
        assertEquals("Videos", title.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
