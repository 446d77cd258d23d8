/*
 * Builds RegisterKeyViewModel from a GetPixKeysUseCase. get() goes through getInstance(), which
 * reads the provider and calls the static newInstance(). Two static counters that every instance
 * shares are updated at each step, and get() and getInstance() test their parity before returning.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel;

import dalrolia.GetPixKeysUseCase;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class RegisterKeyViewModel_Factory implements Factory {
  // Counters mixed on each call; on some parities the code divides by zero.
  private static int guardCounter = 1;

  private static int lastState;

  private final Provider<GetPixKeysUseCase> getPixKeysUseCaseProvider;

  public RegisterKeyViewModel_Factory(
      Provider<GetPixKeysUseCase> getPixKeysUseCaseProvider) {
    this.getPixKeysUseCaseProvider = getPixKeysUseCaseProvider;
  }

  @Override
  public Object get() {
    int next = lastState + 71;
    guardCounter = next % 128;
    RegisterKeyViewModel model = getInstance();
    // Recomputed after getInstance(), so the check uses the lastState it just wrote: on a first
    // call that is 88, giving 159, which is odd and passes, while getInstance() tested 88 itself.
    next = lastState + 71;
    guardCounter = next % 128;
    if (next % 2 == 0) {
      int trap = 1 / 0;
    }
    return model;
  }

  public RegisterKeyViewModel getInstance() {
    int next = guardCounter + 17;
    lastState = next % 128;
    RegisterKeyViewModel model = newInstance(getPixKeysUseCaseProvider.get());
    if (next % 2 != 0) {
      int trap = 25 / 0;
    }
    return model;
  }

  public static RegisterKeyViewModel newInstance(GetPixKeysUseCase getPixKeysUseCase) {
    RegisterKeyViewModel model = new RegisterKeyViewModel(getPixKeysUseCase);
    int next = lastState + 31;
    guardCounter = next % 128;
    return model;
  }
}
