/*
 * Declares the call through which Hilt fills in a UserProfileFragment's dependencies.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.profile;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
