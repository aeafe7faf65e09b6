/*
 * Declares the method the DI component uses to fill an AuthMemberRegisterFragment's injected
 * members.
 */
package com.brilelor.oneapp.feature.auth.fragment.member_register;

public interface AuthMemberRegisterFragment_GeneratedInjector {
  void injectAuthMemberRegisterFragment(AuthMemberRegisterFragment authMemberRegisterFragment);
}
