/*
 * Supplies AnnecyColorsSams objects through Dagger's Factory interface. get and newInstance build
 * a fresh object on every call, while create always returns the one shared factory.
 */
package com.ds.annecy.brands.sams.colors;

import dagger.internal.Factory;

public final class AnnecyColorsSams_Factory implements Factory<AnnecyColorsSams> {
  @Override
  public AnnecyColorsSams get() {
    return newInstance();
  }

  public static AnnecyColorsSams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnecyColorsSams newInstance() {
    return new AnnecyColorsSams();
  }

  /**
   * Java initializes this holder class on first access, so the shared factory is built only when
   * create first runs.
   */
  static final class InstanceHolder {
    private static final AnnecyColorsSams_Factory INSTANCE = new AnnecyColorsSams_Factory();

    private InstanceHolder() {
    }
  }
}
