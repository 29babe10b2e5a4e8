package com.renbera.modules.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.renbera.general.Aware3Application
import com.renbera.general.R

/** The MORE tab of ListingHomeActivity: lists the features that got no tab of their own. */
class ListingMoreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.listing_more_fragment, container, false)
        val titles = Aware3Application.getAppContext().currentListing.moreFeatures.map { it.featureTitle }

        view.findViewById<ListView>(R.id.listing_more_list)?.adapter =
                ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, titles)
        return view
    }
}
