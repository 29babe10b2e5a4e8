/*
 * Shows one home page of module tiles in a RecyclerView grid and handles tile taps. newInstance
 * fills the fields directly and copies the page's module ids and layout numbers into the arguments
 * bundle; onCreate reads them back only when the framework has recreated the fragment and the
 * fields are empty. onCreateView builds a HomeTileRecyclerAdapter over the page's modules with
 * this fragment as listener, so taps come back to onTileClicked. onTileClicked logs the open,
 * checks the profile for chat and check-in modules, and launches the module's screen.
 */
package com.renbera.general.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.AppSupport;
import com.renbera.general.Aware3Application;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.ActivityMonitor;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.profile.ProfileActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HomeHorizontalGridFragment extends Fragment implements HomeTileRecyclerAdapter.HomeTileAdapterListener  {
    private HomeInfo homeInfo;
    protected Context context;
    protected ConfigurationManager configurationManager;
    public ArrayList<MyModule> fragmentModules = new ArrayList<>();

    protected int itemsCount;
    protected int rows;
    protected int columns;
    protected float itemWidth;
    protected float itemHeight;

    /**
     * Only modID goes into the arguments; modName is filled alongside it.
     */
    ArrayList<String> modID = new ArrayList<>();
    ArrayList<String> modName = new ArrayList<>();

    /**
     * Values are set on fields and kept in the arguments bundle, from which onCreate takes them
     * back when the framework rebuilds the page through the empty constructor.
     */
    public static HomeHorizontalGridFragment newInstance(Context c, ArrayList<MyModule> pageModules, HomeInfo homeInfo, int rows, int columns, int itemsCount, float itemHeight, float itemWidth){
        HomeHorizontalGridFragment f = new HomeHorizontalGridFragment();
        f.homeInfo = homeInfo;
        f.context = c;
        f.configurationManager = ConfigurationManager.getInstance();
        f.fragmentModules.addAll(pageModules);
        f.itemsCount = itemsCount;
        f.itemHeight = itemHeight;
        f.itemWidth = itemWidth;
        f.rows = rows;
        f.columns = columns;
        for(MyModule myModule : pageModules){
            f.modID.add(myModule.getModuleId());
            f.modName.add(myModule.getModuleName());
        }
        Bundle args = new Bundle();
        // The modules themselves are not stored in the bundle; the ids are enough to find them
        // again in the loaded configuration.
        args.putStringArrayList("modID", f.modID);
        args.putInt("rows", rows);
        args.putInt("columns", columns);
        args.putInt("itemsCount", itemsCount);
        args.putFloat("itemHeight", itemHeight);
        args.putFloat("itemWidth", itemWidth);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Rebuilt by the framework (rotation): the page's modules come back by id from the loaded
        // configuration.
        if (homeInfo == null) {
            // homeInfo stays null when the empty constructor made this object, which is the
            // rebuild case.
            configurationManager = ConfigurationManager.getInstance();
            homeInfo = configurationManager.getHomeInfo();
            context = getActivity();
            Bundle args = getArguments();
            rows = args.getInt("rows");
            columns = args.getInt("columns");
            itemsCount = args.getInt("itemsCount");
            itemHeight = args.getFloat("itemHeight");
            itemWidth = args.getFloat("itemWidth");
            // Ids resolve in their saved order, so tile positions match the page as first built.
            for (String id : args.getStringArrayList("modID")) {
                fragmentModules.add(configurationManager.getSingleModule(id));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_grid_fragment, container, false);
        HomeTileRecyclerAdapter recyclerAdapter = new HomeTileRecyclerAdapter(homeInfo, fragmentModules, this);

        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.home_layout_tile_recyclerview);
        rv.setAdapter(recyclerAdapter);

        // Each row has columns spans; with 3 columns, a wide tile and a normal tile fill one row,
        // and two wide tiles need two rows.
        GridLayoutManager glm = new GridLayoutManager(getContext(), columns );

        // sets in the span size for variable grid tile sizes
        // be aware, wide tiles will always mean width = 2 and normal tiles mean width = 1
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // position indexes fragmentModules, the same list the adapter shows, so spans line
                // up with tiles.
                return fragmentModules.get(position).isWideTile() ? 2 : 1;
            }
        });

        rv.setLayoutManager(glm);
        return rootView;
    }

    @Override
    public void onTileClicked(@NotNull MyModule module, @NotNull View tView) {
        // Logs the tile open for the current app before any navigation, with the tapped module's id.
        AppObject passApp = ((Aware3Application)context.getApplicationContext()).getCurrentApp();
        // The log uses the current app's id and API key with a fixed production environment and
        // LogModule action.
        new ActivityMonitor(
                context.getApplicationContext(),
                passApp.getAppId(),
                passApp.getApiKey(),
                "production",
                module.getModuleId(),
                null,
                "LogModule",
                null).execute();


        // The launch intent is the screen paired with the module; without one, the tap only logs.
        final Intent i = AppSupport.pairModuleIntent(module, getActivity());
        // appState supplies the signed-in profile for the chat and check-in checks below.
        Aware3Application appState = ((Aware3Application) getActivity().getApplication());
        if (i != null) {
            // check if requires profile
            if (module.getModuleType().equalsIgnoreCase("chat") || module.getModuleType().equalsIgnoreCase("checkin")) {
                // A profile counts as missing when it is null or its end-user id is null or empty;
                // then a dialog with the reason links to ProfileActivity and the module does not
                // open. Chat also needs a verified phone; check-in with a profile opens directly.
                EndUser user = appState.getProfile();
                String reason = "A profile is required for ";
                if(module.getModuleType().equalsIgnoreCase("chat")) {
                    reason += "real-time chat.";
                } else if(module.getModuleType().equalsIgnoreCase("checkin")) {
                    reason += "check-in.";
                }
                if (user == null || user.getEndUserId() == null || user.getEndUserId().equalsIgnoreCase("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(reason);
                    builder.setCancelable(true);
                    builder.setPositiveButton("OK", (dialog, id) -> {
                        dialog.cancel();
                        final Intent j = new Intent(context, ProfileActivity.class);
                        startActivity(j);
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    return;
                } else if(module.getModuleType().equalsIgnoreCase("chat") && !user.isPhoneVerified()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(getString(R.string.chat_not_verified_text));
                    builder.setCancelable(true);
                    builder.setPositiveButton("OK", (dialog, id) -> {
                        dialog.cancel();
                        final Intent j = new Intent(context, ProfileActivity.class);
                        startActivity(j);
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    return;
                } else {
                    startActivityForResult(i, 0);
                }
            } else {
                // Every other module type opens without a profile check.
                startActivityForResult(i, 0);
            }

            // A parentID extra closes the hosting activity once the module opens; the profile dialogs
            // above return first, so their activity stays.
            if (i.hasExtra("parentID")) {
                getActivity().finish();
            }
        }
    }
}
