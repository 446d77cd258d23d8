/*
 * Bundles a modifier, the Notification.BlockedProductAction data and the button callbacks, then
 * forwards them to the Footer composable when invoked during composition.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.core.user.status.notification.Notification

internal class FooterComposable(
  private val modifier: Modifier,
  private val actions: Notification.BlockedProductAction,
  private val onButtonClick: () -> Unit,
  private val onSecondaryButtonClick: (() -> Unit)?
) {
  @Composable
  operator fun invoke() {
    Footer(
      modifier = modifier,
      actions = actions,
      onButtonClick = onButtonClick,
      onSecondaryButtonClick = onSecondaryButtonClick
    )
  }
}
