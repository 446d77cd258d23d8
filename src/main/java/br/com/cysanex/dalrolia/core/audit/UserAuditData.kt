/*
 * Groups a network string, a geolocation string and a nullable recaptcha flag.
 */
package br.com.cysanex.dalrolia.core.audit

/**
 * Every field has a default, so a no-argument call works; the flag starts true but accepts null.
 */
data class UserAuditData(
    val network: String = "",
    val geoLocation: String = "",
    val shouldUseRecaptcha: Boolean? = true
)
