/*
 * Composable bottom sheet with no header whose close button is hidden. It shows an illustration, a
 * centered body text with one highlighted span, an inline link-style button under that text, and a
 * full-width footer button. The caller owns the sheet state and supplies three optional click
 * callbacks; when a callback is null, its control does nothing.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.icon.AnnecyAsset
import com.ds.annecy.core_components.icon.AssetType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Showing and hiding the sheet happen outside, through sheetState; this function only builds the
 * sheet's content and wiring.
 */
@Composable
fun NoSecurePhoneBottomSheet(
    sheetState: AnnecySheetState,
    onLinkClick:  (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null
) {
    // Resolved once and passed further down as headingLevel2Title, the sheet's only title.
    val title =  stringResource(id = R.string.no_secure_phone_bottomsheet_not_registered)

    // Since closeButtonIsVisible is false, onCloseCloseClick is reached only through
    // onCloseListener, whenever the sheet component fires it.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = sheetState,
        illustrationContent = {
                AnnecyAsset(
                    asset = AnnecyDesignSystem.illustrationBrand.mobileContact,
                    modifier = Modifier.size(84.dp),
                    isEnabled = true,
                    assetType = AssetType.IMAGE
                )
        },
        bodyFormattedText = {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The two references let the link button be placed relative to the body text's
                // bottom edge, not just stacked after it.
                val (bodyRef, link_text) = createRefs()

                // The highlight string gets the bodyHighLight style inside the body; the rest of
                // the body uses neutralDark02 and is centered.
                AnnecyFormattedText(text = stringResource(id = R.string.no_secure_phone_bottomsheet_body),
                    formattedAreas = listOf(
                        FormattedArea(text = stringResource(id = R.string.no_secure_phone_bottomsheet_body_highlight),
                            textStyle = AnnecyDesignSystem.theme.bodyHighLight)
                    ),
                    color = AnnecyDesignSystem.theme.colors.neutralDark02,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.spacingXXXS)
                        .constrainAs(bodyRef) {
                            // The body is anchored to the top of the layout, so it sets the
                            // vertical start for the button below it.
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        }
                )
                    // A tertiary button with a leading info icon serves as the clickable link
                    // under the body.
                    AnnecyButton(
                        text = stringResource(id = R.string.no_secure_phone_bottomsheet_clickable_link),
                        type = ButtonType.TERTIARY,
                        icon = AnnecyIcons.toPainter(resId = AnnecyIcons.filled.info),
                        iconPosition = ButtonIconPosition.LEFT,
                        onClick = { onLinkClick?.let{ it() } },
                        modifier = Modifier.constrainAs(link_text) {
                            // A gap of spacingXXXS separates the button from the body text;
                            // removing bodyRef from this constraint would collapse both to the
                            // top.
                            top.linkTo(bodyRef.bottom, AnnecyDimens.spacingXXXS)
                            centerHorizontallyTo(parent)
                        }
                    )
            }
        },
        footerContent = {
            AnnecyButton(
                text = stringResource(id = R.string.ok_got_it),
                onClick = { onButtonClick?.let { it() } },
                modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS)
            )
        }, headingLevel2Title = title,
        onCloseListener = {
            onCloseClick?.let { it() }
        }
    )
}
