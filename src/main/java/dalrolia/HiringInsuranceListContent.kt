/*
 * Adds one lazy-list item that shows the product name, a quantity heading and a question text,
 * followed by two radio options priced from the first plan coverage's installment value. The two
 * MutableStates are handed on unchanged to an InsuranceQuantityUpdater, which serves as the radio
 * selection callback, so the caller sees any changes it makes through the same state objects. Only
 * the first coverage entry is read, and any later entries are ignored.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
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

class HiringInsuranceListContent(
    private val product: Product,
    private val buttonEnable: MutableState<String>,
    private val quantityInsurance: MutableState<Int>
) : (LazyListScope) -> Unit {
    /**
     * Each call adds exactly one item to the given scope, so calling it twice on the same scope
     * shows this content twice.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            val productTitle = product.productName

            AnnecyText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = AnnecyDimens.spacingXXXS)
                    .resourceId("lblInsuranceTitle")
                    .clearAndSetSemantics { },
                text = productTitle,
                style = annecyTheme.bodyText,
                color = annecyColors.neutralDark02,
            )

            // stringResource is composable, so the strings are resolved here inside the item
            // lambda and not when the class is built.
            val quantityAboutTitle = stringResource(
                id = R.string.quantity_insurance_contract
            )

            AnnecyHeading(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AnnecyDimens.spacingXXXS)
                    .resourceId("lblInsuranceAbout"),
                text = quantityAboutTitle,
                type = HeadingType.MD,
                color = annecyColors.neutralDark03
            )

            val titleQuantityAndValue = stringResource(
                id = R.string.message_about_quantity_insurance,
            )

            AnnecyText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = AnnecyDimens.spacingXXXS)
                    .resourceId("lblInsuranceQuestionAbout"),
                text = titleQuantityAndValue,
                style = annecyTheme.bodyText,
                color = annecyColors.neutralDark02
            )

            // A null or empty planCoverage skips the options.
            val planCoverageFirst = product.planCoverage?.firstOrNull()

            val installmentValueDouble =
                planCoverageFirst?.installmentValue

            // If there is no installment value, the title, heading and question still appear, but
            // no radio buttons are shown.
            installmentValueDouble?.let { nonNullInstallmentValue ->

                val radioButtonListStrings = listOf(
                    stringResource(
                        id = R.string.radio_button_message_one_insurance,
                        nonNullInstallmentValue
                    ),
                    stringResource(
                        id = R.string.radio_button_message_two_insurance,
                        getInstallmentValueTimesTwoFormatted(nonNullInstallmentValue)
                    ),
                )

                // Radio buttons are always enabled here, and the selection callback is a new
                // updater built from this object's product and states.
                RadioButtonsItems(
                    items = radioButtonListStrings,
                    enableRadio = true,
                    onItemSelected = InsuranceQuantityUpdater(
                        buttonEnable = buttonEnable,
                        product = product,
                        quantityInsurance = quantityInsurance
                    )
                )
            }
        }
    }
}
