/*
 * Supplies AnnecyTypographySams objects through Dagger's Factory interface. get and newInstance
 * build a fresh object on every call, while create always returns the one shared factory.
 */
package com.ds.annecy.brands.sams.typography;

import dagger.internal.Factory;

public final class AnnecyTypographySams_Factory implements Factory<AnnecyTypographySams> {
  @Override
  public AnnecyTypographySams get() {
    return newInstance();
  }

  public static AnnecyTypographySams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnecyTypographySams newInstance() {
    return new AnnecyTypographySams();
  }

  /**
   * Java initializes this holder class on first access, so the shared factory is built only when
   * create first runs.
   */
  static final class InstanceHolder {
    private static final AnnecyTypographySams_Factory INSTANCE = new AnnecyTypographySams_Factory();

    private InstanceHolder() {
    }
  }
}
