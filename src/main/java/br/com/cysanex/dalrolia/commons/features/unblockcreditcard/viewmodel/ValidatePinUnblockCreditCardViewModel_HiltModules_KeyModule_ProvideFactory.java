/*
 * Exposes KeyModule's class-name string as a Factory. Both get() and provide() return it, and
 * provide() throws if KeyModule.provide() returns null.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatePinUnblockCreditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ValidatePinUnblockCreditCardViewModel_HiltModules.KeyModule.provide());
  }
}
