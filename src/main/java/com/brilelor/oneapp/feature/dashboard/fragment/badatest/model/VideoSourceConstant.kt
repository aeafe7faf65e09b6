/*
 * Names the two video sources, YouTube and Brightcove, as constant strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model

object VideoSourceConstant {
    const val YOUTUBE = "youtube"
    const val BRIGHTCOVE = "brightcove"
}
