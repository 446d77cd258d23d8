/*
 * Supplies a BlockingReasonDataSource to Dagger by taking a BlockingReasonRepository from its
 * provider and passing it to CardModule's provideBlockingReasonRepository method. Both get() and
 * the static method run the same module call, so a null result is rejected the same way on either
 * path.
 */
package br.com.cysanex.dalrolia.card.di;

import dalrolia.BlockingReasonDataSource;
import dalrolia.BlockingReasonRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvideBlockingReasonRepositoryFactory implements Factory<BlockingReasonDataSource> {
  private final CardModule module;

  private final Provider<BlockingReasonRepository> dataSourceProvider;

  public CardModule_ProvideBlockingReasonRepositoryFactory(
          CardModule module,
          Provider<BlockingReasonRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BlockingReasonDataSource get() {
    // The repository is resolved again on each call, and no result is cached here.
    return provideBlockingReasonRepository(module, dataSourceProvider.get());
  }

  public static BlockingReasonDataSource provideBlockingReasonRepository(CardModule instance,
                                                                        BlockingReasonRepository dataSource) {
    // Throws NullPointerException if the module method returns null, rather than passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockingReasonRepository(dataSource));
  }
}
