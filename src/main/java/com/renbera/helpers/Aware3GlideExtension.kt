/*
 * Registers a homeTile request option for Glide's generated API. It applies a 10-second timeout,
 * uses the dot drawable while loading and when the model is null, and uses ic_x on failure. Disk
 * caching is off, so every load goes to the source again.
 */
package com.renbera.helpers

import com.renbera.general.R
import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions

@GlideExtension
object Aware3GlideExtension {

    /**
     * Glide's annotation processor requires a static method that takes and returns
     * BaseRequestOptions in order to generate the option.
     */
    @JvmStatic
    @GlideOption
    fun homeTile(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        return options.timeout(10000)
            .placeholder(R.drawable.dot)
            .fallback(R.drawable.dot)
            .error(R.drawable.ic_x)
            .diskCacheStrategy(DiskCacheStrategy.NONE);
    };

}
