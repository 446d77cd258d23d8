/*
 * Builds the email confirmation screen in Compose: a header whose left action sends Dismiss, and a
 * full-screen body with a title, card number, email and two buttons. The view state drives the
 * modal loading overlay and feeds the card number and email sections. Every user action leaves
 * through onUiEvent as a ConfirmEmailAction. The three text sections are chained top to bottom
 * with ConstraintLayout references, and the button card is pinned to the bottom edge.
 */
package dalrolia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ConfirmEmailHeader(
    onUiEvent: (ConfirmEmailAction) -> Unit
) {
    // The click lambda is remembered with onUiEvent as its key, so the header gets the same
    // instance across recompositions until the callback changes.
    AnnecyHeaderFlow(
        modifier = Modifier.testTag("HEADER_FIELD"),
        title = stringResource(R.string.confirm_email_header),
        leftClick = remember(onUiEvent) {
            {
                // Only the Dismiss action is emitted here; closing the screen is left to whoever
                // handles the action.
                onUiEvent(ConfirmEmailAction.Dismiss)
            }
        },
    )
}

@Composable
fun ConfirmEmailScreen(
    state: ConfirmEmailViewState,
    onUiEvent: (ConfirmEmailAction) -> Unit,
    loadingState: LoadingState
) {
    // Runs on each recomposition, so the loader follows state.isLoading. The message is set here
    // because stringResource can only be read inside composition.
    loadingState.handleLoading(state.isLoading)
    loadingState.setTextMessage(stringResource(id = R.string.loading_message))

    // The modal reads loadingState after the two calls above have updated it.
    AnnecyLoading.ModalWithMessage(
        state = loadingState)

    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize()
    ) {
        // Title, subtitle and email each hang from the bottom of the previous section with a 32dp
        // gap. The card attaches only to the parent.
        val (title, subtitle, email, card) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top, margin = 32.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("TITLE_FIELD")
        ) {
            // The call returns a function that is invoked at once. The empty lambda passes no
            // action.
            ConfirmEmailTitleContent(this, {})()
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(
                    subtitle,
                    remember(title) {
                        {
                            // The constraint block is remembered with title as its key, so it is
                            // reused while that reference is unchanged. Linking both start and end
                            // to the parent centres the section.
                            top.linkTo(title.bottom, margin = 32.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    }
                )
                .testTag("SUBTITLE_FIELD")
        ) {
            ConfirmEmailCardNumberContent(this, {}, state)()
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(
                    email,
                    remember(subtitle) {
                        {
                            top.linkTo(subtitle.bottom, margin = 32.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    }
                )
                .testTag("EMAIL_FIELD")
        ) {
            // Called directly, unlike the two sections above, whose returned values are invoked
            // with ().
            ConfirmEmailContent(this, {}, state)
        }

        Box(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
                .border(
                    BorderStroke(
                        AnnecyDimens.borderWidthHairline,
                        AnnecyDesignSystem.theme.colors.neutralLight03
                    )
                )
                .constrainAs(card) {
                    // Linking start and end centres the card, and the bottom margin keeps it 32dp
                    // above the screen edge. With no top constraint, its height comes from the
                    // buttons.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, margin = 32.dp)
                }
        ) {
            Column {
                // The primary handler is remembered with onUiEvent as its key. Which action it
                // sends is decided inside ConfirmEmailPrimaryActionLambda.
                AnnecyButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = AnnecyDimens.spacingXXXS)
                        .testTag("CONFIRM_EMAIL_BUTTON_FIRST"),
                    text = stringResource(R.string.confirm_email_yes_confirmation_button),
                    onClick = remember(onUiEvent) { ConfirmEmailPrimaryActionLambda(onUiEvent) }
                )
                // The top padding is omitted, so the gap between the buttons is the first button's
                // bottom padding alone: one spacingXXXS, not two.
                AnnecyButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AnnecyDimens.spacingXXXS,
                            end = AnnecyDimens.spacingXXXS,
                            bottom = AnnecyDimens.spacingXXXS,
                        )
                        .testTag("CONFIRM_EMAIL_BUTTON_SECOND"),
                    text = stringResource(R.string.confirm_email_no_confirmation_button),
                    type = ButtonType.SECONDARY,
                    onClick = remember(onUiEvent) { ConfirmEmailSecondaryActionLambda(onUiEvent) }
                )
            }
        }
    }
}
