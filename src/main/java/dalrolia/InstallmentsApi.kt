/*
 * Declares the installment operations a data source must provide, each returning a Flow of one
 * response type; options are looked up by account number, while hiring, payment type and pending
 * queries are keyed by a modality code string.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.domain.model.PendingInstallmentsBase
import br.com.cysanex.dalrolia.parcele.network.data.request.EntryPaymentRequest
import br.com.cysanex.dalrolia.parcele.network.data.response.ContractedResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsOptionsResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsPaymentTypeResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.ModalityResponse
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

interface InstallmentsApi {

    /**
     * The down payment and its date are optional; without them the API simulates with none.
     */
    fun getInstallmentsOptions(
        downPayment: BigDecimal?,
        downPaymentDate: String?,
        accountNumber: String
    ): Flow<InstallmentsOptionsResponse>

    fun getModality(installments: String): Flow<ModalityResponse>

    /**
     * typePayment is nullable, so implementations must accept a hire request with no payment type.
     */
    fun hireInstallments(codeModal: String, typePayment: Int?): Flow<ContractedResponse>

    fun saveInstallmentPaymentType(codeModal: String, entryPaymentRequest: EntryPaymentRequest): Flow<InstallmentsPaymentTypeResponse>

    /**
     * Takes the same modality code as hireInstallments plus a boolean flag passed alongside it.
     */
    fun getPendingInstallments(codeModal: String, indicatorPre: Boolean): Flow<PendingInstallmentsBase>

    fun getPendingInstallmentsBase(code: String): Flow<InstallmentsBase>

}
