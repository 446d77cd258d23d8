/*
 * Holds the selected text, bottom-sheet visibility and error flag for one screen.
 */
package br.com.cysanex.dalrolia.insurance.state

/**
 * Only bottomSheetVisible is a val, so changing it needs copy().
 */
data class DegreeOfKinshipState(
    var textValueSelected: String = "",
    val bottomSheetVisible: Boolean = false,
    var isError: Boolean = false
)
