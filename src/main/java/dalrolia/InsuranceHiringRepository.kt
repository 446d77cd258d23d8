/*
 * Exposes hiring operations as Flows: a HireInsurance request yields the hired insurance, and an
 * InsuranceTerm yields the downloaded document.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.HiredInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.InsuranceTerm

import kotlinx.coroutines.flow.Flow

interface InsuranceHiringRepository {
    fun hireInsurance(request: HireInsurance): Flow<HiredInsurance>
    fun insuranceTerm(term: InsuranceTerm): Flow<DocumentDownloaded>
}
