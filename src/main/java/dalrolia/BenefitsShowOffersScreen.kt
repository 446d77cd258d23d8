/*
 * Renders a highlighted benefit as a tappable banner: a heading and button on the left and a
 * remote logo on the right. It sits over a placeholder drawable and a brand gradient. Tapping
 * anywhere on the row, or pressing the button, sends the same OpenAccessOffers action to
 * HomeBenefitsViewModel. That action carries the item-detail route with the benefit id appended.
 * While isLoading is true, annecySkeleton is applied to the row and to each child.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HighLightBenefit
import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsAction
import br.com.cysanex.dalrolia.benefits.features.home.viewmodel.HomeBenefitsViewModel
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The view model defaults to the Hilt-scoped instance, so callers only pass the benefit and the
 * loading flag. They can still pass their own view model in previews or tests.
 */
@Composable
fun BenefitsShowOffersScreen(
    bannerBenefit: HighLightBenefit,
    isLoading: Boolean,
    viewModel: HomeBenefitsViewModel = hiltViewModel()
) {
    // The context is read here in composable scope because the image request builder below needs
    // it and cannot read LocalContext itself.
    val context = LocalContext.current
    // The row has a fixed height from resources, and its children are vertically centred.
    // Modifiers apply in chain order, so the padding set here sits inside the rounded clip and the
    // gradient. That same padding also lies within the area covered by the tap detector.
    Row(
        Modifier
            .annecySkeleton(isLoading)
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.benefit_show_offer_height))
            .paint(
                painter = painterResource(R.drawable.bg_benefits_placeholder),
                alignment = Alignment.CenterEnd
            )
            .clip(
                RoundedCornerShape(
                    bottomEnd = AnnecyDimens.spacingXXXS,
                    bottomStart = AnnecyDimens.spacingXXXS
                )
            )
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        annecyColors.brandPrimary00,
                        annecyColors.brandPrimary01
                    )
                )
            )
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .pointerInput(bannerBenefit.idBenefit) {
                // Keyed on idBenefit, this block restarts when bannerBenefit changes, so a tap
                // always uses the current idBenefit.
                detectTapGestures(onTap = {
                    viewModel.dispatch(
                        HomeBenefitsAction.OpenAccessOffers(
                            BenefitsRouter.ItemDetail.route + "/${bannerBenefit.idBenefit}"
                        )
                    )
                })
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives this column all the width left after the logo's fixed width. Long
        // descriptions therefore wrap instead of pushing the image off the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The end padding keeps the heading text from running up against the logo.
            AnnecyHeading(
                text = bannerBenefit.description,
                modifier = Modifier
                    .annecySkeleton(isLoading)
                    .padding(end = AnnecyDimens.spacingMD)
            )
            // The spacer holds a small fixed gap between the heading and the button.
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))
            // The button dispatches exactly the same action and route as the row tap. For
            // idBenefit 42, both build ItemDetail.route followed by "/42". The lambda is recreated
            // on recomposition, so unlike the pointerInput block it needs no key.
            AnnecyButton(
                text = bannerBenefit.buttonTitle,
                onClick = {
                    viewModel.dispatch(
                        HomeBenefitsAction.OpenAccessOffers(
                            BenefitsRouter.ItemDetail.route + "/${bannerBenefit.idBenefit}"
                        )
                    )
                },
                type = ButtonType.TERTIARY,
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconPosition = ButtonIconPosition.RIGHT,
                modifier = Modifier.annecySkeleton(isLoading)
            )
        }

        // The logo is loaded from bannerBenefit.logo with a crossfade. It is cropped to fill the
        // fixed width and height from resources, with rounded corners. Its content description is
        // null, so accessibility services treat it as decorative.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(bannerBenefit.logo)
                .crossfade(true)
                .build(),
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.benefit_list_item_width))
                .height(dimensionResource(id = R.dimen.benefit_list_item_height))
                .clip(RoundedCornerShape(AnnecyDimens.spacingNano))
                .defaultMinSize(
                    dimensionResource(id = R.dimen.benefit_list_item_width),
                    dimensionResource(id = R.dimen.benefit_list_item_height)
                )
                .annecySkeleton(isLoading),
            contentDescription = null,
            contentScale = ContentScale.Crop,

            )
    }
}
