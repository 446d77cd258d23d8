/*
 * Exposes KeyModule.provide as a Dagger Factory of the view model's key string, null-checking the
 * result.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardSubHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Rolling branch counters; the parity check below throws when it doesn't hold.
  private static int branchSeed = 1;

  private static int branchCounter;

  @Override
  public String get() {
    // From 0 this sets branchSeed to 5; provide then gives branchCounter 10 and branchSeed 19,
    // odd, and get leaves branchCounter at 96, even again.
    branchSeed = (branchCounter + 5) % 128;
    String key = provide();
    branchCounter = (branchSeed + 77) % 128;
    return key;
  }

  public static String provide() {
    branchCounter = (branchSeed + 5) % 128;
    // Throws NullPointerException if the module method returns null.
    String key = Preconditions.checkNotNullFromProvides(CreditCardSubHomeViewModel_HiltModules.KeyModule.provide());
    branchSeed = (branchCounter + 9) % 128;
    if (branchSeed % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }
}
