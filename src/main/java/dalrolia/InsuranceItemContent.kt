/*
 * Renders the header of an insurance item inside a lazy list item. In order, it shows the product
 * name, a detail title, the insurance company information and an information heading. The product,
 * a caller modifier and the company data are held as fields and are read on each composition.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceCompanies
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/***
 * Params accepted:
 * Receives insurance information [Products].
 * [modifier] is a [Modifier] passed from the previous composable to this composable.
 *
 * Value returned:
 * The component returns a insurance item.
 *
 * Special considerations:
 * Shows the product name, the detail title, the insurance company
 * information and the insurance information title.
 */
public class InsuranceItemContent(
    private val product: Products,
    private val modifier: Modifier,
    private val insuranceCompanies: InsuranceCompanies
) {

    @Composable
    public operator fun invoke(itemScope: LazyItemScope) {
        with(
            itemScope
        ) {
            // A null name falls back to empty. Its semantics are cleared and replaced by whatever
            // EmptySemanticsAction sets on the receiver.
            AnnecyBody(
                text = product.productName.orEmpty(),
                modifier = modifier.padding(
                    all = AnnecyDimens.spacingXXXS
                ).resourceId("lblInsuranceName")
                    .clearAndSetSemantics(
                        properties = { EmptySemanticsAction.invoke(this) }
                    )
            )

            // Reuses the caller's modifier with horizontal padding only, while the name above adds
            // padding on all sides.
            AnnecyHeading(
                text = stringResource(id = R.string.detail_screen_title),
                modifier = modifier.padding(
                    horizontal = AnnecyDimens.spacingXXXS
                ).resourceId("lblInsuranceTitle")
            )
            // Takes a fresh Modifier instead of the caller's. The origin is the standardized
            // product name, or empty when that name is null.
            InsuranceCompanyInformationMaker(
                modifier = Modifier,
                origin = product.product.standardizedProductName.orEmpty(),
                insuranceCompanies = insuranceCompanies
            )
            val accordionTitle = stringResource(
                id = R.string.title_insurance_detail_accordion
            )
            // Starts from a fresh Modifier at full width, so the caller's modifier does not reach
            // this heading.
            AnnecyHeading(
                text = accordionTitle,
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        all = AnnecyDimens.spacingXXXS
                    ).resourceId("lblInsuranceInformationTitle")
            )
        }
    }
}
