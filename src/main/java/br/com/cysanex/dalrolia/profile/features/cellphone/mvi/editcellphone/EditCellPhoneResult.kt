package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone

/**
 * SuccessResult goes back to registration data (card-only customers), FailureResult back to the
 * phone selection, IdleResult asks for the PIN before the new number is confirmed.
 */
sealed class EditCellPhoneResult {
    object SuccessResult : EditCellPhoneResult()
    object FailureResult : EditCellPhoneResult()
    object IdleResult : EditCellPhoneResult()
}
