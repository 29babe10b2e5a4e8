/*
 * Defines two small extensions. inflate wraps LayoutInflater with this group as the parent, and
 * notNull runs a block only when its receiver is non-null.
 */
package com.renbera.helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

// Usage : parent.inflate(R.layout.home_layout_tile_item)
// or parent.inflate(R.layout.home_layout_tile_item, true)
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {

    // Passing this group as root lets the inflated view get layout params of the group's type even
    // when it is not attached. With attachToRoot true, LayoutInflater returns the group itself
    // rather than the new view.
    return LayoutInflater.from(context).inflate(
        layoutRes,
        this,
        attachToRoot
    )
}

/**
 * The receiver acts only as a guard, and the block gets no argument. Because the function is
 * inline, the block may return from the calling function.
 */
inline fun Any?.notNull(f: () -> Unit) {
    this?.let{
        f()
    }
}
