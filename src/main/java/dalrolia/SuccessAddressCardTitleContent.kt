/*
 * Renders the small card heading inside a ConstraintLayout scope, filling the
 * success_address_change_card string with the view state's lastNumOfCard through format. It takes
 * a snapshot of the scope's helper hash, resets the scope, draws the heading and then compares the
 * two hashes to decide whether to call the caller's callback.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi.SuccessAddressChangeViewState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors

@Composable
public fun SuccessAddressCardTitleContent(
  scope: ConstraintLayoutScope,
  onHelpersChanged: () -> Unit,
  uiState: SuccessAddressChangeViewState
) {
  // Read before reset, so the comparison below measures against the helpers from before this pass.
  val helperHash = scope.helpersHashCode
  scope.reset()
  AnnecyHeading(
    text = stringResource(R.string.success_address_change_card).format(uiState.lastNumOfCard),
    type = HeadingType.SM,
    color = annecyColors.neutralDark03,
    modifier = Modifier.testTag(tag = "CARD_TITLE_FIELD")
  )
  // Notify the layout when composing this content changed its constraint helpers
  if (helperHash != scope.helpersHashCode) {
    onHelpersChanged()
  }
}
