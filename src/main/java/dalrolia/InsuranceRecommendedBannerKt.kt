/*
 * Renders an insurance banner card from a BannerModel, and a round icon on a brand-colored
 * background. InsuranceRecommendedBanner puts a ConstraintLayout inside a full-width card, makes
 * that whole layout one click target that calls onCLick, and fills it with BenefitBannerContent
 * for the given data.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.insurance.components.banner.BannerModel

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_buttons.ButtonIconSize
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

private const val IMAGE_MIN_HEIGHT = 116

private const val STRING_REPLACE = "{}"

private const val BOLD_TAG = '*'

private const val FRACTION_GUIDELINE_BANNER = 0.4f

private const val TESTE_TAG = "vgrpBannerRecomendado"

@Composable
fun InsuranceRecommendedBanner(
    modifier: Modifier = Modifier,
    data: BannerModel,
    onCLick: () -> Unit,
){
    // The card spans the full width and is tagged with TESTE_TAG through resourceId.
    AnnecyCardBase(modifier = modifier.fillMaxWidth().resourceId(TESTE_TAG)) {
        val clickDescription = stringResource(id = R.string.insurance_accessibility_text_insurance_detail)

        // onClickLabel gives accessibility services a spoken name for the click action, taken from
        // a string resource.
        val onClickModifier = Modifier.clickable(
            onClickLabel = clickDescription,
            enabled = true,
            onClick = { onCLick() },
        )

        ConstraintLayout(
            modifier = onClickModifier,
        ) {
            // BenefitBannerContent returns a function, which is called at once inside the
            // ConstraintLayout scope that is passed as scope.
            BenefitBannerContent(
                scope = this,
                changed = 0,
                onHelpersChanged = {},
                data = data,
                dirty = 0
            )()
        }
    }
}

@Composable
fun IconWithRoundedBackground(
    modifier: Modifier = Modifier,
    benefitIcon: Int,
) {
    // The same dimension sets both the side length and the corner radius, so the card renders as a
    // circle.
    Card(
        modifier = modifier
            .size(AnnecyDimens.borderRadiusPill)
            .clearAndSetSemantics {  },
        shape = RoundedCornerShape(AnnecyDimens.borderRadiusPill),
        backgroundColor = AnnecyDesignSystem.theme.colors.brandPrimary01,
        elevation = AnnecyDimens.noneDp
    ) {
        // Clearing the semantics and passing an empty description keep the icon out of the
        // accessibility tree.
        AnnecyButtonIcon(
            modifier = modifier
                .background(AnnecyDesignSystem.theme.colors.brandPrimary01)
                .clearAndSetSemantics {  },
            icon = painterResource(id = benefitIcon),
            contentDescription = stringResource(id = R.string.empty),
            iconSize = ButtonIconSize.SM
        ) { }
    }
}
