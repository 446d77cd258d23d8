package br.com.cysanex.dalrolia.card.di;

import dalrolia.BlockingReasonDataSource;
import dalrolia.BlockingReasonRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvideBlockingReasonRepositoryFactory implements Factory<BlockingReasonRepository> {
  private final CardModule module;

  private final Provider<BlockingReasonDataSource> dataSourceProvider;

  public CardModule_ProvideBlockingReasonRepositoryFactory(
          CardModule module,
          Provider<BlockingReasonDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BlockingReasonRepository get() {
    // Each call resolves the data source again and reinvokes the module method; this factory keeps
    // no instance between calls.
    return provideBlockingReasonRepository(module, dataSourceProvider.get());
  }

  public static BlockingReasonRepository provideBlockingReasonRepository(CardModule instance,
                                                                        BlockingReasonDataSource dataSource) {
    // A null return from the module method fails here with NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockingReasonRepository(dataSource));
  }
}
