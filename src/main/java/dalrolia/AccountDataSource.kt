package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.Balances
import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import br.com.cysanex.dalrolia.parcele.domain.model.Permission
import br.com.cysanex.dalrolia.parcele.domain.model.Transaction

import kotlinx.coroutines.flow.Flow

interface AccountDataSource {
    /**
     * Transactions come from a function and the rest from properties; balances and both invoices
     * may be null.
     */
    fun getTransaction(): Flow<List<Transaction>>
    val balances: Flow<Balances?>
    val permission: Flow<Permission>
    val closedInvoice: Flow<Invoice?>
    val openInvoice: Flow<Invoice?>
    val checkModality: Flow<Boolean>
}
