/*
 * Builds the rows of a product hiring screen's lazy list. The product details row always comes
 * first. After it comes either a single contract-button row, or a heading, an optional coverage
 * row and a divider, depending on isMultipleInsurances.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.ui.HiringInfoScreenDivider
import br.com.cysanex.dalrolia.insurance.features.hiring.ui.HiringInfoScreenHeading

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionList
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

class InsuranceListContent(
    private val product: Product,
    private val modifier: Modifier,
    private val brand: String,
    private val dirty: Int,
    private val contractedButtonIsEnable: MutableState<Boolean>,
    private val insuranceState: InsuranceHiringView,
    private val hiringViewModel: HiringViewModel
)  : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            ProductDetailsLambda(product, modifier, brand, dirty)
        }

        // Only one branch runs, so the contract button and the coverage section never appear
        // together.
        if (isMultipleInsurances(product)) {
            lazyListScope.item {
                ContractButtonLambda(
                    product,
                    contractedButtonIsEnable,
                    insuranceState,
                    hiringViewModel,
                )
            }
        } else {
            lazyListScope.item {
                HiringInfoScreenHeading()
            }

            // A new empty list is made on every invoke and handed to the coverage row.
            val listDialog: ArrayList<AccordionList> = arrayListOf()
            // Coverages of the first plan only
            product.planCoverage?.firstOrNull()?.let {
                // If planCoverage is null or empty, or the first plan has no coverageList, no
                // coverage row is added, but the heading and divider still appear. Inside
                // itemContent, `it` is the row index (0 with count 1), not the plan.
                it.coverageList?.let { coveragesCompose ->
                    lazyListScope.items(
                        count = 1,
                        itemContent = {
                            CoverageItemsLambda(
                                coveragesCompose,
                                listDialog,
                                brand
                            )(this, it)
                        })
                }
            }

            lazyListScope.item {
                HiringInfoScreenDivider()
            }
        }
    }
}
