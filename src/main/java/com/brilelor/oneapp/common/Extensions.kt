/*
 * Adds small helpers on Context, View, Int and NavController. Several are mirrored as top-level
 * functions under their own JVM names, so Java code can call them with the receiver passed as the
 * first argument.
 */
package com.brilelor.oneapp.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import java.text.NumberFormat
import java.util.Locale

fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Formats with the en-IN locale, which groups digits lakh style, so 1234567 becomes 12,34,567. An
 * Int never yields a fractional part, so the split keeps the whole string.
 */
fun Int.numberWithCommas(): String {
    val n: String = NumberFormat.getNumberInstance(Locale("en", "IN")).format(this)
    return n.split(".")[0]
}

/**
 * Navigates only when the current destination defines the action's id, so a repeated call after
 * navigation has moved on does nothing instead of throwing.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

/**
 * Navigates only if the caller's expected destination id equals the current one; with no current
 * destination, nothing happens.
 */
fun NavController.safeNavigate(currentDestinationId: Int, id: Int, args: Bundle? = null) {
    currentDestination?.run {
        if (currentDestinationId == this.id) {
            navigate(id, args)
        }
    }
}

/**
 * Wraps the lambda in SafeClickListener and installs it as the view's click listener, which
 * replaces any earlier listener.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

@JvmName("toastIn")
fun toast(context: Context, message: CharSequence) = context.toast(message)

/**
 * A null view is accepted and then nothing happens.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View?) {
    view?.hideKeyboard()
}

@JvmName("safeNavigateWith")
fun safeNavigate(navController: NavController, direction: NavDirections) =
    navController.safeNavigate(direction)

/**
 * Shares its JVM name with the overload above; the different parameter lists keep the two JVM
 * methods distinct.
 */
@JvmName("safeNavigateWith")
fun safeNavigate(navController: NavController, currentDestinationId: Int, id: Int, args: Bundle? = null) =
    navController.safeNavigate(currentDestinationId, id, args)
