/*
 * Holds every input for the blocked-card content and, when invoked during composition, passes each
 * one unchanged to the CreditCardBlockedContent composable. Because the arguments are fixed at
 * construction, the caller chooses the content up front and renders it later. invoke is
 * @Composable, so it can only be called from another composable.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedViewState

internal class CreditCardBlockedContentComposable(
  private val modifier: Modifier,
  private val onClickCloseButton: () -> Unit,
  private val onClickFooterButton: () -> Unit,
  private val onClickFooterSecondaryButton: () -> Unit,
  private val onClickPhoneCapitals: () -> Unit,
  private val onClickPhoneOthers: () -> Unit,
  private val viewState: CreditCardBlockedViewState,
  private val isVisible: Boolean
) {
  /**
   * The captured viewState and isVisible never change on this instance, so showing a different
   * state takes a new instance.
   */
  @Composable
  operator fun invoke() {
    CreditCardBlockedContent(
      modifier = modifier,
      onClickCloseButton = onClickCloseButton,
      onClickFooterButton = onClickFooterButton,
      onClickFooterSecondaryButton = onClickFooterSecondaryButton,
      onClickPhoneCapitals = onClickPhoneCapitals,
      onClickPhoneOthers = onClickPhoneOthers,
      viewState = viewState,
      isVisible = isVisible
    )
  }
}
