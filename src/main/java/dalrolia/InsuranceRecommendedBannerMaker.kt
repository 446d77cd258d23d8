/*
 * Renders a section of recommended insurance banners in Compose. Each configured banner item is
 * matched to a product; when a price is available, the section title is shown, a view-tracking
 * action is dispatched, and a banner is drawn from the config text and the product's first
 * coverage installment. The config's defaultName picks the icon and image through two lookups
 * against BannerTypeEnum, each with a fallback. A click passes both the config item and the
 * product back to the caller.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.insurance.components.banner.BannerModel
import br.com.cysanex.dalrolia.insurance.components.banner.BannerTypeEnum
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.RecommendedBannerConfig
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.RecommendedBannerItemConfig
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Identifier attached through resourceId so tests can locate the title.
 */
private const val TEST_TAG_TITLE = "lblInsuranceBannerSectionTitle"

/**
 * Marks the caption as a heading so accessibility services can navigate to it.
 */
@Composable
fun RecommendedBannerTitle(title: String) {
    AnnecyTextCaption(
        text = title,
        type = CaptionType.CAPTION_100_HIGHLIGHT,
        modifier = Modifier
            .padding(AnnecyDimens.spacingXXXS)
            .resourceId(TEST_TAG_TITLE)
            .semantics { heading() },
    )
}

@Composable
fun InsuranceRecommendedMaker(
    modifier: Modifier = Modifier,
    products: List<Product>,
    recommendedBannerConfig: RecommendedBannerConfig,
    sectionTitle: String,
    showcaseViewModel: ShowcaseViewModel,
    onClick: (RecommendedBannerItemConfig, Product) -> Unit,
) {
    // One banner per configured item that has a matching product with an installment value
    for (bannerConfig in recommendedBannerConfig) {
        // Matching is by substring, so the first product whose code merely contains the id wins;
        // an id of "AP" would match a code such as "XAP1".
        val product = products.firstOrNull { it.productCode.contains(bannerConfig.id) } ?: continue
        // A banner needs a price, so a missing or empty coverage or a missing installmentValue
        // skips it.
        val coverage = product.planCoverage?.firstOrNull()?.installmentValue ?: continue

        // The title is emitted inside the loop, once per shown banner, so two matched items
        // produce two titles.
        RecommendedBannerTitle(title = sectionTitle)

        // Keyed on Unit, the effect starts when this banner enters composition and is not
        // restarted on recomposition, so the view is tracked once per appearance.
        LaunchedEffect(Unit) {
            showcaseViewModel.dispatch(ShowcaseAction.TrackViewBanner(bannerConfig))
        }

        InsuranceRecommendedBanner(
            modifier = modifier,
            data = BannerModel(
                headerText = product.productName,
                bodyText = bannerConfig.description,
                benefitText = bannerConfig.benefits,
                benefitIcon = resolveDiscountIcon(bannerConfig.defaultName),
                leftImage = resolveTypeLabel(bannerConfig.defaultName),
                valueText = bannerConfig.value,
                value = coverage,
            ),
            onCLick = { onClick(bannerConfig, product) },
        )
    }
}

/**
 * Any name other than the two known types gets the hat icon.
 */
private fun resolveDiscountIcon(name: String): Int =
    when (name) {
        BannerTypeEnum.PROTECTED_CARD.defaultName -> AnnecyIcons.outline.discount
        BannerTypeEnum.PERSONAL_ACCIDENT.defaultName -> AnnecyIcons.outline.clover
        else -> AnnecyIcons.outline.hat
    }

/**
 * Uses the same two keys as the icon lookup and falls back to the financial protection image.
 */
private fun resolveTypeLabel(name: String): Int =
    when (name) {
        BannerTypeEnum.PROTECTED_CARD.defaultName -> R.drawable.protected_card
        BannerTypeEnum.PERSONAL_ACCIDENT.defaultName -> R.drawable.personal_accident
        else -> R.drawable.financial_protection
    }
