/*
 * Supplies IllustrationSams objects through Dagger's Factory interface. get and newInstance build
 * a fresh object on every call, while create always returns the one shared factory.
 */
package com.ds.annecy.brands.sams.illustrations;

import dagger.internal.Factory;

public final class IllustrationSams_Factory implements Factory<IllustrationSams> {
  @Override
  public IllustrationSams get() {
    return newInstance();
  }

  public static IllustrationSams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IllustrationSams newInstance() {
    return new IllustrationSams();
  }

  /**
   * Java initializes this holder class on first access, so the shared factory is built only when
   * create first runs.
   */
  static final class InstanceHolder {
    private static final IllustrationSams_Factory INSTANCE = new IllustrationSams_Factory();

    private InstanceHolder() {
    }
  }
}
