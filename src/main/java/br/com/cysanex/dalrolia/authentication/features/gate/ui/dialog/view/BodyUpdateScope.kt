package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable

// Restarts Body when its recompose scope is invalidated.
internal class BodyUpdateScope : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Body takes no arguments, so this scope holds no captured state.
    Body()
  }
}
