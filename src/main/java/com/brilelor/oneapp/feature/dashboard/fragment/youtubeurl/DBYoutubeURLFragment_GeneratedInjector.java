/*
 * Declares the call a component uses to fill the fields of a DBYoutubeURLFragment.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.youtubeurl;

public interface DBYoutubeURLFragment_GeneratedInjector {
  void injectDBYoutubeURLFragment(DBYoutubeURLFragment dBYoutubeURLFragment);
}
