/*
 * Binds one image tile per entry of the module list, in list order. onCreateViewHolder always
 * builds a TileHolder, and it shares the adapter's single HomeInfo and listener with every holder.
 * bind() first chooses between the square and the wide image and sets the matching aspect ratio.
 * It then shows or hides the title based on the HomeInfo preferences, loads the image with Glide,
 * and reports clicks back through the listener.
 */
package com.renbera.general.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renbera.configuration.HomeInfo
import com.renbera.general.MyModule
import com.renbera.general.databinding.HomeLayoutTileItemBinding
import com.renbera.helpers.GlideApp
import org.apache.commons.lang3.StringUtils

class HomeTileRecyclerAdapter(
    private var info: HomeInfo,
    private var modules: ArrayList<MyModule>,
    private var callback: HomeTileAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface HomeTileAdapterListener {
        fun onTileClicked(module: MyModule, view: View)
    }

    class TileHolder(
        private var binding: HomeLayoutTileItemBinding,
        private var info: HomeInfo,
        private var callback: HomeTileAdapterListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(module: MyModule) {

            // The cast only holds while the icon sits directly inside a ConstraintLayout; any
            // other parent makes it throw.
            val params = binding.homeScreenTileIcon.layoutParams as ConstraintLayout.LayoutParams

            var moduleTile: String? = module.moduleTile
            // "H,2:1" derives the height from the width, so a tile 400 px wide is 200 px tall.
            // Wide tiles also switch their image source to moduleTileWide.
            if (module.isWideTile) {
                // this is a 2:1 ratio image
                params.dimensionRatio = "H,2:1"
                moduleTile = module.moduleTileWide
            } else {
                // this is a 1:1 ratio image
                params.dimensionRatio = "H,1:1"
            }
            // Assigning the params back triggers a new layout with the chosen ratio.
            binding.homeScreenTileIcon.layoutParams = params


            // The title shows only when the style is not "tile-full", tiles are not hidden and the
            // title is non-empty. The GONE branch matters because a recycled holder would
            // otherwise keep the previous tile's title visible.
            if (info.prefLayoutStyle != "tile-full" && !info.prefHideTiles
                && StringUtils.isNotEmpty(module.moduleTitle)) {
                binding.homeScreenTileText.visibility = View.VISIBLE
                binding.homeScreenTileText.text = module.moduleTitle
            }else{
                binding.homeScreenTileText.visibility = View.GONE
            }

            // The timeout is in milliseconds, so each load waits up to 10 seconds.
            GlideApp.with(binding.root.context).load(moduleTile)
                .timeout(10000)
                .into(binding.homeScreenTileIcon)

            // The listener is set again on every bind, so a recycled holder reports the module it
            // shows now. The callback receives the root view, not the clicked container.
            binding.tileContainerLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    callback.onTileClicked(module, binding.root)
                }
            })
        }

    }

    /**
     * viewType is ignored, so every row is a TileHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeLayoutTileItemBinding.inflate(inflater, parent, false)

        return TileHolder(binding, info, callback)
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val module = modules[position]
        (holder as TileHolder).bind(module)
    }
}
