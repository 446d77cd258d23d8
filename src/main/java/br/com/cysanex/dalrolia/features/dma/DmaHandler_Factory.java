/*
 * Creates DmaHandler for Dagger: each get call takes a Context from the stored provider and passes
 * it to newInstance, which builds a new handler; newInstance also accepts a Context directly.
 */
package br.com.cysanex.dalrolia.features.dma;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DmaHandler_Factory implements Factory<DmaHandler> {
  private final Provider<Context> contextProvider;

  public DmaHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DmaHandler get() {
    return newInstance(contextProvider.get());
  }

  public static DmaHandler newInstance(Context context) {
    return new DmaHandler(context);
  }
}
