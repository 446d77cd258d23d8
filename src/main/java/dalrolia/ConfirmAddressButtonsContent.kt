/*
 * Draws the confirm-address button bar inside a ConstraintLayoutScope: a bordered box holding a
 * primary and a secondary button, both disabled while the view state reports loading. Both click
 * handlers are built from onUiEvent. The scope's helper hash is saved before the scope is reset,
 * and a different hash after composing triggers onHelpersChanged.
 */
package dalrolia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressAction
import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun ConfirmAddressButtonsContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    uiState: ConfirmAddressViewState,
    onUiEvent: (ConfirmAddressAction) -> Unit,
) {
    with(scope) {
        // Read before reset, so the saved hash reflects the helpers as they were before this
        // composition and can serve as the baseline for the comparison at the end.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        Box(
            modifier =
                Modifier
                    .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
                    .border(
                        border =
                            BorderStroke(
                                width = AnnecyDimens.borderWidthHairline,
                                color = AnnecyDesignSystem.theme.colors.neutralLight03,
                            ),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both buttons read the same flag, so isLoading true disables both and false enables
            // both. Keying remember on onUiEvent keeps the same handler objects across
            // recompositions until a different onUiEvent is passed.
            AnnecyButtonGroup(
                textSecondary = stringResource(R.string.confirm_address_secondary_button),
                textPrimary = stringResource(R.string.confirm_address_primary_button),
                primaryActionIsEnabled = !uiState.isLoading,
                secondaryActionIsEnabled = !uiState.isLoading,
                onClickPrimary = remember(onUiEvent) { ConfirmAddressClickHandler(onUiEvent) },
                onClickSecondary = remember(onUiEvent) { ConfirmAddressDismissClickLambda(onUiEvent) },
            )
        }
        // Notify the layout when the constraint helpers changed during this composition.
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}
