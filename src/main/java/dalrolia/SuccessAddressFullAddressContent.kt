/*
 * Shows the view state's fullAddress as a single text item in a ConstraintLayout scope, and its
 * click handler does nothing. It records the helper hash, resets the scope, draws the item and
 * calls onHelpersChanged only if the hash changed.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeViewState
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections

@Composable
public fun SuccessAddressFullAddressContent(
  scope: ConstraintLayoutScope,
  onHelpersChanged: () -> Unit,
  uiState: SuccessAddressChangeViewState
) {
  val helperHash = scope.helpersHashCode
  scope.reset()
  AnnecyCollections.SingleTextItem(
    text = uiState.fullAddress,
    modifier = Modifier,
    onClick = {}
  )
  // Notify the layout when composing this content changed its constraint helpers
  if (helperHash != scope.helpersHashCode) {
    onHelpersChanged()
  }
}
