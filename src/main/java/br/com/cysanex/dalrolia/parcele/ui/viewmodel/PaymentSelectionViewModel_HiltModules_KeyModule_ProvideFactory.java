/*
 * Supplies the PaymentSelectionViewModel key string from KeyModule to the dependency graph; get
 * simply delegates to the static provide.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(PaymentSelectionViewModel_HiltModules.KeyModule.provide());
  }
}
