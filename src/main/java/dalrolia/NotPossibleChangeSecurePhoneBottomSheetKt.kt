/*
 * Builds a bottom sheet through AnnecyBottomSheets.ContentFullWithoutHeader from four pieces: an
 * illustration, centered body text, a tertiary link button below that text, and a full-width
 * footer button. The caller owns the AnnecySheetState and all three callbacks. This function keeps
 * no state of its own and only forwards the link click, the footer click and the sheet's close
 * event to them. The body text and the link share a ConstraintLayout so that the link is always
 * laid out under the text.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.dialogs.NotPossibleChangeSecurePhoneBottomSheetComposables

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Showing and hiding depend entirely on sheetState, so the caller must hoist that state and keep
 * it across recompositions.
 */
@Composable
fun NotPossibleChangeSecurePhoneBottomSheet(
    sheetState: AnnecySheetState,
    onCloseClick: () -> Unit,
    onOkGotItClick: () -> Unit,
    onLearnMoreSecurePhoneClick: () -> Unit
) {
    // With closeButtonIsVisible set to false, no header close button is drawn. The footer button
    // and anything that triggers onCloseListener are then the ways the sheet reports being left.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = sheetState,
        illustrationContent = NotPossibleChangeSecurePhoneBottomSheetComposables.lambda1,
        bodyFormattedText = {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // createRefs is destructured into exactly the two references used below, so any
                // extra child needs another name added here.
                val (body, link) = createRefs()
                // formattedAreas gives the highlight string the bodyHighLight style inside the
                // body text. The remaining text keeps the neutralDark02 color and centered
                // alignment.
                AnnecyFormattedText(
                    text = stringResource(R.string.not_possible_change_secure_phone_bottom_sheet_body),
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.spacingXXXS)
                        .constrainAs(body) {
                            // The body is anchored to the parent's top and becomes the reference
                            // point the link button is positioned against.
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        },
                    textAlign = TextAlign.Center,
                    color = AnnecyDesignSystem.theme.colors.neutralDark02,
                    formattedAreas = listOf(
                        FormattedArea(
                            text = stringResource(R.string.no_secure_phone_bottomsheet_body_highlight),
                            textStyle = AnnecyDesignSystem.theme.bodyHighLight
                        )
                    ),
                )
                AnnecyButton(
                    text = stringResource(
                        R.string.not_possible_change_secure_phone_bottom_sheet_link
                    ),
                    type = ButtonType.TERTIARY,
                    icon = AnnecyIcons.toPainter(AnnecyIcons.filled.info),
                    iconPosition = ButtonIconPosition.LEFT,
                    modifier = Modifier.constrainAs(link) {
                        // Linking to body.bottom means a longer body text pushes the button down
                        // instead of overlapping it. The spacingXXXS margin keeps a small gap
                        // between the two.
                        top.linkTo(body.bottom, margin = AnnecyDimens.spacingXXXS)
                        centerHorizontallyTo(parent)
                    },
                    onClick = { onLearnMoreSecurePhoneClick() }
                )
            }
        },
        footerContent = {
            AnnecyButton(
                text = stringResource(R.string.ok_got_it),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS),
                onClick = { onOkGotItClick() }
            )
        },
        headingLevel2Title = stringResource(R.string.not_possible_change_secure_phone_bottom_sheet_title),
        onCloseListener = { onCloseClick() }
    )
}
