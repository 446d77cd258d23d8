/*
 * Shows a bottom sheet about a blocked card product, built entirely from one Notification. The
 * public composable passes four slots to AnnecyBottomSheets.ContentFullWithoutHeader. These are an
 * illustration chosen from the gate badge, a centered description, two phone-number buttons shown
 * only for the CALL_CENTER action, and a footer button whose label follows the action. Every click
 * goes up through a callback, and the file keeps no state of its own. Showing and hiding the sheet
 * stays with the caller's AnnecySheetState.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The phone strings are used only as button text. The click callbacks receive no number, so the
 * caller decides what each tap does.
 */
@Composable
fun BlockedCreditCardBottomSheet(
    sheetState: AnnecySheetState,
    notification: Notification,
    onCloseButtonClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onClickPhoneCapitals: () -> Unit,
    onClickPhoneOthers: () -> Unit,
    phoneCapitals: String,
    phoneOthers: String
) {
    with(AnnecyBottomSheets) {
        // A null title is turned into an empty string by orEmpty, so the heading slot always gets
        // a value.
        ContentFullWithoutHeader(
            state = sheetState,
            closeButtonIsVisible = true,
            illustrationContent = {
                with(notification) {
                    // The gate badge can be null; IllustrationField then falls back to the plain
                    // card picture.
                    IllustrationField(this.gateBadge)
                }
            },

            bodyFormattedText = {
                with(notification) {
                    // A null description composes nothing here, so no empty text block or padding
                    // appears.
                    TopBody(this.description)

                    // Only CALL_CENTER passes true. Any other action, or a null action, makes
                    // ExtraField emit nothing, so the top padding given here is then never
                    // applied.
                    ExtraField(
                        this.action == Notification.BlockedProductAction.CALL_CENTER,
                        onClickPhoneCapitals = onClickPhoneCapitals,
                        onClickPhoneOthers = onClickPhoneOthers,
                        modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS),
                        phoneCapitals = phoneCapitals,
                        phoneOthers = phoneOthers
                    )
                }
            },

            footerContent = {
                Footer(modifier = Modifier, actions = notification.action, onButtonClick = onPrimaryButtonClick)

            },
            headingLevel2Title = notification.title.orEmpty(),
            onCloseListener = onCloseButtonClick
        )
    }
}

@Composable
private fun IllustrationField(gateBadge: Notification.BlockedProductGateBadge?) {
    // BLOCKED maps to the locked-card picture and CANCELLED to the cancelled-card picture. The
    // else branch covers null and every other badge with the plain card, which keeps the when
    // exhaustive.
    val image =
        when (gateBadge) {
            Notification.BlockedProductGateBadge.BLOCKED -> AnnecyIcons.toPainter(
                AnnecyDesignSystem.illustrationBrand.creditCardLocked
            )

            Notification.BlockedProductGateBadge.CANCELLED -> AnnecyIcons.toPainter(
                AnnecyDesignSystem.illustrationBrand.cardCanceled
            )

            else -> AnnecyIcons.toPainter(
                AnnecyDesignSystem.illustrationBrand.credCard
            )

        }

    // The illustration is decorative, so it is hidden from accessibility services
    Box(
        modifier = Modifier.clearAndSetSemantics {},
        contentAlignment = Alignment.TopStart
    ) {
        AnnecyBaseIllustration(
            sceneType = SceneType.SQUARE,
            painter = image,
        )
    }
}

@Composable
private fun TopBody(description: String?) {
    // The let block runs only for a non-null description. Otherwise the function returns without
    // emitting any UI.
    description?.let {
        AnnecyBody(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                )
                .fillMaxWidth(),
            text = description,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * isEnabled defaults to false, but the one caller always passes it. The given modifier applies
 * only to the Column; each child builds its own fresh Modifier.
 */
@Composable
private fun ExtraField(
    isEnabled: Boolean = false,
    onClickPhoneCapitals: () -> Unit,
    onClickPhoneOthers: () -> Unit,
    modifier: Modifier,
    phoneCapitals: String,
    phoneOthers: String,
) {
    if (isEnabled) {
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each label and button centers itself with align. This overrides the Column's Start
            // alignment, so the phone block reads centered like the description above it.
            AnnecyBody(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.blocked_product_capitals_label),
            )
            AnnecyButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = onClickPhoneCapitals,
                text = phoneCapitals,
                type = ButtonType.TERTIARY,
            )
            AnnecyBody(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.blocked_product_others_label),
            )
            AnnecyButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = onClickPhoneOthers,
                text = phoneOthers,
                type = ButtonType.TERTIARY,
            )
        }
    }
}

@Composable
private fun Footer(
    modifier: Modifier,
    actions: Notification.BlockedProductAction?,
    onButtonClick: () -> Unit,

    ) {
    // For example, CHAT picks the talk-to-chat label. CALL_CENTER, null or any unlisted action
    // fall to the ok-got-it label. Whatever label is chosen, the same onButtonClick fires, so the
    // caller must branch on the action itself.
    val buttonLabel = when (actions) {
        Notification.BlockedProductAction.NEW_CARD -> stringResource(
            R.string.blocked_product_new_card_label
        )

        Notification.BlockedProductAction.CHAT -> stringResource(R.string.blocked_product_talk_to_chat)

        Notification.BlockedProductAction.DEBIT_SETTLEMENT ->  stringResource(R.string.blocked_product_debit_settlement_label)

        else -> stringResource(R.string.blocked_product_ok_got_it)
    }

    // The Column only adds full width and bottom spacing around the single button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = AnnecyDimens.spacingXXXS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The button fills the width minus horizontal padding and uses the default button type,
        // not the tertiary type of the phone buttons.
        AnnecyButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AnnecyDimens.spacingXXXS),
            onClick = onButtonClick,
            text = buttonLabel,
        )
    }
}
