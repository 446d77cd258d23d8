/*
 * Exposes the CreditCardStatusHolder built by CommonsModule. It takes no other inputs, so get()
 * only forwards to the module.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.CreditCardStatusHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideCreditCardStatusInfoFactory implements Factory<CreditCardStatusHolder> {
  private final CommonsModule module;

  public CommonsModule_ProvideCreditCardStatusInfoFactory(CommonsModule module) {
    this.module = module;
  }

  @Override
  public CreditCardStatusHolder get() {
    return provideCreditCardStatusInfo(module);
  }

  public static CreditCardStatusHolder provideCreditCardStatusInfo(CommonsModule instance) {
    // Each call runs the module method again. A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardStatusInfo());
  }
}
