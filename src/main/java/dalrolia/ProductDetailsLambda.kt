/*
 * Renders a product's details item: the product name, then, when a presentation exists, its title
 * and a column with the description and value description. Each text goes through
 * IfNotNullOrEmpty, given either a content object or a composable lambda.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

// State captured by the product details item of the hiring info list.
internal class ProductDetailsLambda(
    val product: Product,
    val modifier: Modifier,
    val brand: String,
    val dirty: Int
)

@Composable
internal fun ProductDetailsLambda.invoke(
    scope: LazyItemScope
) {
    val productName = product.productName
    productName.IfNotNullOrEmpty(
        InsuranceNameContent(
            modifier = modifier
        )
    )
    product.presentation?.let {

        it.title.IfNotNullOrEmpty(
            InsuranceInfoTitleContent(
                brand = brand,
                modifier = modifier
            )
        )

        // mergeDescendants joins the description and value texts into one accessibility node, so
        // they are read together.
        Column(
            modifier = modifier.semantics(
                mergeDescendants = true,
                properties = InfoTitleSemanticsClearer
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Inside this lambda it is the description text, shadowing the presentation.
            it.description.IfNotNullOrEmpty {
                BrandBodyLambda(brand, dirty, modifier).invoke(
                    title = it
                )
            }

            it.valueDescription.IfNotNullOrEmpty {
                // Passes the whole product, because InstallmentValueLambda reads the installment
                // value from its first plan coverage.
                InstallmentValueLambda(product).invoke(
                    valueDescription = it
                )
            }

        }
    }


}
