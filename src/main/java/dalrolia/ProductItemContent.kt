/*
 * Composable content for a lazy-list item that stacks the product name, an address heading and an
 * address help text in that order. Each text is tagged with resourceId and spans the full width,
 * and only the name hides its semantics.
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

internal class ProductItemContent(
    private val product: Product
) {
    @Composable
    fun invoke(
        scope: LazyItemScope
    ) {
        val productNameTxt = product.productName

        // Used only by the name text, which adds padding and cleared semantics on top of it.
        val modifier: Modifier = Modifier.resourceId(
            "txtAddressInsuranceName"
        )
            .fillMaxWidth()

        AnnecyText(
            modifier = modifier.padding(
                all = AnnecyDimens.spacingXXXS
            ).clearAndSetSemantics(
                ProductItemContentSemantics
            ),
            text = productNameTxt,
            style = annecyTheme.bodyText,
            color = annecyColors.neutralDark02
        )

        // Resolved during composition, so the heading follows the current locale and
        // configuration.
        val addressTitle = stringResource(
            id = R.string.address_heading
        )

        AnnecyHeading(
            text = addressTitle,
            type = HeadingType.MD,
            modifier = Modifier.resourceId(
                "txtAddressTitle"
            )
                .fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS
                ),
            color = annecyColors.neutralDark03
        )

        val addressHelp = stringResource(
            id = R.string.address_help_text
        )

        AnnecyText(
            text = addressHelp,
            style = annecyTheme.bodyText,
            color = annecyColors.neutralDark02,
            modifier = Modifier.resourceId(
                "txtAddressDescription"
            )
                .fillMaxWidth()
                .padding(
                    all = AnnecyDimens.spacingXXXS
                )
        )
    }
}
