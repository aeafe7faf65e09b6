/*
 * Mutable holder of user-type and category lists, both starting empty, plus a minimum amount
 * defaulting to zero.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data

class PaymentLinkUserTypeResponse{
    var user_type : ArrayList<UserType> = ArrayList()
    var categories : ArrayList<UserCategories> = ArrayList()
    var minimum_amount : Int = 0
}
