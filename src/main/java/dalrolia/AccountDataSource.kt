package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.Balances
import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import br.com.cysanex.dalrolia.parcele.domain.model.Permission
import br.com.cysanex.dalrolia.parcele.domain.model.Transaction

import kotlinx.coroutines.flow.Flow

interface AccountDataSource {
    /**
     * Each flow reads the account's modalities once; an invoice that is absent is not emitted.
     */
    val transaction: Flow<List<Transaction>>
    val balances: Flow<Balances>
    val permission: Flow<Permission>
    val closedInvoice: Flow<Invoice>
    val openInvoice: Flow<Invoice>
    val checkModality: Flow<Boolean>
}
