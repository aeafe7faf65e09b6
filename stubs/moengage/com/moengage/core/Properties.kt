// Stand-in for MoEngage's com.moengage.core.Properties (analytics SDK not served here):
// the attributes of one tracked event, kept in insertion order.
package com.moengage.core

class Properties {

    /** The attributes added so far, by name. */
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        attributes[attributeName] = attributeValue
        return this
    }
}
