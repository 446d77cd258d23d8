package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.model

/**
 * Holds the data required to show a Gate Bottom sheet
 */
data class GateBottomSheetModel(
    /** card flag value */
    val cardFlag: String = "",
    /** last four digits of the card */
    val cardLastFourDigits: String = ""
)
