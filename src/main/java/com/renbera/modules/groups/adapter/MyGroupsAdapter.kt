/*
 * Builds and shows a sectioned list of the user's groups, mixing section header rows with group
 * rows in one flat list. setData rebuilds the list in a fixed order: a "joined" header, the joined
 * groups, the requested groups, a "saved" header, then the saved groups that are not already
 * joined. getItemViewType picks a row type from each group's flags, and onCreateViewHolder and
 * onBindViewHolder must agree with it on which holder and cast go with each type. The holders draw
 * each row and pass taps back through MyGroupsAdapterListener, which also hears whether the list
 * is empty.
 */
package com.renbera.modules.groups.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.Constants
import com.renbera.general.R
import com.renbera.general.base.BaseViewHolder
import com.renbera.general.databinding.BlankItemBinding
import com.renbera.general.databinding.HeaderRowItemBinding
import com.renbera.general.databinding.ItemJoinedGroupBinding
import com.renbera.general.databinding.ItemSavedGroupBinding
import com.renbera.general.viewmodels.HeaderRowModel
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * savedGroups is replaced on every setData call; context may be null, in which case header titles
 * are null.
 */
class MyGroupsAdapter(private val context: Context?, private val callback: MyGroupsAdapterListener, private var savedGroups: Map<String, Group>) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Copies of the last lists given to setData; allRows is what the RecyclerView actually shows.
     */
    var requestedGroups = mutableListOf<Group>()
    var joinedGroups = mutableListOf<Group>()
    /**
     * Holds both HeaderRowModel and Group items, so every reader must check the type before
     * casting.
     */
    var allRows = mutableListOf<Any>()

    companion object {
        // Joined and requested rows share one layout and holder; the other values each have their
        // own holder.
        private const val JOINED_GROUP_TYPE: Int = 0
        private const val REQUESTED_GROUP_TYPE: Int = 1
        private const val SAVED_GROUP_TYPE: Int = 2
        private const val HEADER_ROW_TYPE: Int = 3
        private const val BLANK_ROW_TYPE: Int = 4
    }

    /**
     * Clearing everything first makes each call a full rebuild rather than an append. Example: 2
     * joined, 1 requested and 3 saved, one of which is also joined, give header, 2, 1, header, 2,
     * which is 7 rows.
     */
    fun setData(joined: List<Group>, requested: List<Group>, savedGroups: Map<String, Group>) {

        allRows.clear()
        joinedGroups.clear()
        requestedGroups.clear()

        // Updates the field as well, so the adapter keeps the latest map.
        this.savedGroups = savedGroups

        val joinedHeader: String? = context?.resources?.getString(R.string.groups_joined_header)
        allRows.add(HeaderRowModel(joinedHeader, R.drawable.ic_check))
        joinedGroups.addAll(joined)
        allRows.addAll(joined)

        requestedGroups.addAll(requested)
        allRows.addAll(requested)

        val savedHeader: String? = context?.resources?.getString(R.string.groups_saved_header)
        allRows.add(HeaderRowModel(savedHeader, R.drawable.ic_bookmark_outline))


        // Marks each kept saved group with isSaved = true on the Group object itself, which is
        // what later makes getItemViewType return SAVED_GROUP_TYPE for it.
        savedGroups.keys.forEach {
            val g = savedGroups[it]
            // The contains check relies on Group equality, so a saved group equal to a joined one
            // is left out of the saved section.
            if (!joinedGroups.contains(g)) {
                g?.isSaved = true
                allRows.add(g!!)
            }
        }

        // Fewer than three rows means nothing beyond the two header rows
        callback.showNoItemsUI(allRows.size < 3)


        // The whole list may change shape, so a full refresh is used instead of per-item
        // notifications.
        notifyDataSetChanged()
    }


    /**
     * Pass-through to setData with the same arguments.
     */
    fun determineUIToDisplay(joined: List<Group>, requested: List<Group>, savedGroups: Map<String, Group>) {
        setData(joined, requested, savedGroups)
    }


    /**
     * Each branch inflates without attaching to the parent, as RecyclerView requires; any unknown
     * type falls through to a blank row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            JOINED_GROUP_TYPE, REQUESTED_GROUP_TYPE -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val bindings: ItemJoinedGroupBinding = ItemJoinedGroupBinding.inflate(inflater, parent, false)
                JoinedGroupHolder(bindings, callback)
            }
            SAVED_GROUP_TYPE -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val bindings: ItemSavedGroupBinding = ItemSavedGroupBinding.inflate(inflater, parent, false)
                SavedGroupHolder(bindings, callback)
            }
            HEADER_ROW_TYPE -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val bindings: HeaderRowItemBinding = HeaderRowItemBinding.inflate(inflater, parent, false)
                HeaderViewHolder(bindings)
            }
            else -> {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val bindings: BlankItemBinding = BlankItemBinding.inflate(inflater, parent, false)
                BlankViewHolder(bindings)
            }

        }
    }

    override fun getItemCount(): Int {
        return allRows.size
    }

    /**
     * Calls getItemViewType again so that the cast below matches the holder chosen in
     * onCreateViewHolder for that same type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (getItemViewType(position)) {
            JOINED_GROUP_TYPE, REQUESTED_GROUP_TYPE -> {
                val m = allRows[position] as Group
                (holder as JoinedGroupHolder).bind(m)
            }
            SAVED_GROUP_TYPE -> {
                val m = allRows[position] as Group
                (holder as SavedGroupHolder).bind(m)
            }
            HEADER_ROW_TYPE -> {
                val m = allRows[position] as HeaderRowModel
                (holder as HeaderViewHolder).bind(m)
            }
            else -> {
                // The blank holder ignores its model, so an empty HeaderRowModel is enough.
                val b = HeaderRowModel()
                (holder as BlankViewHolder).bind(b)
            }
        }
    }

    /**
     * The flags are checked in order, so a group that is both joined and saved is shown as joined.
     * A Group with none of the three flags, or any other item type, becomes a blank row.
     */
    override fun getItemViewType(position: Int): Int {
        when (allRows[position]) {
            is Group -> {
                val group = allRows[position] as Group
                when {
                    group.isJoined -> {
                        return JOINED_GROUP_TYPE
                    }
                    group.isRequested -> {
                        return REQUESTED_GROUP_TYPE
                    }
                    group.isSaved -> {
                        return SAVED_GROUP_TYPE
                    }
                }
            }
            is HeaderRowModel -> {
                return HEADER_ROW_TYPE
            }
        }
        return BLANK_ROW_TYPE
    }

    /**
     * Implemented by the screen that owns the adapter; showNoItemsUI is called once per setData.
     */
    interface MyGroupsAdapterListener {
        fun onViewJoinedGroupClicked(group: Group)
        fun onJoinGroupClicked(group: Group, position: Int)
        fun onRemoveGroupClicked(group: Group)
        fun showNoItemsUI(show: Boolean)
    }

    class JoinedGroupHolder(private val binding: ItemJoinedGroupBinding, private val callback: MyGroupsAdapterListener) : BaseViewHolder<Group>(binding) {
        override fun bind(group: Group) {
            with(group) {

                if (image != null) {
                    // Builds the image address from the configured groups host, falling back to
                    // the given default, followed by "api/image/" and the image id.
                    val url: String? = Constants.getHostUrl(binding.root.context, "groups_host_url", "https://groups-host.example/") + "api/image/${group.image}"
                    // Crops to the view's shape first, then rounds all four corners with radius 15
                    // and no margin.
                    val multi = MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)
                    )
                    GlideApp.with(binding.root.context)
                            .load(url)
                            .apply(RequestOptions.bitmapTransform(multi))
                            .fallback(R.drawable.photo_placeholder)
                            .into(binding.groupImage)
                } else {
                    // A recycled row may still show, or still be loading, the previous group's picture.
                    GlideApp.with(binding.root.context).clear(binding.groupImage)
                    binding.groupImage.setImageResource(R.drawable.photo_placeholder)
                }

                binding.groupName.text = groupName
                binding.snippet.text = snippet

                // Joined rows show only the view button; requested rows show only the requested
                // button, which reports through the same view callback.
                if (isJoined) {
                    binding.viewButton.visibility = View.VISIBLE
                    binding.viewButton.setOnClickListener {
                        callback.onViewJoinedGroupClicked(group)
                    }
                    binding.requestedButton.visibility = View.GONE
                } else {
                    if (isRequested) {
                        binding.requestedButton.visibility = View.VISIBLE
                        binding.requestedButton.setOnClickListener {
                            callback.onViewJoinedGroupClicked(group)
                        }
                        binding.viewButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    class SavedGroupHolder(private val binding: ItemSavedGroupBinding, private val callback: MyGroupsAdapterListener) : BaseViewHolder<Group>(binding) {
        override fun bind(group: Group) {
            with(group) {

                // Set on every bind so a recycled row reports the group it now shows.
                binding.removeButton.setOnClickListener {
                    callback.onRemoveGroupClicked(group)
                }

                if (image != null) {
                    val url: String? = Constants.getHostUrl(binding.root.context, "groups_host_url", "https://groups-host.example/") + "api/image/${group.image}"
                    val multi = MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)
                    )
                    GlideApp.with(binding.root.context)
                            .load(url)
                            .apply(RequestOptions.bitmapTransform(multi))
                            .fallback(R.drawable.photo_placeholder)
                            .into(binding.groupImage)
                } else {
                    // A recycled row may still show, or still be loading, the previous group's picture.
                    GlideApp.with(binding.root.context).clear(binding.groupImage)
                    binding.groupImage.setImageResource(R.drawable.photo_placeholder)
                }

                binding.groupName.text = groupName
                binding.snippet.text = snippet

                // For a private group, the join tap marks it requested before notifying the
                // listener. When the row is next rebound, getItemViewType then returns
                // REQUESTED_GROUP_TYPE because isRequested is checked before isSaved.
                binding.joinButton.setOnClickListener {
                    if (isPrivate == true) {
                        isRequested = true
                    }
                    callback.onJoinGroupClicked(group, position)
                }
            }
        }
    }

    class HeaderViewHolder(private val binding: HeaderRowItemBinding) : BaseViewHolder<HeaderRowModel>(binding) {
        override fun bind(item: HeaderRowModel) {
            // Requires an icon; both headers built in setData always supply one.
            binding.headerIcon.setImageResource(item.iconDrawable!!)
            binding.headerText.text = item.title
        }
    }

    class BlankViewHolder(private val binding: BlankItemBinding) : BaseViewHolder<HeaderRowModel>(binding) {
        override fun bind(item: HeaderRowModel) {
        }
    }

    /**
     * Rebinding the row makes getItemViewType run again, so flag changes made in a join tap show
     * up as a new row layout.
     */
    fun updateSingleGroup(group: Group, position: Int) {
        notifyItemChanged(position)
    }
}
