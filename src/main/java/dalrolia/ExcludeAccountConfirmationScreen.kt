/*
 * Draws the account exclusion confirmation screen: a scrolling block of alert icon, title and body
 * text sits above a footer that holds a divider and a confirm button. The screen reads only
 * `state.isLoading`, which it passes to the button. User input leaves only as
 * `ExcludeAccountConfirmationAction` values sent through `onUiEvent`: `ConfirmClick` from the
 * footer button, and `Dismiss` from the separate header composable's back icon.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi.ExcludeAccountConfirmationAction
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.mvi.ExcludeAccountConfirmationViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Fills the whole area with the light neutral background and splits it between the content block
 * and the footer, which is pinned to the bottom.
 */
@Composable
fun ExcludeAccountConfirmationScreen(
    state: ExcludeAccountConfirmationViewState,
    onUiEvent: (ExcludeAccountConfirmationAction) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()
    ) {
        // Both references are created up front because the content's constraint points at the
        // footer's top edge.
        val (content, footer) = createRefs()
        Content(
            Modifier
                .testTag("CONTENT_FIELD")
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    // With both top and bottom linked, the content is placed within the span
                    // between the screen top and the footer rather than under the footer.
                    bottom.linkTo(footer.top)
                }
                .padding(horizontal = AnnecyDimens.spacingXXXS)
        )
        Footer(
            Modifier.testTag("FOOTER_FIELD")
                .fillMaxWidth()
                .constrainAs(footer) {
                    // The footer's height is its own content's height, so the content area shrinks
                    // or grows to match.
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                },
            state,
            onUiEvent
        )
    }
}

@Composable
fun ExcludeAccountConfirmationHeader(
    onUiEvent: (ExcludeAccountConfirmationAction) -> Unit
) {
    // The back chevron sends Dismiss rather than closing the screen itself.
    AnnecyHeaderFlow(
        modifier = Modifier.testTag("HEADER_FIELD"),
        title = stringResource(R.string.exclude_account_header_title),
        leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronleft),
        leftClick = {
            onUiEvent(ExcludeAccountConfirmationAction.Dismiss)
        }
    )
}

/**
 * Static text and icon only; it takes no state, so it never changes with loading.
 */
@Composable
private fun Content(modifier: Modifier) {
    // The alert icon has no content description, so screen readers skip it and rely on the title
    // and body.
    BaseInfoContent(
        modifier = modifier,
        backgroundColor = AnnecyDesignSystem.theme.colors.neutralLight01,
        illustrationContent = {
            Icon(
                painter = AnnecyIcons.toPainter(AnnecyIcons.outline.alert),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        },
        title = stringResource(R.string.exclude_account_confirmation_content_title),
        topBody = stringResource(R.string.exclude_account_confirmation_content_top_body),
        topBodyAlign = TextAlign.Center
    )
}

/**
 * Sits on a brighter background than the content so it stands apart from the content block.
 */
@Composable
private fun Footer(
    modifier: Modifier,
    state: ExcludeAccountConfirmationViewState,
    onUiEvent: (ExcludeAccountConfirmationAction) -> Unit
) {
    ConstraintLayout(
        modifier = modifier.background(AnnecyDesignSystem.theme.colors.neutralLightPure)
    ) {
        // The divider is laid out first so the button can be linked below it.
        val (divider, button) = createRefs()
        AnnecyDivider(
            true,
            modifier = Modifier.constrainAs(divider) {
                top.linkTo(parent.top)
            }
        )
        // The button's loading look follows state.isLoading; a click sends ConfirmClick in
        // either state.
        AnnecyButton(
            modifier = Modifier.testTag("BUTTON_FIELD").padding(AnnecyDimens.spacingXXXS)
                .constrainAs(button) {
                    // Linking only the top edge stacks the button directly under the divider; the
                    // footer's height is then divider plus padded button.
                    top.linkTo(divider.bottom)
                },
            text = stringResource(R.string.exclude_account_confirmation_button),
            isLoading = state.isLoading,
            onClick = {
                onUiEvent(ExcludeAccountConfirmationAction.ConfirmClick)
            }
        )
    }
}
