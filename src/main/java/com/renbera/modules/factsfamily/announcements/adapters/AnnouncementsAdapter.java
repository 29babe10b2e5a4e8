/*
 * Supplies a RecyclerView with a mixed list of school and class announcements. Each item's
 * AnnouncementType ordinal is its view type, which picks the layout and the view holder. A holder
 * binds its item through data binding, loads the large icon with Glide and sends clicks to the
 * shared OnItemClickListener. After its first layout, it trims the body text to three lines ending
 * in "...". setAnnouncements swaps in a whole new list.
 */
package com.renbera.modules.factsfamily.announcements.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.BR;
import com.renbera.general.R;
import com.renbera.general.databinding.ListItemClassAnnouncementBinding;
import com.renbera.general.databinding.ListItemSchoolAnnouncementBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;
import com.renbera.modules.factsfamily.api.model.BaseAnnouncement;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import java.util.List;

public class AnnouncementsAdapter<T extends BaseAnnouncement> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> mAnnouncements;

    private final OnItemClickListener listener;

    /**
     * View types are enum ordinals, the same values getItemViewType returns, so the two always
     * agree on what each number means.
     */
    private static final int ANNOUNCEMENT_TYPE_SCHOOL = AnnouncementType.School.ordinal();
    private static final int ANNOUNCEMENT_TYPE_CLASS = AnnouncementType.Class.ordinal();

    // Provide a suitable constructor (depends on the kind of dataset)
    public AnnouncementsAdapter(List<T> announcements, OnItemClickListener listener){
        // The list is kept by reference, so later changes to the caller's list show only after a
        // notify call.
        mAnnouncements = announcements;
        this.listener = listener;
    }

    /**
     * The listener's type parameter is separate from the adapter's. The field and the holders use
     * the raw type, so the clicked SchoolAnnouncement or ClassAnnouncement is passed without a
     * compile-time type check.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T t);
    }

    public void setAnnouncements(List<T> announcements){
        mAnnouncements = announcements;
        // Replaces every row at once with no diffing, so all visible items are rebound.
        notifyDataSetChanged();
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType holds the ordinal from getItemViewType. School.ordinal() inflates the school
        // layout and Class.ordinal() inflates the class layout.
        if (viewType == ANNOUNCEMENT_TYPE_SCHOOL) {
            ListItemSchoolAnnouncementBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_school_announcement, parent, false);
            return new SchoolAnnouncementViewHolder(binding);
        } else if (viewType == ANNOUNCEMENT_TYPE_CLASS) {
            ListItemClassAnnouncementBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_class_announcement, parent, false);
            return new ClassAnnouncementViewHolder(binding);
        }

        return null;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the element, decides the cast. This is sound because the holder
        // was created for the view type of an element of the same kind. Example: position 0 holds
        // a Class item, so its view type is Class.ordinal(), the holder is a
        // ClassAnnouncementViewHolder and the element is cast to ClassAnnouncement.
        T element = mAnnouncements.get(position);
        if (holder instanceof SchoolAnnouncementViewHolder){
            ((SchoolAnnouncementViewHolder)holder).bind((SchoolAnnouncement)element, listener);
        }else{
            ((ClassAnnouncementViewHolder)holder).bind((ClassAnnouncement)element, listener);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.mAnnouncements.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every element must report an announcement type; its ordinal becomes the view type.
        AnnouncementType itemType = this.mAnnouncements.get(position).getAnnouncementType();
        return itemType.ordinal();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    private static class SchoolAnnouncementViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSchoolAnnouncementBinding binding;

        public SchoolAnnouncementViewHolder(@NonNull ListItemSchoolAnnouncementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * bind runs again each time a holder is recycled, so the click listener is replaced and
         * captures the announcement now shown.
         */
        public void bind(SchoolAnnouncement announcement, OnItemClickListener listener) {

            binding.getRoot().setOnClickListener(view -> {
                listener.onItemClick(announcement);
            });

            // Line count and Layout exist only after the TextView has been laid out, so truncation
            // waits for the next global layout pass.
            binding.announcementText.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Removing the listener first makes truncation run once per bind; the
                        // setText below causes another layout pass that would otherwise call it
                        // again.
                        binding.announcementText.getViewTreeObserver().removeGlobalOnLayoutListener(this);


                        if (binding.announcementText.getLineCount() > 3) {

                            // getLineEnd(2) is the character offset just past the third line.
                            // Example: if the third line ends at offset 120, the text becomes
                            // characters 0 to 116 plus "...". Three characters are dropped to make
                            // room for the ellipsis.
                            int lineEndIndex = binding.announcementText.getLayout().getLineEnd(2);
                            String text = binding.announcementText.getText().subSequence(0, lineEndIndex-3) + "...";
                            binding.announcementText.setText(text);
                        }
                    }
                });

            // The layout listener is registered before the binding writes the text, so the layout
            // pass after executePendingBindings measures the new announcement's text.
            this.binding.setVariable(BR.schoolAnnouncement, announcement);
            this.binding.executePendingBindings();

            // Glide loads iconLargeUrl into the icon view asynchronously.
            GlideApp.with(this.binding.getRoot().getContext())
                    .load(announcement.iconLargeUrl)
                    .into(this.binding.announcementIcon);
        }

    }

    /**
     * Same as the school holder, but uses the class layout and the classAnnouncement binding
     * variable.
     */
    private static class ClassAnnouncementViewHolder extends RecyclerView.ViewHolder {
        private final ListItemClassAnnouncementBinding binding;

        public ClassAnnouncementViewHolder(@NonNull ListItemClassAnnouncementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ClassAnnouncement announcement, OnItemClickListener listener) {

            binding.getRoot().setOnClickListener(view -> {
                listener.onItemClick(announcement);
            });

            binding.announcementText.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            binding.announcementText.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                            if (binding.announcementText.getLineCount() > 3) {

                                int lineEndIndex = binding.announcementText.getLayout().getLineEnd(2);
                                String text = binding.announcementText.getText().subSequence(0, lineEndIndex-3) + "...";
                                binding.announcementText.setText(text);
                            }
                        }
                    });

            this.binding.setVariable(BR.classAnnouncement, announcement);
            this.binding.executePendingBindings();

            GlideApp.with(this.binding.getRoot().getContext())
                    .load(announcement.iconLargeUrl)
                    .into(this.binding.announcementIcon);
        }

    }
}
