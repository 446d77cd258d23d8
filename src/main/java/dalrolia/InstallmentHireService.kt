/*
 * Requests hiring of an installment for a shipping option and an optional quantity, delivering the
 * ContractedResponse as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.network.data.response.ContractedResponse

import kotlinx.coroutines.flow.Flow

interface  InstallmentHireService {
    fun hireInstallment(
        shippingOption: String,
        quantity: Int?
    ): Flow<ContractedResponse>
}
