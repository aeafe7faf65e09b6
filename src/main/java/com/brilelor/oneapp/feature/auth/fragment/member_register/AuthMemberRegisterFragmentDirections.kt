/*
 * Gives the member registration screen one argument-free navigation action back to the login
 * screen. It is reached through the companion, since the constructor is private.
 */
package com.brilelor.oneapp.feature.auth.fragment.member_register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brilelor.oneapp.R

class AuthMemberRegisterFragmentDirections private constructor() {
  companion object {
    fun actionAuthMemberRegisterFragmentToAuthLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AuthMemberRegisterFragment_to_AuthLoginFragment)
  }
}
