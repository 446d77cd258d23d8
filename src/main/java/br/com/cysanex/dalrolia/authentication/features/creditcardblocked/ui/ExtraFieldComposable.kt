/*
 * Captures the enabled flag, two phone strings and a click callback for each, then forwards them
 * all by name to the ExtraField composable when invoked during composition.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ExtraFieldComposable(
  private val isEnabled: Boolean,
  private val onClickPhoneCapitals: () -> Unit,
  private val onClickPhoneOthers: () -> Unit,
  private val modifier: Modifier,
  private val phoneCapitals: String,
  private val phoneOthers: String
) {
  @Composable
  operator fun invoke() {
    ExtraField(
      isEnabled = isEnabled,
      onClickPhoneCapitals = onClickPhoneCapitals,
      onClickPhoneOthers = onClickPhoneOthers,
      modifier = modifier,
      phoneCapitals = phoneCapitals,
      phoneOthers = phoneOthers
    )
  }
}
