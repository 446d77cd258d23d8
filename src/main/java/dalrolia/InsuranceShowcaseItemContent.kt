package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import br.com.cysanex.dalrolia.insurance.util.constants.InsuranceStatus
import br.com.cysanex.dalrolia.insurance.util.constants.TypePlan

import kotlin.jvm.internal.Lambda

class InsuranceShowcaseItemContent(
    private val items: List<Any>,
    private val onNavigation: (modifier: Any) -> Unit
  ) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry in items must be a Products, or this cast throws.
        val products = (items[index] as Products)
        val planCoverage = products.product?.planCoverage
        // A null status stays null; otherwise the string must name an InsuranceStatus value.
        val statusProduct = products.status?.let { InsuranceStatus.valueOf(it) }
        val nameProduct = products.productName ?: ""
        val description = products.product?.description ?: ""
        // Only the first coverage decides: "V" gives a value plan, anything else a percentage
        // plan.
        val typePlan = if (planCoverage?.firstOrNull()?.billingType == "V") {
            TypePlan.TYPE_PLAN_VALUE
        } else TypePlan.TYPE_PLAN_PERCENTAGE
        val priceBy =  products.product?.planCoverage?.firstOrNull()?.installmentValue ?: ""
        val numberOfCoverages = planCoverage?.size ?: 0
        val id = products.productId.toString()

        // Missing names, descriptions and prices arrive as empty strings, and missing coverages as
        // zero.
        ShowcaseInsuranceCard(
            nameProduct,
            description,
            typePlan,
            priceBy,
            numberOfCoverages,
            id,
            statusProduct,
            onItemCLick = {onNavigation(products) }
        )
    }
}
