package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.interceptor.ImpervaInterceptor;

import dalrolia.ImpervaKeyHolder;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImpervaInterceptorFactory implements Factory<ImpervaInterceptor> {
  private final AppModule module;

  /**
   * Queried in get(), not at construction, so the holder is requested only when an interceptor is
   * built.
   */
  private final Provider<ImpervaKeyHolder> impervaInfoProvider;

  public AppModule_ProvideImpervaInterceptorFactory(AppModule module,
      Provider<ImpervaKeyHolder> impervaInfoProvider) {
    this.module = module;
    this.impervaInfoProvider = impervaInfoProvider;
  }

  @Override
  public ImpervaInterceptor get() {
    return provideImpervaInterceptor(module, impervaInfoProvider.get());
  }

  public static ImpervaInterceptor provideImpervaInterceptor(AppModule instance,
      ImpervaKeyHolder impervaInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideImpervaInterceptor(impervaInfo));
  }
}
