// Stand-in for MoEngage's com.moengage.core.analytics.MoEAnalyticsHelper (analytics SDK not served
// here): nothing is sent anywhere; events and user data are recorded in memory for tests to read.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties

object MoEAnalyticsHelper {

    /** One tracked event: its name and a copy of its attributes. */
    data class TrackedEvent(val name: String, val attributes: Map<String, Any?>)

    /** Every event tracked since the process started, oldest first. */
    val trackedEvents: MutableList<TrackedEvent> = ArrayList()

    /** Custom attributes of the current user. */
    val userAttributes: MutableMap<String, Any?> = LinkedHashMap()

    var uniqueId: String? = null
        private set
    var userName: String? = null
        private set
    var mobileNumber: String? = null
        private set

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        trackedEvents.add(TrackedEvent(eventName, LinkedHashMap(properties.attributes)))
    }

    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any?) {
        userAttributes[attributeName] = attributeValue
    }

    fun setUniqueId(context: Context, uniqueId: String) {
        this.uniqueId = uniqueId
    }

    fun setUserName(context: Context, userName: String) {
        this.userName = userName
    }

    fun setMobileNumber(context: Context, mobileNumber: String) {
        this.mobileNumber = mobileNumber
    }

    /** Called on logout: the user is forgotten, the event history stays. */
    internal fun clearUser() {
        uniqueId = null
        userName = null
        mobileNumber = null
        userAttributes.clear()
    }
}
