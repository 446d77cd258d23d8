/*
 * Builds an insurance offer screen in Compose: a scrollable title area, a divider, and a pinned
 * bottom bar with two buttons. `UnlockScreen` sets the shared header title on
 * `InsuranceStateImpl`, then lays out `AboutInsuranceTitles` and `BottomButtons` with a
 * `ConstraintLayout`. The protect button hands the product, as JSON arguments, to the caller's
 * navigation callback. The other button sends two actions to `UnlockViewModel` and then sets the
 * finish flag on the same state object. `AdditionalBenefits` draws one circled icon with a text,
 * and the string constants are the resource ids attached to each element.
 */
package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.unlock.mvi.UnlockAction
import br.com.cysanex.dalrolia.insurance.features.unlock.viewmodel.UnlockViewModel
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.InsuranceStateImpl

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.AnnecyCircle
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Passes the view model and shared state straight down to the buttons, so both buttons act on the
 * same instances the caller supplied or Hilt created.
 */
@Composable
fun UnlockScreen(
    onNavigation: (route: String) -> Unit,
    product: Product?,
    brand: String,
    insuranceState: InsuranceStateImpl,
    unlockViewModel: UnlockViewModel = hiltViewModel(),
) {
    // This is a plain call inside the composable rather than an effect, so it runs again on every
    // recomposition of this function.
    insuranceState.updateHeaderTitle(stringResource(R.string.unlock_header_title))

    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxSize()
                .background(annecyColors.neutralLight02),
    ) {
        // The chain runs bottom-up: the buttons are pinned to the parent bottom, the divider sits
        // on top of the buttons, and the list fills what is left above the divider.
        val (constraintTop, constraintBottom, constraintDivider) = createRefs()

        LazyColumn(
            modifier =
                Modifier
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .constrainAs(constraintTop) {
                        top.linkTo(parent.top)
                        bottom.linkTo(constraintDivider.top)
                        // With `fillToConstraints`, the list takes exactly the height between the
                        // parent top and the divider, so long content scrolls instead of pushing
                        // the buttons off screen.
                        height = Dimension.fillToConstraints
                    }
                    .background(annecyColors.neutralLight02),
        ) {
            item {
                AboutInsuranceTitles(product)
            }
        }
        AnnecyDivider(
            true,
            modifier =
                Modifier
                    .constrainAs(constraintDivider) {
                        // Only the bottom edge is constrained, so the divider's position follows
                        // the measured height of the buttons below it.
                        bottom.linkTo(constraintBottom.top)
                    },
        )
        BottomButtons(
            onNavigation,
            product,
            modifier =
                Modifier
                    .constrainAs(constraintBottom) {
                        bottom.linkTo(parent.bottom)
                    },
            insuranceState = insuranceState,
            unlockViewModel = unlockViewModel,
        )
    }
}

/**
 * Emits a centred heading, then an optional installment sentence, then a divider, all as items
 * inside the caller's `LazyColumn`.
 */
@Composable
internal fun AboutInsuranceTitles(product: Product?) {
    AnnecyText(
        modifier =
            Modifier
                .padding(vertical = AnnecyDimens.spacingXXXS)
                .resourceId(TAG_PROTECTION_CARD_TITLE),
        text = stringResource(R.string.protection_card_text_title),
        style = AnnecyDesignSystem.theme.headingLG,
        textAlign = TextAlign.Center,
    )

    // A null product or planCoverage skips this text, and so does an empty planCoverage.
    // Only the first coverage entry is shown.
    product
        ?.planCoverage
        ?.firstOrNull()
        ?.let {
            // The installment value is used both as the format argument and as the text of the
            // formatted area, so that part of the sentence is drawn in the brand highlight colour.
            // A null value becomes an empty string in both places.
            AnnecyFormattedText(
                stringResource(
                    R.string.about_insurance_with_value,
                    it.installmentValue ?: "",
                ),
                modifier = Modifier.resourceId(TAG_ABOUT_INSURANCE_TITLE),
                formattedAreas =
                    listOf(
                        FormattedArea(
                            text = it.installmentValue ?: "",
                            textStyle =
                                AnnecyDesignSystem.theme.bodyHighLight.copy(
                                    color = annecyColors.brandHighlightPure,
                                ),
                        ),
                    ),
                style = AnnecyDesignSystem.theme.bodyHighLight,
                textAlign = TextAlign.Center,
            )
        }

    AnnecyDivider(
        true,
        modifier =
            Modifier
                .padding(vertical = AnnecyDimens.spacingXXXS)
                .background(annecyColors.neutralLight02),
    )
}

/**
 * `imageIcon` and `textId` are Android resource ids, for a drawable and a string. The three tag
 * parameters become the resource ids of the circle, the image and the text.
 */
@Composable
internal fun AdditionalBenefits(
    tagShape: String,
    tagIcon: String,
    tagIconText: String,
    imageIcon: Int,
    textId: Int,
) {
    Row(
        modifier = Modifier.padding(bottom = AnnecyDimens.spacingXXXS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The `Box` stacks the image over the circle. The image is centred by its own `align`,
        // while the box's `TopStart` alignment only places the circle.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            AnnecyCircle(
                modifier =
                    Modifier.resourceId(tagShape),
                color = annecyColors.neutralLight01,
                size = AnnecyDimens.spacingXXL,
            )
            // `contentDescription` is null, so accessibility services skip the icon, and the text
            // beside it carries the meaning.
            Image(
                painter = painterResource(imageIcon),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(AnnecyDimens.spacingSM)
                        .align(Alignment.Center)
                        .resourceId(tagIcon),
            )
        }
        // `CenterVertically` on the text overrides the row's `Top` alignment for this child only,
        // so the text lines up with the middle of the circle.
        AnnecyText(
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = AnnecyDimens.spacingXXXS)
                    .resourceId(tagIconText),
            text = stringResource(textId),
            style = AnnecyDesignSystem.theme.bodyHighLight,
            color = annecyColors.neutralDark03,
        )
    }
}

/**
 * The caller's `modifier` carries the constraint that pins this bar to the bottom, so it must stay
 * first in the `Box` chain, before the background and width.
 */
@Composable
private fun BottomButtons(
    onNavigation: (route: String) -> Unit,
    product: Product?,
    modifier: Modifier = Modifier,
    insuranceState: InsuranceStateImpl,
    unlockViewModel: UnlockViewModel,
) {
    Box(
        modifier =
            modifier
                .background(annecyColors.neutralLightPure)
                .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(all = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            // The route is built as the `TermRoute` path, a slash, and the product's JSON
            // arguments, and it is handed to the caller rather than navigated here.
            AnnecyButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .resourceId(TAG_BUTTON_PROTECT),
                text = stringResource(R.string.protect_card),
                onClick = {
                    // A missing product is passed on as the text "null"
                    onNavigation(Routes.TermRoute.route + "/" + product?.toJsonStringArgs())
                },
            )
            // Sends `Pending` before `ContinueWithoutProtection`, then sets the finish flag. This
            // path does not call `onNavigation`, so leaving the screen depends on whoever observes
            // that flag on the shared state.
            AnnecyButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = AnnecyDimens.spacingXXXS)
                        .resourceId(TAG_BUTTON_WITHOUT_PROTECT),
                text = stringResource(R.string.continue_without_insurance),
                type = ButtonType.SECONDARY,
                onClick = {
                    unlockViewModel.dispatch(UnlockAction.Pending)
                    unlockViewModel.dispatch(UnlockAction.ContinueWithoutProtection)
                    insuranceState.updateFinishActivity(FINISH_INSURANCE)
                },
            )
        }
    }
}

/**
 * Each tag is passed to `resourceId` so that the matching element can be found by its identifier.
 */
private const val TAG_SHAPE_CIRCLE_ICON_DISCOUNT = "vgrpShapeIconDiscountUnlockInsurance"
private const val TAG_SHAPE_CIRCLE_ICON_COSTUMER_SUPPORT =
    "vgrpShapeIconCostumerSupportUnlockInsurance"
private const val TAG_SHAPE_CIRCLE_ICON_CLOVER = "vgrpShapeIconCloverUnlockInsurance"
private const val TAG_ICON_CLOVER = "icnCloverUnlockInsurance"
private const val TAG_ICON_CLOVER_TEXT = "txtCloverUnlockInsurance"
private const val TAG_ICON_COSTUMER_SUPPORT = "icnCostumerSupportUnlockInsurance"
private const val TAG_ICON_COSTUMER_SUPPORT_TEXT = "txtCostumerSupportUnlockInsurance"
private const val TAG_ICON_DISCOUNT = "icnDiscountUnlockInsurance"
private const val TAG_ICON_DISCOUNT_TEXT = "txtDiscountUnlockInsurance"
private const val TAG_PROTECTION_CARD_TITLE = "txtProtectionCardUnlockInsurance"
private const val TAG_ABOUT_INSURANCE_TITLE = "txtAboutUnlockInsurance"
private const val TAG_ADDITIONAL_BENEFITS_TITLE = "txtAdditionalBenefitsUnlockInsurance"
private const val TAG_COVERAGE_TITLE = "txtCoverageUnlockInsurance"
private const val TAG_BUTTON_PROTECT = "btnProtectUnlockInsurance"
private const val TAG_BUTTON_WITHOUT_PROTECT = "btnWithoutProtectUnlockInsurance"
private const val TAG_IMG_UNLOCK_INSURANCE = "imgUnlockInsurance"
/**
 * The value passed to `updateFinishActivity` when the user continues without insurance.
 */
private const val FINISH_INSURANCE = true
