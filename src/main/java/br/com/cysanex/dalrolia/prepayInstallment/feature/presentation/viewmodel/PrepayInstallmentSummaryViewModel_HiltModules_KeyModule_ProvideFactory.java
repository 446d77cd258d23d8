/*
 * Supplies, as a Dagger factory of String, the key string from
 * PrepayInstallmentSummaryViewModel_HiltModules.KeyModule.provide.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrepayInstallmentSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null key, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(PrepayInstallmentSummaryViewModel_HiltModules.KeyModule.provide());
  }
}
