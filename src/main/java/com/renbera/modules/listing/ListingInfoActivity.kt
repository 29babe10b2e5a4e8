package com.renbera.modules.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.renbera.general.Aware3Application
import com.renbera.general.R
import com.renbera.helpers.GlideApp

/**
 * The listing's info page (the first tab of ListingHomeActivity), despite its name a Fragment: it
 * shows the current listing's name and icon.
 */
class ListingInfoActivity : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.listing_info_fragment, container, false)
        val listing = Aware3Application.getAppContext().currentListing

        view.findViewById<TextView>(R.id.listing_info_name)?.text = listing.infoTabName
        val icon = view.findViewById<ImageView>(R.id.listing_info_icon)
        if (listing.infoTabIcon != null && icon != null) {
            GlideApp.with(this).load(listing.infoTabIcon).into(icon)
        }
        return view
    }
}
