/*
 * Draws a sticky section header above a RecyclerView. Each frame, onDrawOver finds the top visible
 * item, walks back to its header position and gets a header view. That view is built, bound and
 * measured off-list, then cached in currentHeader. The header is then drawn pinned at the top, or
 * shifted up when the next header touches its bottom. The cache is cleared on full data changes
 * and after every layout, so it is rebuilt on the next draw.
 */
package com.renbera.helpers

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

inline fun View.doOnEachNextLayout(crossinline action: (view: View) -> Unit) {
    // The listener is never removed, so the action runs after every layout pass of the view, not
    // just the next one.
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(
            view
        )
    }
}

/**
 * Draws the header row of the section at the top of the list over the list (a sticky header);
 * the next section's header pushes it up, and with shouldFadeOutHeader it fades out meanwhile.
 */
class HeaderItemDecoration(
    parent: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Holds the adapter position and the holder built outside the list. The holder's view is only
     * ever drawn, never attached.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // The observer is registered only if the adapter is already set when this decoration is
        // created. Only the full onChanged() is overridden; range notifications fall to the base
        // class's empty methods.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Rows may have changed: the cached header is built again.
                currentHeader = null
            }
        })
        // Clearing after each layout also means a size change rebuilds the header, so
        // fixLayoutSize measures against the new width.
        parent.doOnEachNextLayout {
            currentHeader = null
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The probe point is the top-left corner inside the padding. Nothing is drawn when no
        // child lies under it, for example when the list is empty.
        val topChild = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat()) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A child that is being removed or animated can have no adapter position.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        val headerView = getHeaderViewForItem(topChildPosition, parent) ?: return

        // The cached header is laid out at 0, so its bottom equals its height. For example, a
        // height of 48 with paddingTop 16 gives a contact line at 64.
        val contactPoint = headerView.bottom + parent.paddingTop
        // When no child spans the contact line, the header is drawn pinned.
        val childInContact = getChildInContact(parent, contactPoint) ?: run {
            drawHeader(c, headerView, parent.paddingTop)
            return
        }
        // Only a header touching the line pushes the current header up; an ordinary item leaves it
        // pinned.
        if (isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, headerView, childInContact, parent.paddingTop)
            return
        }
        drawHeader(c, headerView, parent.paddingTop)
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        val adapter = parent.adapter ?: return null
        // Items above the first header return NO_POSITION, and no sticky header is drawn for them.
        val headerPosition = getHeaderPositionForItem(itemPosition)
        if (headerPosition == RecyclerView.NO_POSITION) {
            return null
        }
        val headerType = adapter.getItemViewType(headerPosition)
        // Reuses the header holder while the section stays the same.
        if (currentHeader?.first == headerPosition && currentHeader?.second?.itemViewType == headerType) {
            return currentHeader?.second?.itemView
        }
        // The holder is created and bound straight through the adapter without joining the
        // RecyclerView's pool.
        val headerHolder = adapter.createViewHolder(parent, headerType)
        adapter.onBindViewHolder(headerHolder, headerPosition)
        // A view that was never attached has no size, so it must be measured and laid out before
        // it can be drawn.
        fixLayoutSize(parent, headerHolder.itemView)
        currentHeader = headerPosition to headerHolder
        return headerHolder.itemView
    }

    private fun drawHeader(c: Canvas, header: View, paddingTop: Int) {
        c.save()
        c.translate(0f, paddingTop.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View, paddingTop: Int) {
        c.save()
        if (!shouldFadeOutHeader) {
            // The clip keeps the pinned slot from paddingTop to paddingTop + height. The part of
            // the header shifted above the padding is cut off.
            c.clipRect(0, paddingTop, c.width, paddingTop + currentHeader.height)
        } else {
            // Alpha is the share of the next header still below the padding. For example, a top of
            // 40, paddingTop 16 and height 48 give 24/48·255 = 127. The value is clamped to
            // 0..255.
            val alpha = ((nextHeader.top.toFloat() - paddingTop) / nextHeader.height * 255).toInt().coerceIn(0, 255)
            c.saveLayerAlpha(
                RectF(0f, 0f, c.width.toFloat(), c.height.toFloat()),
                alpha
            )
        }
        // This aligns the header's bottom with the next header's top. With a top of 40 and a
        // height of 48, the header is drawn at -8.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        // saveLayerAlpha added a second save level, so the fade path needs two restores where the
        // clip path needs one.
        if (shouldFadeOutHeader) {
            c.restore()
        }
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        // The first attached child in child order whose decorated bounds include the line wins.
        // The top edge counts as inside and the bottom edge does not.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (bounds.bottom > contactPoint && bounds.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        // The walk is linear, so with no header above it, isHeader is called for every position
        // down to 0.
        while (position >= 0) {
            if (isHeader(position)) {
                return position
            }
            position--
        }
        return RecyclerView.NO_POSITION
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // The width is exactly the parent's width and the height is unspecified, so the header
        // takes the height it wants. getChildMeasureSpec then subtracts the padding and applies
        // the view's layout params. Those params are read without a null check, so the view must
        // have them, as views inflated with a parent do.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        // The view is laid out at the origin, and its on-screen position comes only from the
        // canvas translation.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
