/*
 * Holds the navigation actions the login screen can fire. Each companion function wraps one
 * navigation-graph action ID in an ActionOnlyNavDirections that carries no arguments, ready for
 * NavController.navigate. The private constructor leaves the companion as the only way in.
 */
package com.brilelor.oneapp.feature.auth.fragment.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class AuthLoginFragmentDirections private constructor() {
  companion object {
    fun actionAuthLoginFragmentToAuthMemberRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AuthLoginFragment_to_AuthMemberRegisterFragment)

    fun actionAuthLoginFragmentToTermConditionAndPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AuthLoginFragment_to_TermConditionAndPolicyFragment)

    fun actionAuthLoginFragmentToAuthOTPVerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AuthLoginFragment_to_authOTPVerifyFragment)
  }
}
