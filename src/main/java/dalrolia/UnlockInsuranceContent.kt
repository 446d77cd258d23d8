/*
 * Renders the unlock-insurance section of a showcase list: a full-width banner image, then a
 * padded column of titles, benefit rows and section headings. The class keeps the product it was
 * built with and exposes a composable invoke operator, so a caller writes content(scope) inside a
 * lazy list item. The nullable product is the only data that comes in, and it goes straight to
 * AboutInsuranceTitles. Every other text and image comes from fixed resources.
 */
package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The product may be null. It is not checked here and is passed on as is.
 */
internal class UnlockInsuranceContent(
    private val product: Product?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // FillWidth scales the banner to the available width and keeps its aspect ratio, so its
        // height follows the drawable's proportions. The null contentDescription marks the image
        // as decorative.
        Image(
            painter = painterResource(R.drawable.photo_unlock),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().resourceId("imgUnlockInsurance"),
            contentScale = ContentScale.FillWidth,
        )

        // The image and this column are emitted as siblings into the caller's layout. Only the
        // text content gets horizontal padding, so the banner runs edge to edge.
        Column(
            modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AboutInsuranceTitles(product)

            AnnecyText(
                modifier = Modifier
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .resourceId("txtAdditionalBenefitsUnlockInsurance"),
                text = stringResource(R.string.additional_benefits),
                style = AnnecyDesignSystem.theme.headingLG,
            )

            // The three benefit rows differ only in their tags, drawable and string, and they
            // appear top to bottom in call order.
            AdditionalBenefits(
                tagShape = "vgrpShapeIconCloverUnlockInsurance",
                tagIcon = "icnCloverUnlockInsurance",
                tagIconText = "txtCloverUnlockInsurance",
                imageIcon = R.drawable.clover_not_in_ds,
                textId = R.string.monthly_draw,
            )

            AdditionalBenefits(
                tagShape = "vgrpShapeIconDiscountUnlockInsurance",
                tagIcon = "icnDiscountUnlockInsurance",
                tagIconText = "txtDiscountUnlockInsurance",
                imageIcon = R.drawable.discount_not_in_ds,
                textId = R.string.pharmacy_discount,
            )

            AdditionalBenefits(
                tagShape = "vgrpShapeIconCostumerSupportUnlockInsurance",
                tagIcon = "icnCostumerSupportUnlockInsurance",
                tagIconText = "txtCostumerSupportUnlockInsurance",
                imageIcon = R.drawable.custumer_support_not_in_ds,
                textId = R.string.theft_assistance,
            )

            // The divider separates the benefit rows from the coverage heading below.
            AnnecyDivider(
                true,
                modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS),
            )

            // The coverage heading uses the same style and bottom padding as the benefits heading,
            // so both section titles look alike.
            AnnecyText(
                modifier = Modifier
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .resourceId("txtCoverageUnlockInsurance"),
                text = stringResource(R.string.coverage_text),
                style = AnnecyDesignSystem.theme.headingLG,
            )
        }
    }
}
