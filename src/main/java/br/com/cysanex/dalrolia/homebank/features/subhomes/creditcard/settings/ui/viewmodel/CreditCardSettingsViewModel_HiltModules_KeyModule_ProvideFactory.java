/*
 * Supplies the key string from CreditCardSettingsViewModel_HiltModules.KeyModule as a Dagger
 * factory. get() calls getProvidedValue(), which calls the static provide(), which passes
 * KeyModule.provide() through Preconditions.checkNotNullFromProvides, so a null key fails there
 * before it can reach the key set. The factory holds no providers, and its only state is the two
 * static counters.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters mixed into opaque branch predicates.
  private static int branchState;

  private static int branchSeed = 1;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int state = branchState;
    int low = state & 0x3b;
    int high = state ^ 0x3b | low;
    // AND plus OR of low and high is their sum, giving branchState + 59.
    int sum = (low & high) + (high | low);
    branchSeed = sum % 128;
    if (sum % 2 == 0) {
      getProvidedValue();
      ((Object) null).hashCode();
      throw null;
    }
    String key = getProvidedValue();
    int seed = branchSeed;
    int flipped = seed ^ 0x21;
    int carry = (seed & 0x21) << 1;
    int sum2 = (flipped & carry) + (carry | flipped);
    branchState = sum2 % 128;
    int parity = sum2 % 2;
    return key;
  }

  public static String provide() {
    int unused = 2 % 2;
    int seed = branchSeed;
    // sum is branchSeed + 35; with the initial 1 it is 36.
    int sum = (seed & 0x23) + (seed | 0x23);
    branchState = sum % 128;
    if (sum % 2 != 0) {
      String key = Preconditions.checkNotNullFromProvides(CreditCardSettingsViewModel_HiltModules.KeyModule.provide());
      throw null;
    }
    String key = Preconditions.checkNotNullFromProvides(CreditCardSettingsViewModel_HiltModules.KeyModule.provide());
    int state = branchState;
    int low = state & 0x1d;
    int high = state ^ 0x1d | low;
    int sum2 = ((low | high) << 1) - (high ^ low);
    branchSeed = sum2 % 128;
    int parity = sum2 % 2;
    return key;
  }

  public String getProvidedValue() {
    int unused = 2 % 2;
    int seed = branchSeed;
    // AND plus OR is addition, so after the minus one, sum is branchSeed + 99.
    int sum = (seed & 0x64) + (seed | 0x64) - 1;
    branchState = sum % 128;
    int parity = sum % 2;
    String key = provide();
    int seed2 = branchSeed;
    int flipped = seed2 ^ 0x71;
    int doubled = (seed2 & 0x71 | flipped) << 1;
    int negated = -flipped;
    // doubled plus negated, computed as twice their OR minus their XOR, equals seed2 + 113.
    int sum2 = ((doubled | negated) << 1) - (doubled ^ negated);
    branchState = sum2 % 128;
    if (sum2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return key;
  }
}
