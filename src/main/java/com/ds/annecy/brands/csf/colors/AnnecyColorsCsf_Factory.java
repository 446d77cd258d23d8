/*
 * Dagger factory for AnnecyColorsCsf: create() returns one shared factory, while get() constructs
 * a new, argument-free AnnecyColorsCsf on every call.
 */
package com.ds.annecy.brands.csf.colors;

import dagger.internal.Factory;

public final class AnnecyColorsCsf_Factory implements Factory<AnnecyColorsCsf> {
  @Override
  public AnnecyColorsCsf get() {
    return newInstance();
  }

  public static AnnecyColorsCsf_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnecyColorsCsf newInstance() {
    return new AnnecyColorsCsf();
  }

  static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialised by the JVM.
     */
    private static final AnnecyColorsCsf_Factory INSTANCE = new AnnecyColorsCsf_Factory();

    private InstanceHolder() {
    }
  }
}
