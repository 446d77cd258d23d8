/*
 * Builds the content of the unlock screen's lazy list. It produces a receiver lambda that the list
 * runs later. The first item always shows the product's unlock content. After it comes one item
 * with an accordion of the first plan's coverages, and only when that coverage list exists. A null
 * product, null planCoverage or an empty plan list adds no accordion.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionItem
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionList
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

fun ProductListLambda(product: Product?, brand: String): LazyListScope.() -> Unit {
    return {
        item {
            UnlockInsuranceContent(product = product)(this)
        }
        // Only the first plan's coverages are shown; firstOrNull skips the accordion item when the
        // plan list is empty.
        product?.planCoverage?.let { planCoverageList ->
            planCoverageList.firstOrNull()?.coverageList?.let { coverageList ->
                items(count = 1) {
                    // The list is rebuilt each time this item is composed, so it always matches
                    // the current coverage list.
                    val accordionList = mutableListOf<AccordionList>()

                    // Each coverage becomes one accordion section with a single entry, and the
                    // coverage order is kept.
                    coverageList.forEach {
                        accordionList.add(
                            AccordionList(
                                header = "${it.title}",
                                listAccordionItem = listOf(
                                    AccordionItem(
                                        "",
                                        // "%BU%" in the description is a placeholder for the brand's title
                                        content = it.description.orEmpty().replace(
                                            oldValue = "%BU%",
                                            newValue = getCsfOrAtcTitle(brand = brand)
                                        ),
                                        observation = it.observation
                                    )
                                )
                            )
                        )
                    }

                    // The resource id tag lets the coverage accordion be found by this name.
                    Accordion(
                        modifier = Modifier.resourceId(tag = "btnInsuranceCoverage"),
                        list = accordionList
                    )
                }
            }
        }
    }
}
