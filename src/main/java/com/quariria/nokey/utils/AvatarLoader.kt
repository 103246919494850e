/*
 * Loads the receiver string into an ImageView with Glide, cropped to a circle, cached on disk and
 * not animated, showing the avatar icon while loading and when loading fails.
 */
package com.quariria.nokey.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.quariria.nokey.R

fun String?.loadAvatar(imageView: ImageView?) {
    // A null view returns before any Glide request is made.
    imageView ?: return

    Glide.with(imageView)
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .apply(
            RequestOptions()
                .error(R.drawable.user_avatar_icon)
                .placeholder(R.drawable.user_avatar_icon)
                .transform(CircleCrop())
        )
        .into(imageView)

}
