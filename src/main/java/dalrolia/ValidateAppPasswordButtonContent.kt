/*
 * Draws a bordered box holding a full-width button inside a ConstraintLayout scope. The button's
 * loading and enabled states come from the view state, and its click handler is built from the
 * event callback. Each invocation first records the scope's helpers hash and resets the scope. It
 * then composes the content and calls the change callback when the hash no longer matches.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordAction
import br.com.cysanex.dalrolia.profile.features.validateapppassword.mvi.ValidateAppPasswordViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

class ValidateAppPasswordButtonContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val uiState: ValidateAppPasswordViewState,
    private val onUiEvent: (ValidateAppPasswordAction) -> Unit,
    private val dirty: Int
) {
    @Composable
    operator fun invoke() {
        // Read before the reset, so that the check after composition compares against the state
        // that existed before this pass.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // The button stays disabled until the state reports a valid password. Its click handler is
        // remembered with onUiEvent as the key, so a new binding is built only when a different
        // callback instance arrives.
        Box(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
                .border(
                    border = BorderStroke(
                        width = AnnecyDimens.borderWidthHairline,
                        color = AnnecyDesignSystem.theme.colors.neutralLight03
                    )
                ),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
            content = {
                AnnecyButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AnnecyDimens.spacingXXXS)
                        .testTag("BUTTON_FIELD"),
                    text = stringResource(R.string.validate_app_password_button),
                    isLoading = uiState.isLoading,
                    enabled = uiState.hasValidPassword,
                    onClick = remember(onUiEvent) { SubmitBinding(onUiEvent) }
                )
            }
        )
        // Notify the layout when the constraint helpers changed during composition
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
