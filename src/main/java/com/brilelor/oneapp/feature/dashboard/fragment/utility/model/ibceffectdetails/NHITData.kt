/*
 * Groups seven required sub-objects and an optional icp section into one value.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility.model.ibceffectdetails

/**
 * icp defaults to null, so readers must handle its absence.
 */
data class NHITData (
    val dailyTest: DailyTest,
    val badaTest: BadaTest,
    val classWork: ClassWork,
    val nhitRank: NhitRank,
    val totalScore: TotalScore,
    val attendance: Attendance,
    val nhitMessage: NhitMessage,
    val icp: ICP? = null
)
