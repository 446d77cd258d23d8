/*
 * Supplies a BlockingReasonRepository by calling CardModule.provideBlockingReasonDataSource. That
 * method takes no dependencies, so this factory holds only the module.
 */
package br.com.cysanex.dalrolia.card.di;

import dalrolia.BlockingReasonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvideBlockingReasonDataSourceFactory implements Factory<BlockingReasonRepository> {
  private final CardModule module;

  public CardModule_ProvideBlockingReasonDataSourceFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public BlockingReasonRepository get() {
    return provideBlockingReasonDataSource(module);
  }

  public static BlockingReasonRepository provideBlockingReasonDataSource(CardModule instance) {
    // A null return from the module causes an exception instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockingReasonDataSource());
  }
}
