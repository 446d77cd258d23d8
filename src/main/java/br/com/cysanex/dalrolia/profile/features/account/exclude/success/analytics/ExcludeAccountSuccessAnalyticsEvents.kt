/*
 * Defines the analytics events that the account exclusion success screen can emit.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.success.analytics

sealed class ExcludeAccountSuccessAnalyticsEvents {
    object ScreenViewed : ExcludeAccountSuccessAnalyticsEvents()
}
