/*
 * Immutable value carrying a sheet's heading, body, button title, illustration and formatted text
 * regions.
 */
package br.com.cysanex.dalrolia.commons.dialogs

import com.ds.annecy.core_components.annecy_typography.FormattedArea

data class InfoSheetModel(
    val heading: String,
    val body: String,
    val buttonTitle: String,
    @JvmField val illustration: Int,
    val formattedTextArea: List<FormattedArea> = emptyList(),
)
