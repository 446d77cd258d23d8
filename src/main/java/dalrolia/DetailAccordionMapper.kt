/*
 * Declares a mapping that combines a detail product and its products into an
 * InsuranceDetailAccordion model for display.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceDetailAccordion
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products

interface DetailAccordionMapper {
    /**
     * The hiring view state is nullable here, so callers may pass null.
     */
    operator fun invoke(
        detailProduct: DetailProduct,
        products: Products,
        dependentsFlowState: InsuranceHiringView?
    ): InsuranceDetailAccordion
}
