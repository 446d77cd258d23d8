/*
 * Defines a closed set of product analytics events, one screen view plus six clicks, each a
 * stateless singleton object.
 */
package br.com.cysanex.dalrolia.features.products.analytics

/**
 * Being sealed, a when expression over these events can be exhaustive without an else branch.
 */
sealed class ProductsAnalyticsEvent {
    object ScreenViewed : ProductsAnalyticsEvent()
    object AcquireCardClicked : ProductsAnalyticsEvent()
    object PersonalCreditClicked : ProductsAnalyticsEvent()
    object InsuranceClicked : ProductsAnalyticsEvent()
    object EasyPaymentClicked : ProductsAnalyticsEvent()
    object DiscountClicked : ProductsAnalyticsEvent()
    object MachineAndAccountClicked : ProductsAnalyticsEvent()
}
