/*
 * Keeps a modifier and, when invoked during composition, renders TopBodyField with it.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TopBodyFieldLambda1(
  private val modifier: Modifier
) {
  @Composable
  fun invoke() {
    TopBodyField(modifier)
  }
}
