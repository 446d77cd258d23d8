package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionItem
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionList
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Coverage

/**
 * Lazy-list item for a coverage accordion: each coverage becomes one accordion with a single
 * untitled item.
 */
data class CoverageItemsLambda(
    val listCoverage: List<Coverage>,
    val listAccordions: MutableList<AccordionList>,
    val brand: String
){
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int){
        // The caller's listAccordions is refilled on every invocation, so it holds one entry per
        // coverage however often the item is drawn.
        listAccordions.clear()
        for (coverage in listCoverage) {
            listAccordions.add(
                AccordionList(
                    header = coverage.title.toString(),
                    listAccordionItem = listOf(
                        AccordionItem(
                            title = "",
                            // Fill the %BU% placeholder with the brand-specific title
                            content = "${coverage.description ?: ""}".replace(
                                "%BU%",
                                getCsfOrAtcTitle(brand)
                            ),
                            observation = coverage.observation
                        )
                    )
                )
            )
        }
        // Draws every entry in listAccordions.
        Accordion(
            modifier = Modifier.resourceId("btnInsuranceCoverage"),
            list = listAccordions
        )
    }
}
