/*
 * Holds three integer ids, a Double amount and a country string, all read-only.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data

class CreatePaymentRequest (val userTypeId : Int, val categoryId : Int, val productId : Int, val amount : Double,
val country : String){

}
