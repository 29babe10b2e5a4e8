/*
 * Shows the module list as a flat list in the navigation drawer and handles taps on its rows. The
 * adapter copies the modules once when it is built and draws each group as a single TextView
 * holding the module title. It reports no children, so no row has anything under it. On a group
 * click it asks AppSupport for the intent paired with that module, starts it when there is one,
 * then closes the DrawerLayout holding the list.
 */
package com.renbera.general;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

/**
 * The navigation drawer's list: one row per module, titled as on its tile. Set it as the list's
 * adapter and group click listener; a tapped module opens the screen AppSupport pairs with it and
 * the drawer closes.
 */
public class NavigationMenuArrayAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupClickListener {

    private final Activity activity;
    private final ArrayList<MyModule> modules;

    public NavigationMenuArrayAdapter(Activity activity, ArrayList<MyModule> modules) {
        this.activity = activity;
        // Copying means later adds or removes on the caller's list do not change the rows. The
        // MyModule objects themselves are shared, not copied.
        this.modules = new ArrayList<>(modules);
    }

    @Override
    public int getGroupCount() {
        return modules.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero children for every group, so rows are leaf entries and the child methods below only
        // return placeholders.
        return 0;
    }

    @Override
    public MyModule getGroup(int groupPosition) {
        return modules.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position doubles as the id. Because hasStableIds is false, the list does not expect
        // an id to stay with the same module when the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. The cast expects nav_drawer_item's root to be a
        // TextView, otherwise it throws ClassCastException.
        TextView row = (TextView) convertView;
        if (row == null) {
            // attachToRoot is false because the list adds the returned row itself.
            row = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_drawer_item, parent, false);
        }
        row.setText(getGroup(groupPosition).getModuleTitle());
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // A null intent starts nothing, yet the drawer below still closes.
        Intent intent = AppSupport.pairModuleIntent(getGroup(groupPosition), activity);
        if (intent != null) {
            activity.startActivity(intent);
        }
        // Closes only when the list's direct parent is a DrawerLayout, and passes the list itself
        // as the drawer view to close.
        if (parent.getParent() instanceof DrawerLayout) {
            ((DrawerLayout) parent.getParent()).closeDrawer(parent);
        }
        // Returning true consumes the click, so the list does not try its default expand or
        // collapse of the group.
        return true;
    }
}
