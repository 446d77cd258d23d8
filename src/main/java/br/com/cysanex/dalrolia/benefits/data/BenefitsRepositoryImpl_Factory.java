/*
 * Supplies BenefitsRepositoryImpl instances for dependency injection from four providers: the API,
 * the request executor, a coroutine dispatcher and the local card benefits data source. get asks
 * every provider for a value on each call and passes the four values to newInstance, which calls
 * the constructor. No instance is cached here, so whether the collaborators are shared depends on
 * how each provider is scoped.
 */
package br.com.cysanex.dalrolia.benefits.data;

import dalrolia.BenefitsApi;
import dalrolia.CardBenefitsLocalDataSource;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BenefitsRepositoryImpl_Factory implements Factory<BenefitsRepositoryImpl> {
    private final Provider<BenefitsApi> apiProvider;

    private final Provider<RequestExecutor> requestMakerProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    private final Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider;

    public BenefitsRepositoryImpl_Factory(Provider<BenefitsApi> apiProvider,
                                          Provider<RequestExecutor> requestMakerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
                                          Provider<CardBenefitsLocalDataSource> cardBenefitsLocalDataSourceProvider) {
        this.apiProvider = apiProvider;
        this.requestMakerProvider = requestMakerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cardBenefitsLocalDataSourceProvider = cardBenefitsLocalDataSourceProvider;
    }

    @Override
    public BenefitsRepositoryImpl get() {
        // The arguments are evaluated left to right, so the providers are queried in constructor
        // parameter order; a provider that throws stops the repository from being built.
        return newInstance(
                apiProvider.get(),
                requestMakerProvider.get(),
                dispatcherProvider.get(),
                cardBenefitsLocalDataSourceProvider.get());
    }

    /**
     * Builds the repository from ready-made values without going through any provider; the
     * parameter order must match the BenefitsRepositoryImpl constructor.
     */
    public static BenefitsRepositoryImpl newInstance(BenefitsApi api,
                                                     RequestExecutor requestMaker, CoroutineDispatcher dispatcher,
                                                     CardBenefitsLocalDataSource cardBenefitsLocalDataSource) {
        return new BenefitsRepositoryImpl(api, requestMaker, dispatcher, cardBenefitsLocalDataSource);
    }
}
