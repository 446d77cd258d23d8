/*
 * Holds a required message with an optional title and icon value.
 */
package br.com.cysanex.dalrolia.benefits.features.details.ui.mvi

data class Section(
    val title: String? = "",
    val message: String,
    val icon: Int? = null
)
