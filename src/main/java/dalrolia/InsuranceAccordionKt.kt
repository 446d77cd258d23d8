/*
 * Turns an optional insurance detail into titled sections and draws each one as an accordion
 * block. InsuranceAccordionMaker gathers the non-empty groups in a fixed order, pairs each with
 * its title, and passes the list to Accordion. Accordion draws one AnnecyAccordionContent per
 * section, and inside it the title, content and observation of every item. The constant tags are
 * passed to resourceId so the root and the repeated nodes each get their own id.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.AccordionList
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceDetailAccordion

import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Mapeamento para o nó RAIZ do accordion de Detalhes
private const val TAG_INSURANCE_ACCORDION_VIEW_GROUP: String = "vgrpInsuranceAccordion"

// Mapeamento para os três nós que se repetem dentro do accordion de Detalhes
private const val TAG_INSURANCE_ACCORDION_ITEM_TITLE: String = "lblAccordionTitle"
private const val TAG_INSURANCE_ACCORDION_ITEM_CONTENT: String = "lblAccordionContent"
private const val TAG_INSURANCE_ACCORDION_ITEM_OBSERVATION: String = "lblAccordionObservation"

@Composable
fun InsuranceAccordionMaker(accordion: InsuranceDetailAccordion?, modifier: Modifier) {
    // A new list is built on every recomposition. A null accordion leaves it empty, so Accordion
    // draws nothing.
    val listOfAccordions = arrayListOf<AccordionList>()

    accordion?.run {
        // The order of these checks sets the section order on screen: contracted data, coverage,
        // dependents, address, then quantity. A group with no entries is left out, so its title
        // never shows as an empty section.
        if (contractedData.isNotEmpty()) {
            listOfAccordions.add(AccordionList(contractedDataTitle, contractedData))
        }

        if (coverageDetails.isNotEmpty()) {
            listOfAccordions.add(AccordionList(coverageDetailsTitle, coverageDetails))
        }

        if (dependent.isNotEmpty()) {
            listOfAccordions.add(AccordionList(dependentTitle, dependent))
        }

        if (address.isNotEmpty()) {
            listOfAccordions.add(AccordionList(addressTitle, address))
        }

        if (quantityInsurance.isNotEmpty()) {
            listOfAccordions.add(AccordionList(quantityInsuranceTitle, quantityInsurance))
        }
    }

    Accordion(modifier, listOfAccordions)
}

@Composable
fun Accordion(modifier: Modifier, list: List<AccordionList>) {
    // Every section gets the same root tag, so the tag alone does not tell sections apart.
    list.forEachIndexed { index, item ->
        AnnecyAccordionContent(
            header = item.header,
            modifier = modifier.resourceId(TAG_INSURANCE_ACCORDION_VIEW_GROUP)
        ) {
            // The caller's modifier is reused for this column and for every child, so any size or
            // padding in it is applied again at each level.
            Column(
                modifier = modifier
                    .padding(horizontal = AnnecyDimens.spacingXXXS)
                    .semantics(true) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // list[index] is the same element as item, so each section renders only its own
                // entries.
                list[index].listAccordionItem.forEach {
                    it.title.IfNotNullOrEmpty {
                        AnnecyBody(
                            text = it,
                            bodyType = BodyType.BODY_150_HIGHLIGHT,
                            modifier = modifier
                                .resourceId(TAG_INSURANCE_ACCORDION_ITEM_TITLE)
                        )
                    }

                    it.content.IfNotNullOrEmpty {
                        AnnecyBody(
                            text = it,
                            modifier = modifier
                                .resourceId(TAG_INSURANCE_ACCORDION_ITEM_CONTENT)
                        )
                    }

                    it.observation.IfNotNullOrEmpty {
                        AnnecyBody(
                            text = it,
                            bodyType = BodyType.BODY_150_HIGHLIGHT,
                            modifier = modifier
                                .resourceId(TAG_INSURANCE_ACCORDION_ITEM_OBSERVATION)
                        )
                    }
                    // Runs after every item, even one whose three texts are all missing, adding
                    // spacingXXXS below it.
                    Spacer(modifier = modifier.padding(bottom = AnnecyDimens.spacingXXXS))
                }
            }
        }
    }
}
