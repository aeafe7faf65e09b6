// Stand-in for MoEngage's com.moengage.core.MoECoreHelper (analytics SDK not served here):
// logging out forgets the identified user kept by MoEAnalyticsHelper.
package com.moengage.core

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper

object MoECoreHelper {

    fun logoutUser(context: Context) {
        MoEAnalyticsHelper.clearUser()
    }
}
