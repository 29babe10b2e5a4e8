/*
 * onCreate wires the views and the pull-to-refresh listener, then makes sure the configuration's
 * home info exists before calling load(). load() fetches and parses the feed on an IO thread and
 * delivers the result to showFeed on the main thread. showFeed keeps the top-level rows in
 * feedItems and builds a fresh adapter. onVideoClicked swaps the adapter's list to a container's
 * videos and records that container in openContainer, and onBackPressed uses the field to restore
 * feedItems. Every fetch subscription goes into one CompositeDisposable, which onDestroy clears.
 */
package com.renbera.modules.videofeed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.renbera.configuration.ConfigurationFetchCompletion
import com.renbera.configuration.ConfigurationManager
import com.renbera.general.AppSupport
import com.renbera.general.CommonUtilities
import com.renbera.general.CoreActivity
import com.renbera.general.R
import com.renbera.helpers.DateTimeAdapter
import com.renbera.helpers.ListItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTime
import java.io.IOException

/**
 * Lists the containers and videos of a JSON video feed. Tapping a video hands its URL to a video
 * player; tapping a container lists its videos until back is pressed. Pull to refresh reloads
 * from the refresh URL, or from the feed URL when there is none.
 */
class VideoFeedActivity : CoreActivity(), VideoFeedRecyclerAdapter.VideoFeedAdapterListener {

    enum class VideoItemType {
        VIDEO_FEED_ITEM_HEADER, VIDEO_FEED_CONTAINER_HEADER
    }

    /**
     * Every parameter has a default, so Kotlin gives the class a no-argument constructor for Gson
     * to use. Keys missing from the JSON therefore keep the defaults: dates shown and empty lists.
     */
    private class Feed(@SerializedName("hide_dates") val hideDates: Boolean = false,
                       @SerializedName("containers") val containers: List<VideoFeedContainer> = ArrayList(),
                       @SerializedName("videos") val videos: List<VideoFeedItem> = ArrayList())

    private lateinit var titleView: TextView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: VideoFeedRecyclerAdapter
    /**
     * The top-level rows, kept so that back can restore them after a container has been opened.
     */
    private var feedItems: List<ListItem> = ArrayList()
    /**
     * Non-null exactly while a container's videos are listed; it decides what back does.
     */
    private var openContainer: VideoFeedContainer? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_feed_activity)

        titleView = findViewById<TextView>(R.id.content_title)!!
        titleView.text = intent.getStringExtra("com.renbera.modules.videofeed.title")

        recyclerView = findViewById<RecyclerView>(R.id.video_feed_list)!!
        recyclerView.layoutManager = LinearLayoutManager(this)

        val feedUrl = intent.getStringExtra("com.renbera.modules.videofeed.feedurl")
        swipeLayout = findViewById<SwipeRefreshLayout>(R.id.video_feed_swipe)!!
        // Reads the refresh URL at each pull and falls back to the feed URL when that extra is
        // absent.
        swipeLayout.setOnRefreshListener {
            load(intent.getStringExtra("com.renbera.modules.videofeed.refreshurl") ?: feedUrl)
        }

        // Header rows take their colour from the home info, so it must be there before any row is made.
        val configurationManager = ConfigurationManager.getInstance()
        if (configurationManager.homeInfo == null) {
            configurationManager.fetchConfiguration(object : ConfigurationFetchCompletion {
                override fun configurationFetchSuccessful() {
                    load(feedUrl)
                }

                // On failure the feed is not loaded at all. A later pull to refresh can still
                // start it, because the listener is already set.
                override fun configurationFetchFailed() {
                    AppSupport.generateInternetErrorDialog(this@VideoFeedActivity).show()
                }

                // Dialog requests during this fetch are ignored.
                override fun configurationFetchPresentDialog(dialogId: Int) {
                }
            })
        } else {
            load(feedUrl)
        }
    }

    private fun load(url: String?) {
        // A null URL means no extra was given, so nothing is fetched and the spinner is not
        // started.
        if (url == null) {
            return
        }
        swipeLayout.isRefreshing = true
        // fromCallable runs fetch() on the IO scheduler. Its exceptions, a non-2xx status or a
        // Gson parse error, reach the error consumer on the main thread. An empty body makes Gson
        // return null, which fromCallable also reports as an error. Keeping the subscription in
        // disposables lets onDestroy stop delivery.
        disposables.add(Observable.fromCallable { fetch(url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ feed ->
                    swipeLayout.isRefreshing = false
                    showFeed(feed)
                }, { error ->
                    swipeLayout.isRefreshing = false
                    CommonUtilities.logException(Exception(error))
                    AppSupport.generateInternetErrorDialog(this).show()
                }))
    }

    private fun fetch(url: String): Feed {
        // A new client per call. use{} closes the response in every case, including the thrown
        // IOException. For example, a 404 throws "Video feed answered 404".
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Video feed answered " + response.code())
            }
            // The DateTime adapter lets the created fields of containers and videos parse into
            // Joda DateTime values.
            val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeAdapter()).create()
            return gson.fromJson(response.body()!!.string(), Feed::class.java)
        }
    }

    private fun showFeed(feed: Feed) {
        // Containers come before videos: two containers and three videos give five items, with the
        // containers first.
        feedItems = feed.containers + feed.videos
        // hideDates is a constructor argument, so each load builds a new adapter to carry the
        // current feed's flag.
        adapter = VideoFeedRecyclerAdapter(this, this, feed.hideDates)
        recyclerView.adapter = adapter
        // A reload always returns to the top level, so openContainer and the title are reset
        // together.
        openContainer = null
        titleView.text = intent.getStringExtra("com.renbera.modules.videofeed.title")
        adapter.setVideosList(feedItems)
    }

    override fun onVideoClicked(item: ListItem) {
        // A header row stands for the video or container below it
        val target = if (item is HeaderListItem) item.data else item
        // Opening a container swaps the list in place rather than starting a screen; onBackPressed
        // undoes it.
        if (target is VideoFeedContainer) {
            openContainer = target
            titleView.text = target.title
            adapter.setVideosList(target.videoFeedItems)
        } else if (target is VideoFeedItem && target.videoUrl != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(target.videoUrl), "video/*")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No video player is available on this device.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        // Inside a container, back restores the top-level rows and title. Only at the top level
        // does it close the activity.
        if (openContainer != null) {
            openContainer = null
            titleView.text = intent.getStringExtra("com.renbera.modules.videofeed.title")
            adapter.setVideosList(feedItems)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Disposing pending fetches keeps their callbacks from touching the views of a destroyed
        // activity.
        disposables.clear()
        super.onDestroy()
    }
}
