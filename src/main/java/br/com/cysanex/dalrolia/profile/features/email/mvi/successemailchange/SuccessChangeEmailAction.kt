/*
 * Two singleton user actions, finish or dismiss, for this success screen.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange

sealed class SuccessChangeEmailAction {
    object ActionDone : SuccessChangeEmailAction()
    object ActionDismiss : SuccessChangeEmailAction()
}
