/*
 * Function object that forwards each invocation to the secondary footer button callback, without
 * checking for null.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

internal class FooterSecondaryButtonClick(private val onClickFooterSecondaryButton: () -> Unit) :
  () -> Unit {
  override fun invoke() {
    onClickFooterSecondaryButton()
  }
}
