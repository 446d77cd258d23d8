/*
 * Holds the footer's label and two click callbacks and, when invoked during composition, calls
 * Footer with them.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable

// Sheet content that renders the footer buttons.
internal class ConfirmGoBackFooterContent (
  private val labelOnConfirmClick: Int,
  private val onConfirmClick: () -> Unit,
  private val onDenyClick: () -> Unit
  ) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Each invocation reuses the same captured values.
    Footer(
      labelOnConfirmClick = labelOnConfirmClick,
      onConfirmClick = onConfirmClick,
      onDenyClick = onDenyClick
    )
  }
}
