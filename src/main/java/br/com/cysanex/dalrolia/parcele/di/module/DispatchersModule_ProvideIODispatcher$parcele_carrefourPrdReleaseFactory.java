package br.com.cysanex.dalrolia.parcele.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the CoroutineDispatcher and takes no dependencies. A null from DispatchersModule throws
 * NullPointerException on get().
 */
public final class DispatchersModule_ProvideIODispatcher$parcele_carrefourPrdReleaseFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher$parcele_carrefourPrdRelease();
  }

  public static CoroutineDispatcher provideIODispatcher$parcele_carrefourPrdRelease() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.provideIODispatcher$parcele_carrefourPrdRelease());
  }
}
