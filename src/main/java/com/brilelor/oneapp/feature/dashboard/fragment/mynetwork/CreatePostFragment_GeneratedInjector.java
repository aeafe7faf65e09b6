package com.brilelor.oneapp.feature.dashboard.fragment.mynetwork;

/**
 * @generated
 */
public interface CreatePostFragment_GeneratedInjector {
  /**
   * @generated
   */
  void injectCreatePostFragment(
      CreatePostFragment createPostFragment);
}
