/*
 * Declares the one method through which a component fills the injected fields of an
 * SLVideoDetailsActivity.
 */
package com.brilelor.oneapp.feature.selflearning.videodetails;

public interface SLVideoDetailsActivity_GeneratedInjector {
  void injectSLVideoDetailsActivity(SLVideoDetailsActivity sLVideoDetailsActivity);
}
