/*
 * Closed result type with three singleton cases and no data: Pending, Done and Cancelled.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone

sealed class ConfirmCellPhoneResult {
    object Pending : ConfirmCellPhoneResult()
    object Done : ConfirmCellPhoneResult()
    object Cancelled : ConfirmCellPhoneResult()
}
