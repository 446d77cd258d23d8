package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.InstallmentFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the InstallmentFilter with no inputs. Each get() calls HelpersModule again and rejects
 * a null result with NullPointerException.
 */
public final class HelpersModule_ProvidesPaymentMethodFilterFactory implements Factory<InstallmentFilter> {
  @Override
  public InstallmentFilter get() {
    return providesPaymentMethodFilter();
  }

  public static InstallmentFilter providesPaymentMethodFilter() {
    return Preconditions.checkNotNullFromProvides(HelpersModule.INSTANCE.providesPaymentMethodFilter());
  }
}
