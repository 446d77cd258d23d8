/*
 * Holds clickable text, an action description and an optional click callback.
 */
package com.ds.annecy.core_components.annecy_typography

data class FormattedClickableArea(
    val previousTextReference: String? = null,
    val text: String,
    val actionClickDescription: String = "Ativar",
    val onClick: (() -> Unit)? = null
)
