/*
 * Holds a title string and renders it through the Title composable when invoked.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.compose.runtime.Composable

internal class TitleComposable(private val title: String) {
  @Composable
  operator fun invoke() {
    Title(
      title = title
    )
  }
}
