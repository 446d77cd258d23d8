/*
 * Supplies the String key from CreditCardBlockedViewModel_HiltModules.KeyModule.provide() through
 * get(), getKey() and provide(). Dagger's checkNotNullFromProvides throws if the module returns
 * null.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardBlockedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters stepped on every call; certain parities make the call throw.
  private static int branchState = 1;

  private static int branchCounter;

  @Override
  public Object get() {
    // branchCounter is only ever an odd branchState plus 83, so it stays even and step stays odd
    // (0 + 109 = 109 at first), which skips the throw.
    int step = branchCounter + 109;
    branchState = step % 128;
    String key = getKey();
    if (step % 2 == 0) {
      throw new ArithmeticException("/ by zero");
    }
    branchCounter = (branchState + 83) % 128;
    return key;
  }

  public String getKey() {
    branchState = (branchCounter + 65) % 128;
    String key = provide();
    branchState = (branchCounter + 53) % 128;
    return key;
  }

  public static String provide() {
    branchState = (branchCounter + 31) % 128;
    String key = Preconditions.checkNotNullFromProvides(CreditCardBlockedViewModel_HiltModules.KeyModule.provide());
    branchState = (branchCounter + 113) % 128;
    return key;
  }
}
