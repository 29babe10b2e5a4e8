/*
 * Base RecyclerView holder whose item view is the binding root; subclasses fill it per item in
 * bind.
 */
package com.renbera.general.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}
