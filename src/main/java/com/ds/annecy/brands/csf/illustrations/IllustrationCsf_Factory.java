/*
 * Gives Dagger IllustrationCsf instances, building a new one per get() call, since newInstance()
 * just runs the no-argument constructor.
 */
package com.ds.annecy.brands.csf.illustrations;

import dagger.internal.Factory;

public final class IllustrationCsf_Factory implements Factory<IllustrationCsf> {
  @Override
  public IllustrationCsf get() {
    return newInstance();
  }

  public static IllustrationCsf_Factory create() {
    // Every caller shares this single factory; the holder defers its creation until first use.
    return InstanceHolder.INSTANCE;
  }

  public static IllustrationCsf newInstance() {
    return new IllustrationCsf();
  }

  static final class InstanceHolder {
    private static final IllustrationCsf_Factory INSTANCE = new IllustrationCsf_Factory();

    private InstanceHolder() {
    }
  }
}
