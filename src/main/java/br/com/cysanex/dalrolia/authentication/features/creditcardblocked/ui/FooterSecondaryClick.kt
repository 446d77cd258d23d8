/*
 * Forwards each invocation to an optional callback, doing nothing when it is null.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

internal class FooterSecondaryClick(private val onSecondaryButtonClick: (() -> Unit)?): () -> Unit {
  override fun invoke() {
    onSecondaryButtonClick?.invoke()
  }
}
