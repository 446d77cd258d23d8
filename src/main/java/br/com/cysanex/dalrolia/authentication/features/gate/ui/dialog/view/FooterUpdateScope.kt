/*
 * Captures Footer's three arguments so Footer can be called again with no arguments; its body
 * makes the same call as ConfirmGoBackFooterContent.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable

// Restarts Footer when its recompose scope is invalidated.
internal class FooterUpdateScope (
  private val labelOnConfirmClick: Int,
  private val onConfirmClick: () -> Unit,
  private val onDenyClick: () -> Unit
  ) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Each call passes the same captured values.
    Footer(
      labelOnConfirmClick = labelOnConfirmClick,
      onConfirmClick = onConfirmClick,
      onDenyClick = onDenyClick
    )
  }
}
