/*
 * Dagger factory whose get and newInstance each construct a new AnnecyColorsAtc, while create
 * returns one shared factory.
 */
package com.ds.annecy.brands.atc.colors;

import dagger.internal.Factory;

public final class AnnecyColorsAtc_Factory implements Factory<AnnecyColorsAtc> {
  @Override
  public AnnecyColorsAtc get() {
    return newInstance();
  }

  public static AnnecyColorsAtc_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnecyColorsAtc newInstance() {
    return new AnnecyColorsAtc();
  }

  /**
   * The JVM loads this class on the first create call, so INSTANCE is built lazily and only once.
   */
  static final class InstanceHolder {
    private static final AnnecyColorsAtc_Factory INSTANCE = new AnnecyColorsAtc_Factory();

    private InstanceHolder() {}
  }
}
