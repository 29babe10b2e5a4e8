/*
 * Builds the home screen as swipeable pages of module tiles sized to the display, and turns a push
 * message carried in the launch intent into a dialog. onStart requests fine location access,
 * builds the pager once through generateHomeUIFirstLoad, and then consumes any push extras. A
 * configuration-fetch callback set in onCreate reruns generateHomeUI later. generateHomeUI writes
 * rows, columns, tile edge, items per page and page count into fields that the inner
 * HomeGridPagerAdapter reads to slice the configured module list into pages. generateHomeUI uses
 * the tab indicator and the display size that the first load sets up.
 */
package com.renbera.general.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.AppSupport;
import com.renbera.general.Aware3Application;
import com.renbera.general.BaseModule;
import com.renbera.general.CommonUtilities;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.notifications.NotificationsActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class HomeHorizontalActivity extends BaseModule {
    private ViewPager gridPager;
    private CirclePageIndicator tabIndicator;
    private HomeGridPagerAdapter gridPagerAdapter;
    private FragmentManager fragmentManager;
    private HomeInfo homeInfo;
    private boolean hasLoaded;
    /**
     * Display height and width in pixels as first passed to generateHomeUI; zero means not yet
     * recorded, and the fetch callback passes these back so a rebuild uses the same size.
     */
    private float ivHeight = 0;
    private float ivWidth = 0;

    protected float adjustedHeight = 0;
    protected float gridWeight = 0;

    /**
     * Layout results written by generateHomeUI and read by HomeGridPagerAdapter through the outer
     * instance: getCount returns numberOfPages and each page takes up to itemsPerPage modules.
     */
    protected int itemsCount;
    protected int itemsPerPage;
    protected int numberOfPages;
    protected Context context;
    protected int rows;
    protected int columns;
    protected float itemEdge;

    /**
     * Request code sent with the fine location permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_horizontal);

        this.fragmentManager = getSupportFragmentManager();
        hasLoaded = false;
        // On a successful configuration fetch the grid is rebuilt from the loaded modules, reusing
        // the recorded display size; a failed fetch leaves the current grid as it is.
        configurationFetchCompletion = (new ConfigurationFetchCompletion() {
            @Override
            public void configurationFetchSuccessful() {
                generateHomeUI(ivHeight, ivWidth);
            }

            @Override
            public void configurationFetchFailed() {

            }

            @Override
            public void configurationFetchPresentDialog(int id) {
                // Activity.dismissDialog throws IllegalArgumentException when no managed dialog
                // with this id was shown, so that case is only logged.
                try {
                    dismissDialog(id);
                }catch (IllegalArgumentException ex){
                    CommonUtilities.logException(ex);
                }
            }
        });

        context = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Locks the navigation drawer closed so it cannot be swiped open on this screen.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Asked on every start while fine location is not granted; the request does not stop the
        // rest of onStart from running.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String []{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        }

        // hasLoaded keeps the pager and adapter from being created again when the activity
        // restarts after another screen; later rebuilds come through the fetch callback.
        if(!hasLoaded) {
            generateHomeUIFirstLoad();
            hasLoaded = true;
        }

        final Intent intent = getIntent();

        // A push message needs both the text and id extras; they are removed right after reading
        // because getIntent returns the same intent on each onStart, so the dialog shows only
        // once.
        if (intent.hasExtra("com.renbera.push_message_text") && intent.hasExtra("com.renbera.push_message_id")) {
            String notificationText = intent.getStringExtra("com.renbera.push_message_text");
            String notificationId = intent.getStringExtra("com.renbera.push_message_id");
            intent.removeExtra("com.renbera.push_message_text");
            intent.removeExtra("com.renbera.push_message_id");

            MyModule moduleToOpen = null;

            // An optional module id picks the screen the dialog offers; when it is absent or
            // resolves to no module, the dialog offers the inbox instead.
            if(intent.hasExtra("moduleID")) {
                String moduleID = intent.getStringExtra("moduleID");
                if(moduleID != null) {
                    moduleToOpen = ConfigurationManager.getInstance().getSingleModule(moduleID);
                }
                intent.removeExtra("moduleID");
            }

            Intent openModuleIntent = null;

            if(moduleToOpen != null) {
                openModuleIntent = AppSupport.pairModuleIntent(moduleToOpen, this);
            }

            // An empty or missing text still consumes the extras but shows no dialog and marks
            // nothing read.
            if (notificationText != null && !notificationText.equalsIgnoreCase("")) {

                SharedPreferences notificationsSharedPref = getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = notificationsSharedPref.edit();
                Set<String> readMessages = notificationsSharedPref.getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null);

                // getStringSet returns the null default until a read set has been saved once.
                if (readMessages == null) {
                    readMessages = new HashSet<>();
                }

                // A new id is added and the set written back with a synchronous commit; clear()
                // first empties the whole notification preferences file, so after the commit only
                // the read-message set remains in it. An id already present causes no write.
                if (!readMessages.contains(notificationId)) {
                    readMessages.add(notificationId);
                    prefsEditor.clear();
                    prefsEditor.putStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, readMessages);
                    prefsEditor.commit();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(notificationText);
                builder.setCancelable(true);

                builder.setNegativeButton(
                        "Close",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                // openModuleIntent is assigned twice, so it is copied into a local that never
                // changes for the click listener to capture.
                if(openModuleIntent != null){
                    Intent moduleIntent = openModuleIntent;
                    builder.setPositiveButton("Open", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            startActivity(moduleIntent);
                        }
                    });
                }else{
                    builder.setPositiveButton("View Inbox", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                            // The inbox opens with the default inbox title and the configured
                            // notification header; CLEAR_TOP closes any screens above an inbox
                            // already in the task.
                            HomeInfo settings = ConfigurationManager.getInstance().getHomeInfo();
                            Intent i = new Intent(context, NotificationsActivity.class);
                            i.putExtra("com.aware3.module.title", getResources().getString(R.string.inbox_default_name));
                            i.putExtra("com.aware3.module.header", settings.getNotification_header());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
                }

                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    @Override
    protected void onResume() {
        // Each return to home resets the application's active module id to an empty string.
        super.onResume();
        ((Aware3Application) getApplicationContext()).setActiveModuleId("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_settings, menu);
        return true;
    }

    /**
     * Creates the pager with an adapter and binds the page indicator to it, then measures the
     * display; until generateHomeUI sets numberOfPages the adapter reports zero pages.
     */
    private void generateHomeUIFirstLoad() {
        this.gridPager = (ViewPager) findViewById(R.id.myviewpager);
        this.gridPagerAdapter = new HomeGridPagerAdapter(fragmentManager);
        this.gridPager.setAdapter(gridPagerAdapter);

        this.gridPager.setOnClickListener(null);

        this.tabIndicator = (CirclePageIndicator) findViewById(R.id.tabIndicator);
        this.tabIndicator.setViewPager(gridPager);

        ImageView iv = (ImageView) findViewById(R.id.homescreen_background_imageview);

        // The full display size in pixels is passed as height then width, not the background
        // image's size.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        generateHomeUI(metrics.heightPixels, metrics.widthPixels);
    }

    /**
     * Refreshes the unread-chat badge and records the size on the first call. When the home layout
     * preference and at least one module exist, it recomputes the grid and swaps in a new adapter.
     * Drawer and background are refreshed in every case.
     */
    private void generateHomeUI(float ivHeight, float ivWidth){

        final ImageView unreadMessageIcon = (ImageView) findViewById(R.id.unread_message_icon);

        if(unreadMessageIcon != null) {
            unreadMessageIcon.bringToFront();
            if (ChatManager.getInstance().hasUnread()) {
                unreadMessageIcon.setVisibility(View.VISIBLE);
            } else {
                unreadMessageIcon.setVisibility(View.GONE);
            }
        }

        if(this.ivHeight == 0)
            this.ivHeight = ivHeight;
        if(this.ivWidth == 0)
            this.ivWidth = ivWidth;

        this.homeInfo = ConfigurationManager.getInstance().getHomeInfo();

        ImageButton navButton = (ImageButton)findViewById(R.id.navigation_button);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (null != this.homeInfo.getMenu_button_color()) {
            navButton.setColorFilter(Color.parseColor(this.homeInfo.getMenu_button_color()));
        }

        if(this.homeInfo.getPrefLayout() != null){

            ConfigurationManager.getInstance().fetchModules();

            // With no modules the layout fields and pager keep their previous values.
            if(ConfigurationManager.getInstance().modules != null && ConfigurationManager.getInstance().modules.size() > 0) {
                this.itemsCount = ConfigurationManager.getInstance().modules.size();

                // Example: display 1920 × 1080, columns 0 and grid height 0.5 give 3 columns,
                // adjustedHeight 960, itemEdge 360, rows floor(960 / 360) = 2 and itemsPerPage 6;
                // 14 modules then give ceil(14 / 6) = 3 pages.
                this.columns = this.homeInfo.getPrefGridColumns();
                this.columns = this.columns == 0 ? 3 : this.columns;

                this.gridWeight = this.homeInfo.getPrefGridHeight();

                this.adjustedHeight = ivHeight * gridWeight;

                this.itemEdge = ivWidth / this.columns;

                // A tile edge taller than the grid area would give zero rows, so at least one row
                // is kept.
                this.rows = (int) Math.floor(adjustedHeight / this.itemEdge);
                this.rows = this.rows == 0 ? 1 : this.rows;

                this.itemsPerPage = this.rows * this.columns;

                this.numberOfPages = (int) Math.ceil((float) itemsCount / itemsPerPage);
                this.numberOfPages = this.numberOfPages > 0 ? this.numberOfPages : 1;

                // The 0.65 default is applied after adjustedHeight was computed, so a zero
                // preference yields one row while the pager still takes 0.65 of the layout weight.
                this.gridWeight = this.gridWeight == 0 ? 0.65f : this.gridWeight;

                this.gridPager = (ViewPager) findViewById(R.id.myviewpager);

                // A new adapter is attached so getCount and every page are read again from the
                // updated fields; its getItemPosition returns POSITION_NONE, so no old page is
                // kept.
                this.gridPager.invalidate();
                this.gridPager.destroyDrawingCache();
                this.gridPagerAdapter = null;
                this.gridPagerAdapter = new HomeGridPagerAdapter(fragmentManager);
                this.tabIndicator.notifyDataSetChanged();
                this.gridPagerAdapter.notifyDataSetChanged();
                this.gridPager.setAdapter(gridPagerAdapter);
                this.gridPager.setOnClickListener(null);

                // A height of 0 with a weight lets the pager fill gridWeight of the parent
                // LinearLayout's height.
                this.gridPager.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        this.gridWeight));

                // The spacer gets what is left after the grid and after 30 pixels expressed as a
                // share of the display height: for a height of 1920 and a weight of 0.5, 1 − (0.5
                // + 30 / 1920) = 0.484375.
                float secondGridWeight = 1.0f - (this.gridWeight + (30f / ivHeight));

                TextView spaceView = (TextView) findViewById(R.id.home_layout_tile_spacer_horizontal);

                spaceView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        secondGridWeight)
                );
            }
        }

        setupDrawer();
        setHomeImgs();
    }

    private void setHomeImgs(){
        ImageView iv = (ImageView) findViewById(R.id.homescreen_background_imageview);

        HomeInfo settings = ConfigurationManager.getInstance().getHomeInfo();
        String backgroundUrl = settings.getPrefBackgroundHome();

        // Glide loads the background asynchronously; a null URL leaves the image view unchanged.
        if(backgroundUrl != null){
            GlideApp.with(context)
                    .load(backgroundUrl)
                    .into(iv);
        }
    }

    /**
     * Builds each page's fragment from the layout fields of the enclosing activity;
     * FragmentStatePagerAdapter keeps only saved state for pages out of view.
     */
    public class HomeGridPagerAdapter extends FragmentStatePagerAdapter {
        public HomeGridPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return numberOfPages;
        }

        @Override
        public Fragment getItem(int i) {

            ArrayList<MyModule> pageList = new ArrayList<>();

            int modNumber;

            // Page i takes module indexes from itemsPerPage × i up to one less than itemsPerPage ×
            // (i + 1), skipping those past the end: with 6 per page and 14 modules, page 2 gets
            // only 12 and 13.
            for(int j = 0; j < itemsPerPage; j++){

                modNumber = (itemsPerPage * i) + j;

                if(modNumber < ConfigurationManager.getInstance().modules.size()){
                    pageList.add(ConfigurationManager.getInstance().modules.get(modNumber));
                }
            }

            // itemEdge is passed as both tile height and width, so tiles are square.
            return HomeHorizontalGridFragment.newInstance(context, pageList, homeInfo, rows, columns, itemsPerPage, itemEdge, itemEdge);
        }

        /**
         * Always reports POSITION_NONE so every page is recreated when the data set changes.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

    public void setContext(Context c){
        this.context = c;
    }

    public Context getContext(){
        return this.context;
    }
}
