/*
 * Holds typed references to the six views of the item_search_group layout and offers static ways
 * to obtain them. The inflate overloads build the layout, and the bind overloads wrap a view that
 * already exists; every path ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id. Overloads without a component argument pass DataBindingUtil's default component to the
 * overload that takes one. A subclass constructor fills the final view fields once, and they never
 * change afterwards.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemSearchGroupBinding extends ViewDataBinding {
	@NonNull
	public final ImageView groupImage;
	@NonNull
	public final RelativeLayout groupInfoLayout;
	@NonNull
	public final TextView groupName;
	@NonNull
	public final LinearLayout groupSearchResultLayout;
	@NonNull
	public final ImageButton moreInfoChevron;
	@NonNull
	public final TextView snippet;
	/**
	 * Hands the component, root and local field count to ViewDataBinding, then stores each view.
	 * The caller decides which of them is the layout root.
	 */
	protected ItemSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupImage, RelativeLayout groupInfoLayout, TextView groupName, LinearLayout groupSearchResultLayout, ImageButton moreInfoChevron, TextView snippet) {
		super(_bindingComponent, _root, _localFieldCount);
		this.groupImage = groupImage;
		this.groupInfoLayout = groupInfoLayout;
		this.groupName = groupName;
		this.groupSearchResultLayout = groupSearchResultLayout;
		this.moreInfoChevron = moreInfoChevron;
		this.snippet = snippet;
	}
	/**
	 * With attachToRoot false, root only supplies layout parameters and the inflated view is not
	 * added to it.
	 */
	@NonNull
	public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast relies on inflateInternal returning the binding registered for
		// item_search_group.
		return (ItemSearchGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_group, root, attachToRoot, component);
	}
	/**
	 * Inflates with no parent and without attaching, so the caller must add the returned root view
	 * to a container itself.
	 */
	@NonNull
	public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ItemSearchGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_group, null, false, component);
	}
	/**
	 * The view should be the root of an item_search_group layout, because the result is cast to
	 * this type.
	 */
	public static ItemSearchGroupBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
		return (ItemSearchGroupBinding)bind(component, view, R.layout.item_search_group);
	}
}
