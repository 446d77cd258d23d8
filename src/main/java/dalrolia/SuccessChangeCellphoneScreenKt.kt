/*
 * Draws the success screen shown after a cellphone number change, with a header and a full-screen
 * body. The body is a ConstraintLayout that stacks three content blocks from top to bottom and
 * pins a bordered button to the bottom edge. The header's back icon and the bottom button both
 * send SuccessChangeCellPhoneAction.Confirm, so the caller treats going back and pressing the
 * button the same way. The view state reaches only the second and third blocks.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ChangeCellphoneHeader(onUiEvent: (SuccessChangeCellPhoneAction) -> Unit) {
    val headerTitle =
        stringResource(R.string.change_cellphone_number_header)
    // Keying remember on onUiEvent keeps the same click lambda across recompositions and rebuilds
    // it only when the caller passes a new callback.
    val onBackPressed = remember(onUiEvent) {
        { onUiEvent.invoke(SuccessChangeCellPhoneAction.Confirm) }
    }
    AnnecyHeaderFlow(
        modifier = Modifier.testTag("HEADER_FIELD"),
        title = headerTitle,
        leftIconIsVisible = true,
        leftClick = onBackPressed,
    )
}

@Composable
fun ChangeCellphoneScreen(
    uiState: SuccessChangeCellPhoneViewState,
    onUiEvent: (SuccessChangeCellPhoneAction) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .fillMaxSize(),
    ) {
        // Description, subtitle and phone form a top-down chain, each linked to the bottom of the
        // one before it, while border is anchored on its own to the parent's bottom.
        val (description, subtitle, phone, border) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(description) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("DESCRIPTION_FIELD"),
        ) {
            // The builder gets the ConstraintLayout scope and an empty lambda, and the value it
            // returns is invoked at once, so events from this block never reach onUiEvent.
            CellPhoneTitleContent(this, {})()
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(subtitle) {
                    // Linking to description.bottom places this block directly below the first
                    // one, whatever height that block takes.
                    top.linkTo(description.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("SUBTITLE_FIELD"),
        ) {
            // Of the three blocks, only this one and the next receive uiState.
            MockCardNumberContent(this, {}, uiState)()
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(phone) {
                    top.linkTo(subtitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("PHONE_FIELD"),
        ) {
            HelpersLazyColumnContent(this, {}, uiState)()
        }

        // The Box draws a hairline border in neutralLight03 on a neutralLightPure background
        // behind the button.
        Box(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLightPure)
                .border(
                    BorderStroke(
                        AnnecyDimens.borderWidthHairline,
                        AnnecyDesignSystem.theme.colors.neutralLight03,
                    ),
                )
                .constrainAs(border) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            // This button sends the same Confirm action as the header's back icon.
            AnnecyButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .testTag("EDIT_PHONE_BUTTON"),
                text = stringResource(R.string.change_cellphone_number_back_to_profile_button),
                onClick = { onUiEvent.invoke(SuccessChangeCellPhoneAction.Confirm) },
            )
        }
    }
}
