/*
 * Holds a description string and renders it through the TopBody composable when invoked.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.compose.runtime.Composable

internal class TopBodyComposable(private val description: String) {
  @Composable
  operator fun invoke() {
    TopBody(
      description = description
    )
  }
}
