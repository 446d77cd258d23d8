/*
 * Draws the create-password action button inside a ConstraintLayout scope. It records the scope's
 * helper hash, resets the scope, draws a bordered box holding a full-width button, then calls
 * onHelpersChanged if that hash changed. The button's loading and enabled flags are read from the
 * view state, and clicks reach onUiEvent through a listener that is remembered for each onUiEvent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalrolia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ConstraintLayoutScope.CreatePasswordButtonContent(
  onHelpersChanged: () -> Unit,
  uiState: CreatePasswordViewState,
  onUiEvent: (Any?) -> Unit
) {
  val scope: ConstraintLayoutScope = this
  // The hash is read before reset so that the later comparison sees only what this pass added.
  val helpersHashCode = scope.helpersHashCode
  scope.reset()
  Box(
    Modifier.background(AnnecyDesignSystem.theme.colors.neutralLightPure).border(
      BorderStroke(
        AnnecyDimens.borderWidthHairline,
        AnnecyDesignSystem.theme.colors.neutralLight03
      )
    ),
    Alignment.TopStart,
    false
  ) {
    // The button is enabled only when both flags hold: isSamePassword true with
    // isRetypePasswordValid false leaves it disabled.
    @Suppress("UNCHECKED_CAST")
    AnnecyButton(
      modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS),
      text = stringResource(R.string.create_password_button),
      isLoading = uiState.isLoading,
      enabled = uiState.isSamePassword && uiState.isRetypePasswordValid,
      onClick = remember(onUiEvent) { CreatePasswordClickListener(onUiEvent) as () -> Unit }
    )
  }
  // Helpers added or removed during this pass require the layout to be notified
  if (scope.helpersHashCode != helpersHashCode) {
    onHelpersChanged()
  }
}
