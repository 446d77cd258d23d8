/*
 * Hands Dagger a DirtyStateStore built by AppModule, failing with NullPointerException if the
 * module returns null.
 */
package br.com.cysanex.dalrolia.di;

import dalrolia.DirtyStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDirtyStateFactory implements Factory<DirtyStateStore> {
  private final AppModule module;

  public AppModule_ProvideDirtyStateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DirtyStateStore get() {
    // Same null check as the static helper below, reached without going through it.
    return Preconditions.checkNotNullFromProvides(module.provideDirtyState());
  }

  public static DirtyStateStore provideDirtyState(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirtyState());
  }
}
