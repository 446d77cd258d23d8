package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
private fun Footer(
    modifier: Modifier,
    uiState: ExcludeAccountHomeViewState,
    onUiEvent: (ExcludeAccountHomeAction) -> Unit,
) {
    // Background is added after the caller's modifier, so it paints the area left inside any
    // padding the caller set.
    ConstraintLayout(
        modifier =
        modifier
            .background(color = AnnecyDesignSystem.theme.colors.neutralLightPure),
    ) {
        val (divider, button) = createRefs()

        AnnecyDivider(
            true,
            modifier =
            Modifier.constrainAs(divider) {
                top.linkTo(parent.top)
                // Spans the full footer width regardless of the button's size.
                width = Dimension.matchParent
            },
        )

        // Stays disabled until uiState.isChecked is true, so DISABLE_ACCOUNT can only be sent
        // after the user has checked the confirmation.
        AnnecyButton(
            modifier =
            Modifier
                .padding(AnnecyDimens.spacingXXXS)
                .constrainAs(button) {
                    // Linked to both the divider above and the parent bottom, so the footer's
                    // height wraps divider, button, padding and the two 8dp margins.
                    bottom.linkTo(parent.bottom, margin = 8.dp)
                    top.linkTo(divider.bottom, margin = 8.dp)
                }
                .testTag("BUTTON_FIELD"),
            text =
            stringResource(
                id = R.string.exclude_account_content_continue_button,
            ),
            isEnabled = uiState.isChecked,
            isLoading = uiState.isLoading,
            onClick = { onUiEvent(ExcludeAccountHomeAction.DISABLE_ACCOUNT) },
        )
    }
}
