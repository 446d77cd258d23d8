/*
 * Sealed hierarchy of two singleton analytics events, so a when over them can be exhaustive.
 */
package br.com.cysanex.dalrolia.commons.features.password.mvi.analytics

sealed class CreatePasswordSuccessAnalyticsEvents {

    object ScreenView : CreatePasswordSuccessAnalyticsEvents()

    object ButtonClick : CreatePasswordSuccessAnalyticsEvents()
}
