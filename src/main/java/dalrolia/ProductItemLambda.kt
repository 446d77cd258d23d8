/*
 * Emits, in order, the product's name followed by a heading, a body text and a second heading, all
 * three read from string resources. Each element fills the available width, takes spacingXXXS
 * padding and gets a resourceId tag. The name text alone has its semantics cleared through the
 * shared ClearAndSetSemanticsLambda object.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ProductItemLambda(
    private val product: Product
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // clearAndSetSemantics drops the text's own semantics, and since
        // ClearAndSetSemanticsLambda sets nothing, the product name exposes no content to
        // accessibility services.
        AnnecyText(
            text = product.productName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .resourceId("lblInsuranceName")
                .clearAndSetSemantics(ClearAndSetSemanticsLambda),
            style = annecyTheme.bodyText,
            color = annecyColors.neutralDark02,
        )

        // Only horizontal padding here, so this heading adds no vertical space of its own between
        // the name and the body text.
        AnnecyHeading(
            text = stringResource(R.string.check_data_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId("lblInsuranceInfoTitle"),
            type = HeadingType.MD,
            color = annecyColors.neutralDark03,
        )

        // Uses the same neutralDark02 color as the product name, while both headings use
        // neutralDark03.
        AnnecyText(
            text = stringResource(R.string.do_not_worry_message_check),
            color = annecyColors.neutralDark02,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .resourceId("txtInsuranceInfoBody"),
            style = annecyTheme.bodyText,
        )

        // Padded on all sides, unlike the first heading, so it is spaced vertically from the body
        // text above.
        AnnecyHeading(
            text = stringResource(R.string.about_insurance_message_check),
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .resourceId("lblInsuranceSectionTitle"),
            type = HeadingType.MD,
            color = annecyColors.neutralDark03,
        )
    }
}
