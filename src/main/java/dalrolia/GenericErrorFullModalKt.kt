/*
 * Shows a full-page error modal inside an Annecy overlay whose visibility state the caller
 * supplies. The footer's primary button and the modal's close button call back into the caller.
 * The body stacks three pieces in a top-aligned, horizontally centred column: a warning
 * illustration, a large centred title and the body text, which has two highlighted fragments. The
 * body string is resolved once, so the visible text and its spoken description come from the same
 * resource.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The function never reads or changes state itself; it passes it to AnnecyOverlay. Each callback
 * runs only when its button is clicked.
 */
@Composable
fun GenericErrorFullModal(
    state: OverlayState,
    onPrimaryButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // Resolved outside the overlay content so one value feeds both the displayed text and the
    // TalkBack description below.
    val bodyText = stringResource(id = R.string.generic_error_screen_body)
    // The footer button's onClick wraps onPrimaryButtonClicked in a lambda, but onCloseClicked is
    // passed directly.
    AnnecyOverlay(
        state = state,
        content = {
            AnnecyModals.FullPage(
                footerSingleButton = FooterSingleButton(
                    text = stringResource(
                        id = R.string.generic_error_screen_button
                    ),
                    buttonType = ButtonType.PRIMARY,
                    onClick = { onPrimaryButtonClicked() }
                ),
                onClickCloseButton = onCloseClicked,
            ) { ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The painter comes from the design system's brand illustration set, not from
                    // this module's resources.
                    AnnecyBaseIllustration(
                        sceneType = SceneType.SQUARE,
                        painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.warningSign)
                    )
                    // Padding comes before fillMaxWidth in the chain, so the title fills the width
                    // left inside the spacingXXXS inset.
                    AnnecyHeading(
                        text = stringResource(id = R.string.generic_error_screen_title),
                        modifier = Modifier
                            .padding(AnnecyDimens.spacingXXXS)
                            .fillMaxWidth(),
                        type = HeadingType.LG,
                        textAlign = TextAlign.Center
                    )
                    // The TalkBack semantics are first in the modifier chain, so they cover the
                    // padded element. The description is bodyText after removeNewLines. Both bold
                    // strings get the bodyHighLight style and are passed along with the full body
                    // text.
                    AnnecyFormattedText(
                        modifier = Modifier
                            .semanticsForTalkBack { contentDescription = bodyText.removeNewLines() }
                            .padding(AnnecyDimens.spacingXXXS)
                            .fillMaxWidth(),
                        formattedAreas = listOf(
                            FormattedArea(
                                text = stringResource(id = R.string.generic_error_screen_body_bold1),
                                textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                            ),
                            FormattedArea(
                                text = stringResource(id = R.string.generic_error_screen_body_bold2),
                                textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                            ),
                        ),
                        text = bodyText,
                        textAlign = TextAlign.Center,
                        color = AnnecyDesignSystem.theme.colors.neutralDark02,
                    )
                }
            }
        }
    )
}
