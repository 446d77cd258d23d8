package br.com.cysanex.dalrolia.authentication.features.prelogin.analytics

/**
 * Sealed, so a when over these events needs no else branch.
 */
sealed class PreLoginAnalyticsEvent
