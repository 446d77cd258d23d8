/*
 * A stateless singleton that can be passed wherever a SemanticsPropertyReceiver block is expected,
 * so every use shares one instance.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object IllustrationFieldSemantics :
  (SemanticsPropertyReceiver) -> Unit {
  // No semantics properties are set.
  override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
