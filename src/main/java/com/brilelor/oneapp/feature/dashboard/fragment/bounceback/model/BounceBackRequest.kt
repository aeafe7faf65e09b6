/*
 * Mutable lead request whose defaults prefill country and lead category, while callers fill
 * contact details and product list.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.bounceback.model

class BounceBackRequest() {
    var typeOfProduct : Int = 0
    var countryCode : String = "91"
    var countryId : Int = 100
    var productOrOffer : ArrayList<Int> = ArrayList<Int>()
    var leadCategory : String = "bounceback"
    var name : String = ""
    var phoneNo : String = ""
    var emailId : String = ""
}
