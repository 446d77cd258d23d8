/*
 * Supplies IllustrationEmpty objects to Dagger; each get() builds a new one through newInstance(),
 * so nothing is cached.
 */
package com.ds.annecy.brands.core.illustrations;

import dagger.internal.Factory;

public final class IllustrationEmpty_Factory implements Factory<IllustrationEmpty> {
  @Override
  public IllustrationEmpty get() {
    return newInstance();
  }

  public static IllustrationEmpty_Factory create() {
    // InstanceHolder loads on first call, so one shared factory is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static IllustrationEmpty newInstance() {
    return new IllustrationEmpty();
  }

  static final class InstanceHolder {
    private static final IllustrationEmpty_Factory INSTANCE = new IllustrationEmpty_Factory();

    private InstanceHolder() {
    }
  }
}
