package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone

sealed class EditCellPhoneAction {
    /** Screen opened: show the card's current cellphone. */
    object ConfirmAction : EditCellPhoneAction()
    object DismissAction : EditCellPhoneAction()
    data class ValidateCellPhoneNumber(val cellPhoneNumber: String) : EditCellPhoneAction()
    data class SaveCellPhoneNumberButtonClick(val cellPhoneNumber: String) : EditCellPhoneAction()
}
