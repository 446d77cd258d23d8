/*
 * Builds ShoppingViewModel instances by resolving an AnalyticsTracker, a Router and a
 * NetworkStatusProvider from their providers on every get call. It hands them to the constructor
 * through newInstance.
 */
package br.com.cysanex.dalrolia.shopping.viewmodel;

import dalrolia.NetworkStatusProvider;
import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.Router;

import dagger.internal.Factory;

/**
 * Factory Dagger/Hilt para {@link ShoppingViewModel}.
 */
public final class ShoppingViewModel_Factory implements Factory<ShoppingViewModel> {

    /**
     * Providers are stored instead of resolved values, so each dependency is looked up at get
     * time, not when the factory is built.
     */
    private final Provider<AnalyticsTracker>     analyticsProvider;
    private final Provider<Router>               routerProvider;
    private final Provider<NetworkStatusProvider> networkStatusProvider;

    public ShoppingViewModel_Factory(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<Router> routerProvider,
            Provider<NetworkStatusProvider> networkStatusProvider) {
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public ShoppingViewModel get() {
        // Arguments are fetched in constructor order: analytics, then router, then network status.
        return newInstance(
                analyticsProvider.get(),
                routerProvider.get(),
                networkStatusProvider.get());
    }

    public static ShoppingViewModel newInstance(
            AnalyticsTracker analytics,
            Router router,
            NetworkStatusProvider networkStatus) {
        return new ShoppingViewModel(analytics, router, networkStatus);
    }
}
