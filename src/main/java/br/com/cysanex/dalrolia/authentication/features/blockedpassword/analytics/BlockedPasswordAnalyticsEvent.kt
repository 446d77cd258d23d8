/*
 * Sealed base for blocked-password analytics events; subclasses must share its package and module.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.analytics

sealed class BlockedPasswordAnalyticsEvent
