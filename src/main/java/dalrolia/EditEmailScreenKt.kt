/*
 * Renders the edit-email screen as stateless Compose UI. EditEmailScreen draws the form and a
 * bottom confirm bar from an EditEmailViewState and passes user actions out as EditEmailAction
 * values through onUiEvent. EditEmailHeader is drawn separately and uses the same callback.
 * Neither function keeps state, so the shown values change only when the caller passes in a new
 * state.
 */
package dalrolia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailAction
import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * UI tests find the header by the HEADER_FIELD tag. The left icon is shown, and a click on it is
 * not handled here but reported as EditEmailAction.EmptyAction.
 */
@Composable
fun EditEmailHeader(onUiEvent: (EditEmailAction) -> Unit) {
    AnnecyHeaderFlow(
        modifier = Modifier.testTag("HEADER_FIELD"),
        title = stringResource(R.string.edit_email_header),
        leftIconIsVisible = true,
        leftClick = { onUiEvent(EditEmailAction.EmptyAction) }
    )
}

@Composable
fun EditEmailScreen(
    state: EditEmailViewState,
    onUiEvent: (EditEmailAction) -> Unit
) {
    // The neutralLight01 background covers the whole screen, so it shows in any space the form and
    // button bar leave free.
    val modifiers: Modifier = Modifier
        .background(AnnecyDesignSystem.theme.colors.neutralLight01)
        .fillMaxSize()
    ConstraintLayout(
        modifier = modifiers
    ) {
        // Each child is linked to the parent's start and end but to only one vertical edge, so the
        // two are placed independently of each other.
        val (emailRef, buttonRef) = createRefs()

        // Email form sits at the top, the confirm button at the bottom
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(emailRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("EMAIL_FIELD")
        ) {
            // onHelpersChanged gets an empty lambda, so anything the content reports through it is
            // ignored on this screen.
            EditEmailContent(
                scope = this,
                onHelpersChanged = {},
                uiState = state,
                onUiEvent = onUiEvent
            )
        }

        // The neutralLightPure fill and hairline neutralLight03 border set the button bar apart
        // from the screen background.
        Box(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
                .border(
                    BorderStroke(
                        AnnecyDimens.borderWidthHairline,
                        AnnecyDesignSystem.theme.colors.neutralLight03
                    )
                )
                .constrainAs(buttonRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The button is enabled only while state.hasValidEmail is true, so SaveEmailButtonClick is
            // never sent for an email the state marks as invalid.
            AnnecyButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .testTag("EDIT_EMAIL_BUTTON"),
                text = stringResource(R.string.edit_email_button),
                enabled = state.hasValidEmail,
                onClick = { onUiEvent(EditEmailAction.SaveEmailButtonClick) }
            )
        }
    }
}
