/*
 * Supplies an AcquisitionStatusHolder to Dagger by delegating to
 * CommonsModule.provideAcquisitionStatusInfo and rejecting a null result.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.AcquisitionStatusHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideAcquisitionStatusInfoFactory implements Factory<AcquisitionStatusHolder> {
  private final CommonsModule module;

  public CommonsModule_ProvideAcquisitionStatusInfoFactory(CommonsModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call runs the module method again.
   */
  @Override
  public AcquisitionStatusHolder get() {
    return provideAcquisitionStatusInfo(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static AcquisitionStatusHolder provideAcquisitionStatusInfo(CommonsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAcquisitionStatusInfo());
  }
}
