/*
 * Function object that forwards each invocation to the primary footer callback.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

internal class FooterPrimaryClick(private val onButtonClick: () -> Unit): () -> Unit {
  override fun invoke() {
    onButtonClick()
  }
}
