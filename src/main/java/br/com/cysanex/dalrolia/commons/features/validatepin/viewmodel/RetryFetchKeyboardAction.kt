/*
 * Callback that asks the view model to fetch the keyboard again.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel

private class RetryFetchKeyboardAction(private val model: ValidatePinViewModel) : () -> Unit {
    override fun invoke() = model.retryFetchKeyboard()
}
