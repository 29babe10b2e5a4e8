/*
 * Home screen that lays out module tiles in a grid built from the current configuration and
 * rebuilds that grid when a configuration fetch succeeds. On each start it asks for fine location
 * permission if needed and shows any push message carried by its intent. Grid columns, the split
 * of height between grid and spacer, the spacer colour and an optional banner logo all come from
 * HomeInfo. Each tile tap is logged first. It then either opens the paired module screen or, for
 * chat, check-in and groups, may show a profile or phone-verification prompt instead.
 */
package com.renbera.general.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.AppSupport;
import com.renbera.general.Aware3Application;
import com.renbera.general.BaseModule;
import com.renbera.general.CommonUtilities;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.ActivityMonitor;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.notifications.NotificationsActivity;
import com.renbera.modules.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class HomeActivity extends BaseModule implements HomeTileRecyclerAdapter.HomeTileAdapterListener {

    private final static String TAG = "HomeActivity";
    /**
     * Request code sent with the location permission request, so its result can be told apart from
     * other requests.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before the first build because generateHomeUI reads home info and modules from
        // it.
        configurationManager = ConfigurationManager.getInstance();
        setContentView(R.layout.home_layout_tile);

        // Builds from whatever configuration is already held. The completion below rebuilds after
        // a successful fetch, and a failed fetch keeps this first layout.
        generateHomeUI();
        configurationFetchCompletion = new ConfigurationFetchCompletion() {
            @Override
            public void configurationFetchSuccessful() {
                generateHomeUI();
            }

            @Override
            public void configurationFetchFailed() {
            }

            @Override
            public void configurationFetchPresentDialog(int dialogId) {
                try{
                    // dismissDialog throws IllegalArgumentException when no dialog was shown with
                    // this id. That case is logged instead of crashing the activity.
                    dismissDialog(dialogId);
                }catch (IllegalArgumentException e){
                    CommonUtilities.logException(e);
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

        ((Aware3Application)getApplicationContext()).setActiveModuleId("");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Locks the navigation drawer closed, so a swipe cannot open it on this screen.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so the request is made again each time the screen becomes
        // visible while permission is still missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        }

        Intent pushMessageIntent = getIntent();
        // A push message is handled only when both the text and id extras are present. A message
        // with just one of them is ignored and stays in the intent.
        if (pushMessageIntent.hasExtra("com.renbera.push_message_text") && pushMessageIntent.hasExtra("com.renbera.push_message_id")) {
            String messageText = pushMessageIntent.getStringExtra("com.renbera.push_message_text");
            String messageId = pushMessageIntent.getStringExtra("com.renbera.push_message_id");
            // The extras are removed from the activity's own intent because onStart runs again on
            // each return to this screen. Leaving them in would show the same dialog again.
            pushMessageIntent.removeExtra("com.renbera.push_message_text");
            pushMessageIntent.removeExtra("com.renbera.push_message_id");

            MyModule module = null;
            if (pushMessageIntent.hasExtra("moduleID")) {
                String moduleId = pushMessageIntent.getStringExtra("moduleID");
                if (moduleId != null)
                    module = ConfigurationManager.getInstance().getSingleModule(moduleId);
                pushMessageIntent.removeExtra("moduleID");
            }

            // Without a module, or when pairModuleIntent returns null, intent stays null and the
            // dialog below offers the inbox instead.
            Intent intent = null;
            if (module != null)
                intent = AppSupport.pairModuleIntent(module, this);

            // A missing or empty text shows nothing and does not mark the message read, even
            // though its extras were already removed.
            if (messageText != null && !messageText.equalsIgnoreCase("")) {
                AlertDialog.Builder builder = null;

                SharedPreferences pref = this.getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // Read the current set first
                Set<String> prevMsgIds = pref.getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null);
                if (prevMsgIds == null)
                    prevMsgIds = new HashSet<String>();

                // A message id already in the set is not written again, but the dialog still
                // shows.
                if (!prevMsgIds.contains(messageId)) {
                    prevMsgIds.add(messageId);
                    // Mark the message as read
                    editor.clear();
                    // The clear() just before this drops every other key in this preferences file,
                    // so after apply() only the read-message set is stored there. apply() writes
                    // in the background.
                    editor.putStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, prevMsgIds);
                    editor.apply();
                }

                builder = new AlertDialog.Builder(context);
                builder.setMessage(messageText);
                builder.setCancelable(true);

                builder.setNegativeButton(
                        "Close",
                        (dialog, id) -> dialog.cancel());

                // With a paired module the positive button opens that module's screen; otherwise
                // it opens the notifications inbox.
                if (intent != null) {
                    final Intent finalIntent = intent;
                    builder.setPositiveButton(
                            "Open",
                            (dialog, id) -> {
                                dialog.cancel();
                                startActivity(finalIntent);
                            });
                } else {
                    builder.setPositiveButton(
                            "View Inbox",
                            (dialog, id) -> {
                                dialog.cancel();
                                HomeInfo info = ConfigurationManager.getInstance().getHomeInfo();
                                Intent inboxIntent = new Intent(context, NotificationsActivity.class);
                                inboxIntent.putExtra("com.aware3.module.title", getResources().getString(R.string.inbox_default_name));
                                inboxIntent.putExtra("com.aware3.module.header", info.getNotification_header());
                                // NEW_TASK with CLEAR_TOP brings an existing inbox activity to the
                                // top and closes activities above it, rather than stacking a
                                // second copy.
                                inboxIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(inboxIntent);
                            });
                }
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }



    private void generateHomeUI(){
        final HomeInfo info = configurationManager.getHomeInfo();
        // Modules are refreshed before the list is read. The same list object backs both the
        // adapter and the span lookup below.
        configurationManager.fetchModules();
        final ArrayList<MyModule> modules = configurationManager.modules;

        ImageButton navButton = findViewById(R.id.navigation_button);
        navButton.bringToFront();

        ImageView unreadImageView = findViewById(R.id.unread_message_icon);
        if (unreadImageView != null)
        {
            unreadImageView.bringToFront();
            // The badge is set only when this view exists in the layout. It reflects chat unread
            // state at the time of each build.
            if (ChatManager.getInstance().hasUnread()){
                unreadImageView.setVisibility(View.VISIBLE);
            }
            else
            {
                unreadImageView.setVisibility(View.GONE);
            }
        }

        if(info != null) {
            if (info.getMenu_button_color() != null)
            {
                // The colour string must be in a form Color.parseColor accepts, such as #RRGGBB.
                navButton.setColorFilter(Color.parseColor(info.getMenu_button_color()));
            }

            String prefLayout = info.getPrefLayout();

            // Without a preferred layout no grid is built, and only the background image is
            // applied.
            if(prefLayout != null){
                float gridHeight = info.getPrefGridHeight();

                // Worked values: 0 becomes 0.65, leaving 0.35 for the spacer. 1.0 becomes 0.97
                // when a banner logo exists, or 0.95 without one, leaving 0.03 or 0.05. Any other
                // value, such as 0.8, is kept and gives a spacer of 0.2.
                if (gridHeight == 0)
                    gridHeight = 0.65f;
                else if (gridHeight == 1.0f)
                    if (info.getBanner_logo() == null)
                        gridHeight = 0.95f;    //No logo, but still allow for padding
                    else
                        gridHeight = 0.97f;
                float spacerHeight = 1.0f - gridHeight;

                int prefGridColumns = info.getPrefGridColumns();
                if (prefGridColumns == 0)
                    prefGridColumns = 3; //Default to 3 columns if no value was specified

                int scrollViewId = R.id.home_tile_recycler_view;
                RecyclerView scrollView = findViewById(scrollViewId);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), prefGridColumns);

                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // A wide tile takes two columns, so with three columns one wide tile and
                        // one normal tile fill a row. Positions index the same modules list that
                        // was given to the adapter.
                        return modules.get(position).isWideTile() ? 2 : 1;
                    }
                });

                HomeTileRecyclerAdapter adapter = new HomeTileRecyclerAdapter(info, modules, this);
                scrollView.setAdapter(adapter);
                scrollView.setLayoutManager(gridLayoutManager);
                // Height 0 with a weight lets the vertical LinearLayout share its space between
                // grid and spacer in the ratio gridHeight to spacerHeight.
                scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, gridHeight));

                LinearLayout spacerView = findViewById(R.id.home_layout_tile_spacer);
                spacerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, spacerHeight));

                // This tests the configured height, not the adjusted gridHeight. It matches a
                // configured 1.0 even though gridHeight has by now become 0.95 or 0.97.
                if (info.getPrefLayoutStyle().equals("tile-full") && info.getPrefGridHeight() == 1.0f && info.getMosaic_header_color() != null) {
                    //For app with full screen grid and no space for the company logo
                    spacerView.setBackgroundColor(Color.parseColor(info.getMosaic_header_color()));

                    //Show the app logo in the spacer if one is available
                    String banner = info.getBanner_logo();
                    if (banner != null) {
                        float scale = getResources().getDisplayMetrics().density;

                        int heightInDp = 35;    //Fixed height for the banner
                        // 35 dp is converted to pixels using screen density; at density 2.0 that
                        // is 70 px.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (heightInDp * scale));
                        layoutParams.gravity = Gravity.CENTER;
                        ImageView logo = new ImageView(this);
                        logo.setLayoutParams(layoutParams);
                        logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        logo.setAdjustViewBounds(true);
                        GlideApp.with(context).load(banner).placeholder(R.drawable.dot).fallback(R.drawable.dot).into(logo);
                        //remove the current view
                        spacerView.removeAllViews();
                        spacerView.addView(logo);
                    }
                }
            }
        }

        // Runs whether or not a grid was built, including when info is null.
        setHomeImgs();
    }

    private void setHomeImgs () {

        ImageView homeBackground = findViewById(R.id.homescreen_background_imageview);

        final HomeInfo info = configurationManager.getHomeInfo();
        // Without home info, nothing is loaded into the background view.
        if (info == null)
            return;
        String backgroundHomeImg = info.getPrefBackgroundHome();

        if(backgroundHomeImg != null){
            GlideApp.with(context).load(backgroundHomeImg).placeholder(R.drawable.dot).fallback(R.drawable.dot).into(homeBackground);
        }
    }

    @Override
    public void onTileClicked(@NotNull MyModule module, View view) {
        AppObject app = ((Aware3Application) getApplicationContext()).getCurrentApp();
        // Every tap is logged before any check. Taps on modules with no screen, or blocked by a
        // profile prompt, are still recorded.
        ActivityMonitor logModule = new ActivityMonitor(getApplicationContext(), app.getAppId(), app.getApiKey(), "production", module.getModuleId(), null, "LogModule", null);
        logModule.execute();

        Aware3Application appWare = (Aware3Application)getApplication();
        Intent intent = AppSupport.pairModuleIntent(module, this);
        // No screen pairs with an unknown, disabled or unsupported module: the tap only logs.
        if (intent == null)
            return;

        final String moduleType = module.getModuleType();
        // Only chat, check-in and groups need a profile, and types compare case-insensitively, so
        // "Chat" counts too. Phone verification is checked only for chat and groups: a check-in
        // tap from a profile with an id but an unverified phone goes straight to
        // startActivityForResult.
        if(moduleType.equalsIgnoreCase("chat") || moduleType.equalsIgnoreCase("checkin") || moduleType.equalsIgnoreCase("groups")) {
            final EndUser profile = appWare.getProfile();
            String alertBody = "A profile is required for ";

            if (moduleType.equalsIgnoreCase("chat")) {
                alertBody += "real-time chat.";
            } else if (moduleType.equalsIgnoreCase("checkin")) {
                alertBody += "check-in.";
            } else if (moduleType.equalsIgnoreCase("groups")) {
                // For groups the whole message is replaced instead of appending to the shared
                // prefix.
                alertBody = "Profile Not Created. You must create a profile to access groups.";
            }

            // A missing profile, or one with a null or empty end-user id, gets the create-profile
            // prompt for all three types.
            if(profile == null || profile.getEndUserId() == null || profile.getEndUserId().equalsIgnoreCase("")){
                // Alert that you need to have a profile to proceed
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(alertBody);
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "Create Profile",
                        (dialog, id) -> {
                            dialog.cancel();
                            Intent profileIntent = new Intent(context, ProfileActivity.class);
                            startActivity(profileIntent);
                        });

                builder.setNegativeButton(
                        "Not Now",
                        (dialog, id) -> dialog.dismiss());
                AlertDialog alert = builder.create();
                alert.show();
            }
            else if(moduleType.equalsIgnoreCase("chat") && !profile.isPhoneVerified()){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(getString(R.string.chat_not_verified_text));
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "OK",
                        (dialog, id) -> {
                            dialog.cancel();
                            Intent profileIntent = new Intent(context, ProfileActivity.class);
                            startActivity(profileIntent);
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
            else if(moduleType.equalsIgnoreCase("groups") && !profile.isPhoneVerified()){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(getString(R.string.groups_not_verified_text));
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "OK",
                        (dialog, id) -> {
                            dialog.cancel();
                            Intent profileIntent = new Intent(context, ProfileActivity.class);
                            startActivity(profileIntent);
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
            else
                startActivityForResult(intent, 0);
        }else {
            startActivityForResult(intent, 0);
        }
    }
}
