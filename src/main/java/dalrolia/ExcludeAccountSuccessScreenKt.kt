/*
 * Renders the confirmation screen shown after an account is excluded. A full-screen
 * ConstraintLayout stacks a scrollable content area above a footer pinned to the bottom. The
 * content passes a handshake illustration, a title and centered body text to BaseInfoContent. The
 * footer draws a divider and one full-width button that forwards taps to the caller's
 * onButtonClick. The only remembered state is the content's scroll position.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ExcludeAccountSuccessScreen(
    onButtonClick: () -> Unit,
) {
    // Uses the same neutralLight01 color that Content passes as backgroundColor, so the area
    // behind the content matches the content's own background.
    val superiorContainerModifier =
        Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()

    ConstraintLayout(
        modifier = superiorContainerModifier,
    ) {
        val (content, footer) = createRefs()

        Content(
            modifier =
                Modifier
                    .testTag("CONTENT_FIELD")
                    .verticalScroll(rememberScrollState())
                    .constrainAs(content) {
                        top.linkTo(parent.top)
                        // Bottom-to-footer-top plus fillToConstraints makes the content exactly as
                        // tall as the space above the footer, so long text scrolls rather than
                        // sliding under the button.
                        bottom.linkTo(footer.top)
                        height = Dimension.fillToConstraints
                    }
                    .padding(horizontal = AnnecyDimens.spacingXXXS),
        )
        Footer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .constrainAs(footer) {
                        // The footer is constrained only at the bottom, so its height comes from
                        // its own children and the content takes whatever height remains.
                        bottom.linkTo(parent.bottom)
                    }
                    .testTag("FOOTER_FIELD"),
            onClick = onButtonClick,
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier,
) {
    // The caller's modifier, carrying the test tag, scroll, constraints and padding, is handed to
    // BaseInfoContent unchanged.
    BaseInfoContent(
        modifier = modifier,
        backgroundColor = AnnecyDesignSystem.theme.colors.neutralLight01,
        illustrationContent = { ExcludeAccountSuccessHeader() },
        title = stringResource(R.string.exclude_account_success_body_title),
        topBody = stringResource(R.string.exclude_account_success_top_body),
        topBodyAlign = TextAlign.Center,
    )
}

/** Positive-feedback illustration above the success title. */
@Composable
private fun ExcludeAccountSuccessHeader() {
    AnnecyBaseIllustration(
        modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS),
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.handshake),
        sceneType = SceneType.DOTED,
        feedbackType = FeedbackType.POSITIVE,
    )
}

@Composable
private fun Footer(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier.background(AnnecyDesignSystem.theme.colors.neutralLightPure),
    ) {
        val (divider, button) = createRefs()
        AnnecyDivider(
            true,
            modifier =
                Modifier.constrainAs(divider) {
                    // The divider is anchored to the footer's top edge and the button is chained
                    // below it.
                    top.linkTo(parent.top)
                },
        )

        AnnecyButton(
            text = stringResource(R.string.exclude_account_success_footer_button),
            onClick = { onClick() },
            modifier =
                Modifier
                    .testTag("BUTTON_FIELD")
                    .padding(AnnecyDimens.spacingXXXS)
                    .constrainAs(button) {
                        top.linkTo(divider.bottom, margin = AnnecyDimens.spacingXS)
                        // The footer's height is the divider's height plus two spacingXS margins
                        // plus the button's padded height, because the button is linked to both
                        // the divider and the parent bottom.
                        bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXS)
                        start.linkTo(parent.start, margin = AnnecyDimens.spacingXS)
                        end.linkTo(parent.end, margin = AnnecyDimens.spacingXS)
                        height = Dimension.wrapContent
                        // Width fills the space between the start and end links, so the button
                        // spans the footer minus a spacingXS margin on each side.
                        width = Dimension.fillToConstraints
                    },
        )
    }
}
