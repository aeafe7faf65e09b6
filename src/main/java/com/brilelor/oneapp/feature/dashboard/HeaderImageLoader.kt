/*
 * Returns a callback that uses Glide with the given options to load an image URL into the circular
 * image view of the first drawer header, doing nothing if either is missing.
 */
package com.brilelor.oneapp.feature.dashboard

import com.brilelor.oneapp.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import de.hdodenhof.circleimageview.CircleImageView

/** Loads the given image into the header image of the navigation drawer. */
fun DashboardActivity.headerImageLoader(
    navigationView: NavigationView,
    options: RequestOptions,
): (imageUrl: String) -> Unit = { imageUrl: String ->
    navigationView.getHeaderView(0)?.findViewById<CircleImageView>(R.id.imageView)?.let {
        // Empty URLs leave the current image unchanged.
        if (imageUrl.isNotEmpty()) {
            Glide.with(this).load(imageUrl).apply(options).into(it)
        }
    }
}
