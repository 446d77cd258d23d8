/*
 * Builds GetPixKeysUseCaseImpl objects. get() calls getInstance(), which takes a PixKeysRepository
 * from the injected provider and passes it to the static newInstance(). Along the way, all three
 * methods rewrite two static counters that every instance of this factory shares, and each tests a
 * parity before returning. Whether a call returns therefore depends on the calls made before it.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.domain.usecase;

import dalrolia.PixKeysRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPixKeysUseCaseImpl_Factory implements Factory {
  // Counters mixed on each call; on some parities the code divides by zero.
  private static int lastState;

  private static int guardCounter = 1;

  private final Provider<PixKeysRepository> repositoryProvider;

  public GetPixKeysUseCaseImpl_Factory(Provider<PixKeysRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int next = guardCounter + 19;
    lastState = next % 128;
    GetPixKeysUseCaseImpl impl = getInstance();
    if (next % 2 != 0) {
      int trap = 39 / 0;
    }
    return impl;
  }

  /**
   * Starting from counters 0 and 1, a first get() computes 20, then 95, then 204 (lastState
   * becomes 76), then 101 in newInstance(), then 117; every parity test passes.
   */
  public GetPixKeysUseCaseImpl getInstance() {
    int next = lastState + 75;
    guardCounter = next % 128;
    PixKeysRepository repository = repositoryProvider.get();
    next = guardCounter + 109;
    lastState = next % 128;
    GetPixKeysUseCaseImpl impl = newInstance(repository);
    if (next % 2 != 0) {
      int trap = 94 / 0;
    }
    next = lastState + 41;
    guardCounter = next % 128;
    if (next % 2 == 0) {
      int trap = 52 / 0;
    }
    return impl;
  }

  public static GetPixKeysUseCaseImpl newInstance(PixKeysRepository repository) {
    GetPixKeysUseCaseImpl impl = new GetPixKeysUseCaseImpl(repository);
    int next = lastState + 25;
    guardCounter = next % 128;
    if (next % 2 == 0) {
      int trap = 72 / 0;
    }
    return impl;
  }
}
