/*
 * Renders the showcase insurance card for one index of a lazy list by reading the product at that
 * index. Products with no plan coverage are skipped. The plan type and installment value come from
 * the first coverage entry, and the number of coverage entries is passed as the tag count. The
 * card's click is bound to an action holding the view model and product.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel
import br.com.cysanex.dalrolia.insurance.util.constants.TypePlan

class InsuranceCardItemRenderer(
    private val items: List<Product>,
    private val viewModel: ShowcaseViewModel
) {

    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // Throws if the index is outside items, so the lazy list must take its item count from
        // this same list.
        val product = items[index]
        // A null or empty coverage list returns before anything is emitted, leaving that slot
        // without a card.
        val productCategory: List<PlanCoverage> =
            product.planCoverage?.takeIf { it.isNotEmpty() } ?: return

        val title: String = product.productName
        val description: String = product.description.orEmpty()
        // Billing type "V" marks a value plan, anything else a percentage plan
        val typePlan: TypePlan = if (productCategory.first().billingType == "V") {
            TypePlan.TYPE_PLAN_VALUE
        } else {
            TypePlan.TYPE_PLAN_PERCENTAGE
        }
        val installmentValue = productCategory.first().installmentValue.orEmpty()
        val planTags: Int = productCategory.size
        val productCode: String = product.productCode
        val actionInsuranceCard = InsuranceCardAction(viewModel, product)
        ShowcaseInsuranceCard(
            title,
            description,
            typePlan,
            installmentValue,
            planTags,
            productCode,
            onItemCLick = actionInsuranceCard
        )
    }
}
