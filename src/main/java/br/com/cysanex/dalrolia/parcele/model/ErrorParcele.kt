/*
 * Immutable holder for error details: optional category, code, title and description, two button
 * labels with routes, plus phone-display and network flags.
 */
package br.com.cysanex.dalrolia.parcele.model

/**
 * Every field has a default, so ErrorParcele() is valid; copy() changes single fields.
 */
data class ErrorParcele(
    val errorCategory: Int? = null,
    val errorCode: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val showPhones: Boolean = false,
    val mainButtonText: Int? = null,
    val secondaryButtonText: Int? = null,
    val routeMainButton: String? = null,
    val routeSecondaryButton: String? = null,
    val isNetworkError: Boolean = false
)
