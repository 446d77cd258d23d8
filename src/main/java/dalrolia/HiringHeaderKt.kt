/*
 * Renders the header of the dependent-edit screen: the product name as body text, then a medium
 * heading with the localized edit-info title. Both texts are tagged through resourceId with the
 * private constants at the end.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
internal fun HiringHeaderEditDependent(
    modifier: Modifier = Modifier,
    product: Product,
) {
    val productName = product.productName
    // The empty clearAndSetSemantics block removes the product name from the accessibility tree,
    // so screen readers skip it.
    AnnecyBody(
        text = productName,
        modifier = modifier.padding(vertical = AnnecyDimens.spacingXXXS).resourceId(TEST_TAG_INSURANCE_NAME).clearAndSetSemantics { },
    )

    // The caller's modifier is applied to both elements, so any size or padding it carries is
    // applied twice.
    AnnecyHeading(
        text = stringResource(R.string.dependent_edit_info_title),
        type = HeadingType.MD,
        modifier = modifier.padding(bottom = AnnecyDimens.spacingXXXS).resourceId(TEST_TAG_INSURANCE_INFO_TITLE),
    )
}

private const val TEST_TAG_INSURANCE_NAME = "lblInsuranceName"

private const val TEST_TAG_INSURANCE_INFO_TITLE = "lblInsuranceInfoTitle"
