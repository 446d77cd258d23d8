package dalrolia

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceDetailAccordion
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.PlanDataSelected
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

interface HiringAccordionMapper {
    /**
     * planSelected defaults to null and dependents to an empty list, so both may be omitted, but
     * dependentsFlowState has no default and must always be passed.
     */
    operator fun invoke(
        product: Product,
        planSelected: PlanDataSelected? = null,
        dependents: List<DependentForm> = emptyList(),
        dependentsFlowState: InsuranceHiringView
    ): InsuranceDetailAccordion
}
