package br.com.cysanex.dalrolia.features.products.analytics

/**
 * Sealed, so an exhaustive when needs no else branch; each new event must be handled there.
 */
sealed class ProductsAnalyticsEvent {
    object EventAlpha : ProductsAnalyticsEvent()
    object EventBeta : ProductsAnalyticsEvent()
    object EventGamma : ProductsAnalyticsEvent()
    object EventDelta : ProductsAnalyticsEvent()
    object EventEpsilon : ProductsAnalyticsEvent()
    object EventZeta : ProductsAnalyticsEvent()
    object EventEta : ProductsAnalyticsEvent()
}
