package com.brilelor.oneapp.feature.dashboard.fragment.livesession

/**
 * The three collectors that [LiveSessionDetailsActivity.initObserver] runs, each in its own
 * repeatOnLifecycle block: the internal banner, the external banner and the profanity words.
 */
internal suspend fun initObserver1(activity: LiveSessionDetailsActivity) =
    activity.collectLiveSessionBanner()

internal suspend fun initObserver2(activity: LiveSessionDetailsActivity) =
    activity.collectLiveSessionBannerEx()

internal suspend fun initObserver3(activity: LiveSessionDetailsActivity) =
    activity.collectLiveSessionProfanity()
