/*
 * Backs a list of CCB events. setData swaps the list and triggers a redraw, and getView inflates a
 * row only when no recycled view is offered, then fills in the name and the time text from
 * CCBEventDetailsActivity.getTimeStr.
 */
package com.renbera.modules.ccb.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.ccb.model.events.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of CCB events: the event's name and its time.
 */
public class CCBEventsAdapter extends BaseAdapter {
    private final Context context;
    private List<Event> events = new ArrayList<Event>();

    public CCBEventsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Event> events) {
        // A null list becomes empty so getCount never fails. A non-null list is kept as given
        // rather than copied, so later changes to it show only after another notifyDataSetChanged.
        this.events = events == null ? new ArrayList<Event>() : events;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Event getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever setData reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ccb_events_item, parent, false);
        }
        // A missing name or name text shows as an empty string, so a recycled row never keeps the
        // previous event's name.
        Event event = getItem(position);
        ((TextView) view.findViewById(R.id.ccb_event_item_name)).setText(
                event.event_name == null || event.event_name.value == null ? "" : event.event_name.value);
        ((TextView) view.findViewById(R.id.ccb_event_item_time)).setText(
                CCBEventDetailsActivity.getTimeStr(event));
        return view;
    }
}
