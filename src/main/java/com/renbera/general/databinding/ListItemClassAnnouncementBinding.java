/*
 * Exposes the views of the list_item_class_announcement layout together with one bindable
 * ClassAnnouncement, and provides static inflate and bind entry points. A caller obtains an
 * instance from inflate or bind, then passes an announcement to setClassAnnouncement. The subclass
 * implements that setter to store the value and schedule the text updates, and
 * getClassAnnouncement reads the stored value back. Overloads without a component use
 * DataBindingUtil's default component and end in ViewDataBinding's inflateInternal or bind with
 * this layout's id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

public abstract class ListItemClassAnnouncementBinding extends ViewDataBinding {
	@NonNull
	public final ImageView announcementIcon;
	@NonNull
	public final LinearLayout announcementLayout;
	@NonNull
	public final TextView announcementText;
	@NonNull
	public final TextView beginDate;
	@NonNull
	public final TextView schoolName;
	@NonNull
	public final TextView title;
	@Bindable
	protected ClassAnnouncement mClassAnnouncement;
	/**
	 * Receives six child views. The layout root is not one of these fields.
	 */
	protected ListItemClassAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView announcementIcon, LinearLayout announcementLayout, TextView announcementText, TextView beginDate, TextView schoolName, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.announcementIcon = announcementIcon;
		this.announcementLayout = announcementLayout;
		this.announcementText = announcementText;
		this.beginDate = beginDate;
		this.schoolName = schoolName;
		this.title = title;
	}
	/**
	 * The getter returns mClassAnnouncement, so an implementation must store the value there for
	 * the two to agree.
	 */
	public abstract void setClassAnnouncement(@Nullable ClassAnnouncement classAnnouncement);
	@Nullable
	public ClassAnnouncement getClassAnnouncement() {
		return mClassAnnouncement;
	}
	@NonNull
	public static ListItemClassAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ListItemClassAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ListItemClassAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_class_announcement, root, attachToRoot, component);
	}
	@NonNull
	public static ListItemClassAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ListItemClassAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// This overload inflates without a parent, so the returned root view has no container yet.
		return (ListItemClassAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_class_announcement, null, false, component);
	}
	public static ListItemClassAnnouncementBinding bind(@NonNull View view) {
		// The view should be the root of a list_item_class_announcement layout, since the result
		// is cast to this type.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ListItemClassAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
		return (ListItemClassAnnouncementBinding)bind(component, view, R.layout.list_item_class_announcement);
	}
}
