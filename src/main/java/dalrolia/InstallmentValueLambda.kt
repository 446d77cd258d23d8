package dalrolia

import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

// State captured by the value description content of a product.
internal class InstallmentValueLambda(
    val product: Product
)

@Composable
internal fun InstallmentValueLambda.invoke(valueDescription: String) {
    /**
     * Only the first coverage entry is read, and without its installmentValue the valueDescription
     * is not shown at all.
     */
    product.planCoverage?.firstOrNull()?.installmentValue.IfNotNullOrEmpty { itt ->
        ValueDescriptionLambda(
            valueDescription
        )(itt)
    }
}
