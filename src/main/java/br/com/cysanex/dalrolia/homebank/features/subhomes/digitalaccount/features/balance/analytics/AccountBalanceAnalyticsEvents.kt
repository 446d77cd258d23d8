/*
 * Closed set of two stateless analytics events: balance viewed and balance details.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.analytics

sealed class AccountBalanceAnalyticsEvents {
  object BalanceViewedEvent : AccountBalanceAnalyticsEvents()

  object BalanceDetailsEvent : AccountBalanceAnalyticsEvents()
}
