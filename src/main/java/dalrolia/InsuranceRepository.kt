/*
 * Declares where insurance details and downloadable insurance documents come from, each returned
 * as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import kotlinx.coroutines.flow.Flow

interface InsuranceRepository {
    fun getInsuranceDetail(productId: Int): Flow<DetailProduct>
    /**
     * Besides the product id, a download needs a code and a template id.
     */
    fun downloadInsurance(code: String, productId: Int, templateId: Int): Flow<DocumentDownloaded>
}
