/*
 * Dagger factory that builds a new AnnecyTypographyAtc on each get or newInstance call, while
 * create always hands back the same factory.
 */
package com.ds.annecy.brands.atc.typography;

import dagger.internal.Factory;

public final class AnnecyTypographyAtc_Factory implements Factory<AnnecyTypographyAtc> {
  @Override
  public AnnecyTypographyAtc get() {
    return newInstance();
  }

  public static AnnecyTypographyAtc_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnecyTypographyAtc newInstance() {
    return new AnnecyTypographyAtc();
  }

  /**
   * Because this nested class only initialises when create first reads INSTANCE, the shared
   * factory is built lazily.
   */
  static final class InstanceHolder {
    private static final AnnecyTypographyAtc_Factory INSTANCE = new AnnecyTypographyAtc_Factory();

    private InstanceHolder() {}
  }
}
