/*
 * Builds ShoppingConstructionViewModel instances for the dependency graph by pulling one
 * AnalyticsTracker from its provider on each request and passing it to the constructor.
 */
package br.com.cysanex.dalrolia.shopping.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory Dagger/Hilt para {@link ShoppingConstructionViewModel}.
 */
public final class ShoppingConstructionViewModel_Factory implements Factory<ShoppingConstructionViewModel> {

    private final Provider<AnalyticsTracker> analyticsProvider;

    public ShoppingConstructionViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ShoppingConstructionViewModel get() {
        // The tracker is looked up again on every get call, so the provider's scope decides
        // whether instances share one tracker.
        return newInstance(analyticsProvider.get());
    }

    public static ShoppingConstructionViewModel newInstance(AnalyticsTracker analytics) {
        return new ShoppingConstructionViewModel(analytics);
    }
}
