package com.brilelor.oneapp.feature.dashboard.fragment.paymentlink.adapter.data

/**
 * Every field starts at 0 or an empty string until assigned.
 */
class UserType{
    var id = 0
    var usertype = ""
}
