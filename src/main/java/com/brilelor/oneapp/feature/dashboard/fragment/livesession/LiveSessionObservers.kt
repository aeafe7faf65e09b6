package com.brilelor.oneapp.feature.dashboard.fragment.livesession

/**
 * The three collectors that [LiveSessionDetailsActivity.initObserver] runs, each in its own
 * repeatOnLifecycle block: the internal banner, the external banner and the profanity words.
 */
internal suspend fun initBannerObserver(activity: LiveSessionDetailsActivity) =
    activity.collectLiveSessionBanner()

internal suspend fun initBannerExObserver(activity: LiveSessionDetailsActivity) =
    activity.collectLiveSessionBannerEx()

internal suspend fun initProfanityObserver(activity: LiveSessionDetailsActivity) =
    activity.collectLiveSessionProfanity()
