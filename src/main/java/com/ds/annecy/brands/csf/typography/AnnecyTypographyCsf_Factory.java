/*
 * Builds AnnecyTypographyCsf for Dagger with no dependencies; get() delegates to newInstance(), so
 * each request yields a separate object.
 */
package com.ds.annecy.brands.csf.typography;

import dagger.internal.Factory;

public final class AnnecyTypographyCsf_Factory implements Factory<AnnecyTypographyCsf> {
  @Override
  public AnnecyTypographyCsf get() {
    return newInstance();
  }

  public static AnnecyTypographyCsf_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnecyTypographyCsf newInstance() {
    return new AnnecyTypographyCsf();
  }

  /**
   * Holder idiom: JVM class initialisation creates INSTANCE once, on the first create() call.
   */
  static final class InstanceHolder {
    private static final AnnecyTypographyCsf_Factory INSTANCE = new AnnecyTypographyCsf_Factory();

    private InstanceHolder() {
    }
  }
}
