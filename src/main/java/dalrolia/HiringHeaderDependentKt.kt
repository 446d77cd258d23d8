/*
 * Renders the header of a product's dependent screen as three stacked texts: the product name, a
 * fixed heading and a description that embeds the first plan's installment value. They are emitted
 * without their own layout wrapper, so the caller's container arranges them. The caller's modifier
 * is reused on each text, so anything it carries applies three times.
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
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Each tag goes to exactly one of the three texts through resourceId.
 */
private const val TEST_TAG_INSURANCE_NAME = "lblInsuranceName"
private const val TEST_TAG_INSURANCE_INFO_TITLE = "lblInsuranceInfoTitle"
private const val TEST_TAG_INSURANCE_INFO_DESCRIPTION = "lblInsuranceInfoDescription"

@Composable
fun HiringHeaderDependent(
    modifier: Modifier = Modifier,
    product: Product,
) {
    // The empty clearAndSetSemantics block drops this text's semantics, so accessibility services
    // do not announce the product name.
    AnnecyBody(
        text = product.productName,
        modifier = modifier
            .padding(vertical = AnnecyDimens.spacingXXXS)
            .resourceId(TEST_TAG_INSURANCE_NAME)
            .clearAndSetSemantics { }
    )
    // Unlike both body texts, the heading gets no extra vertical padding.
    AnnecyHeading(
        text = stringResource(id = R.string.dependent_screen_title),
        type = HeadingType.MD,
        modifier = modifier
            .resourceId(TEST_TAG_INSURANCE_INFO_TITLE),
    )

    // Shows the first plan's installment value; a null or empty list, or a null value, becomes an
    // empty string.
    AnnecyBody(
        text = stringResource(
            id = R.string.dependent_screen_body,
            product.planCoverage?.firstOrNull()?.installmentValue.orEmpty()
        ),
        bodyType = BodyType.BODY_150,
        modifier = modifier
            .padding(vertical = AnnecyDimens.spacingXXXS)
            .resourceId(TEST_TAG_INSURANCE_INFO_DESCRIPTION),
        color = getAnnecyColors().neutralDark03,
    )
}
