/*
 * Builds PixRepositoryImpl objects. get() calls getInstance(), which takes a PixKeysSource from
 * the injected provider and hands it to the static newInstance(). Each method also updates two
 * static counters shared across factory instances and tests a parity before returning.
 */
package br.com.cysanex.dalrolia.pix.repository;

import dalrolia.PixKeysSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PixRepositoryImpl_Factory implements Factory {
  // Counters mixed on each call; on some parities the code divides by zero or throws.
  private static int lastState;

  private static int guardCounter = 1;

  private final Provider<PixKeysSource> dataSourceProvider;

  public PixRepositoryImpl_Factory(Provider<PixKeysSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    int next = guardCounter + 25;
    lastState = next % 128;
    PixRepositoryImpl impl = getInstance();
    if (next % 2 != 0) {
      int trap = 48 / 0;
    }
    return impl;
  }

  /**
   * On a first call get() sets lastState to 26, this method sets 42 and then 107, and
   * newInstance() reaches 157 (guardCounter becomes 29); all parity tests pass.
   */
  public PixRepositoryImpl getInstance() {
    int next = guardCounter + 41;
    lastState = next % 128;
    PixKeysSource dataSource = dataSourceProvider.get();
    next = lastState + 65;
    guardCounter = next % 128;
    PixRepositoryImpl impl = newInstance(dataSource);
    if (next % 2 == 0) {
      int trap = 68 / 0;
    }
    return impl;
  }

  public static PixRepositoryImpl newInstance(PixKeysSource dataSource) {
    PixRepositoryImpl impl = new PixRepositoryImpl(dataSource);
    int next = lastState + 115;
    guardCounter = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return impl;
  }
}
