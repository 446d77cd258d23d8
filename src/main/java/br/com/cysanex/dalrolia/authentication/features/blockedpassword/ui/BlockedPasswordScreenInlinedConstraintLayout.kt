/*
 * Semantics block that exposes the given Measurer as the designInfoProvider property, letting
 * tooling that reads semantics query the ConstraintLayout's design information.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class BlockedPasswordScreenInlinedConstraintLayout(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = measurer
  }
}
