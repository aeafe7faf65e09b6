/*
 * Mutable category fields, each defaulting to zero or an empty string.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data

class UserCategories{
    var id = 0
    var usertype = ""
    var category_name = ""
    var is_lead_clash = 0
    var payment_type = 0
}
