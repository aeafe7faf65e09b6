/*
 * Creates QOSVM instances, which take no dependencies. get() builds a new one on each call, while
 * create() returns one shared factory that holds no state.
 */
package com.brilelor.oneapp.feature.qos.fragments.videodetails;

import dagger.internal.Factory;

public final class QOSVM_Factory implements Factory<QOSVM> {
  @Override
  public QOSVM get() {
    return newInstance();
  }

  public static QOSVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QOSVM newInstance() {
    return new QOSVM();
  }

  private static final class InstanceHolder {
    private static final QOSVM_Factory INSTANCE = new QOSVM_Factory();
  }
}
