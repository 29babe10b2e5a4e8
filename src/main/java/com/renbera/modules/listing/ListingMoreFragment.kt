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

/** The MORE tab of ListingHomeActivity: lists the features that got no tab of their own and opens their pages. */
class ListingMoreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.listing_more_fragment, container, false)
        val features = Aware3Application.getAppContext().currentListing.moreFeatures
        val list = view.findViewById<ListView>(R.id.listing_more_list)!!
        list.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, features.map { it.featureTitle })

        // A tap shows that feature's page in place of the list, on the back stack, so back brings the
        // list back.
        val fm = requireFragmentManager()
        list.setOnItemClickListener { _, _, i, _ ->
            list.visibility = View.GONE
            fm.beginTransaction().add(R.id.listing_more_page, (activity as ListingHomeActivity).getFragmentForFeature(features[i], 3))
                    .addToBackStack(null).commit()
        }
        fm.addOnBackStackChangedListener { if (fm.backStackEntryCount == 0) list.visibility = View.VISIBLE }
        return view
    }
}
