/*
 * Wraps a result as Success, Error or Loading with a status. Error carries no data, and Success
 * and Loading keep the default code 200.
 */
package com.brilelor.oneapp.common

sealed class Resource<T>(val status: Status, var data: T? = null, val message: String = "",val code : Int = 200) {

    var isObserved = false

    class Success<T>(data: T, message: String = "") : Resource<T>(Status.SUCCESS, data, message)

    class Error<T>(code:Int,message: String) : Resource<T>(Status.ERROR,message = message,code = code)

    class Loading<T> : Resource<T>(Status.LOADING)
}
