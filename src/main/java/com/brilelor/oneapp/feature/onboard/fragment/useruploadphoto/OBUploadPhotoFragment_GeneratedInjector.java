/*
 * Hook a Dagger component implements to inject an OBUploadPhotoFragment's fields.
 */
package com.brilelor.oneapp.feature.onboard.fragment.useruploadphoto;

public interface OBUploadPhotoFragment_GeneratedInjector {
  void injectOBUploadPhotoFragment(OBUploadPhotoFragment oBUploadPhotoFragment);
}
