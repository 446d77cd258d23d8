/*
 * Wraps a close-button callback as a function object that forwards every call.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

internal class CloseButtonClick(private val onClickCloseButton: () -> Unit) :
  () -> Unit {
  override fun invoke() {
    onClickCloseButton()
  }
}
