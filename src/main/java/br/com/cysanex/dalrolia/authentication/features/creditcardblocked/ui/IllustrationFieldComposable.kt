/*
 * Forwards an optional gate badge to the IllustrationField composable when invoked during
 * composition, passing null through unchanged.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.core.user.status.notification.Notification

internal class IllustrationFieldComposable(private val gateBadge: Notification.BlockedProductGateBadge?) {
  @Composable
  operator fun invoke() {
    IllustrationField(gateBadge = gateBadge)
  }
}
