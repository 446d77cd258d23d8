/*
 * Dagger factory for IllustrationAtc: every get call builds a new instance through newInstance,
 * and create reuses a single factory.
 */
package com.ds.annecy.brands.atc.illustrations;

import dagger.internal.Factory;

public final class IllustrationAtc_Factory implements Factory<IllustrationAtc> {
  @Override
  public IllustrationAtc get() {
    return newInstance();
  }

  public static IllustrationAtc_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IllustrationAtc newInstance() {
    return new IllustrationAtc();
  }

  /**
   * Nothing but create touches this holder, so the factory is first built on the first create
   * call.
   */
  static final class InstanceHolder {
    private static final IllustrationAtc_Factory INSTANCE = new IllustrationAtc_Factory();

    private InstanceHolder() {}
  }
}
