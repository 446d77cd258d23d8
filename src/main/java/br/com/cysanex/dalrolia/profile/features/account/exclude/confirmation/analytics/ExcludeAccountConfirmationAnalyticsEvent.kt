/*
 * Defines two stateless singleton analytics events for the account exclusion confirmation screen:
 * a step event and an action event.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.analytics

sealed class ExcludeAccountConfirmationAnalyticsEvent {
    object ExcludeAccountStepEvent : ExcludeAccountConfirmationAnalyticsEvent()
    object ExcludeAccountActionEvent : ExcludeAccountConfirmationAnalyticsEvent()
}
