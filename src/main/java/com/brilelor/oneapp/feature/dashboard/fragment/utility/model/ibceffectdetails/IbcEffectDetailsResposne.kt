/*
 * Bundles fifteen required metric objects and an optional nhit section into one value whose
 * properties are all read-only references.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

/**
 * nhit defaults to null, so it may be omitted at construction; every other property must be
 * supplied and cannot be null.
 */
data class IbcEffectDetailsResposne(
    val achieved: Achieved,
    val achievedTarget: AchievedTarget,
    val air: Air,
    val att: Att,
    val contentShare: ContentShare,
    val conversion: Conversion,
    val efficency: Efficency,
    val effort: Effort,
    val heading: Heading,
    val lead: Lead,
    val pendingTarget: PendingTarget,
    val talkTime: TalkTime,
    val targetMessage: TargetMessage,
    val token: Token,
    val totalTarget: TotalTarget,
    val nhit:NHITData? = null
)
