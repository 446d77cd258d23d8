/*
 * Adapts one modality snapshot from PendingInstallmentsRepository into the separate flows that
 * AccountDataSource exposes. Every property getter returns a new cold flow; collecting it suspends
 * on the first value of manager.getModality and converts one part of that object. Nothing is
 * cached, so each collection reads getModality again. The invoice and transaction flows finish
 * without emitting when their part is null.
 */
package br.com.cysanex.dalrolia.parcele.data.repository

import br.com.cysanex.dalrolia.parcele.domain.model.Balances
import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import br.com.cysanex.dalrolia.parcele.domain.model.Permission
import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import dalrolia.AccountDataSource
import javax.inject.Inject
import dalrolia.PendingInstallmentsRepository
import dalrolia.onlyBalances
import dalrolia.onlyInvoice
import dalrolia.onlyPermissions
import dalrolia.onlyTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SimulateInstallmentRepositoryImpl @Inject constructor(
    private val manager: PendingInstallmentsRepository

) : AccountDataSource {

    override val checkModality: Flow<Boolean>
        get() = flow {
            with(manager.getModality.first()) {
                // Emits false when perfilOferta is null, so a collector always gets a value.
                emit(perfilOferta != null)
            }

        }

    override val closedInvoice: Flow<Invoice>
        get() = flow {
            with(manager.getModality.first()) {
                // A null faturaFechada completes the flow empty, so a collector calling first()
                // would get NoSuchElementException.
                faturaFechada?.let { emit(it.onlyInvoice()) }
            }

        }

    override val openInvoice: Flow<Invoice>
        get() = flow {
            with(manager.getModality.first()) {
                faturaAberta?.let {
                    emit(it.onlyInvoice())
                }
            }

        }

    override val transaction: Flow<List<Transaction>>
        get() = flow {
            with(manager.getModality.first()) {
                // An empty list still emits an empty list; only null skips emission.
                transacoes?.let { transactions ->
                    emit(transactions.map { it.onlyTransaction() })
                }
            }
        }

    override val permission: Flow<Permission>
        get() = flow {
            with(manager.getModality.first()) {
                // Built from the whole snapshot rather than a nullable field, so it emits without
                // a null check.
                val result = this.onlyPermissions()
                emit(result)
            }
        }

    override val balances: Flow<Balances>
        get() = flow { emit(manager.getModality.first().onlyBalances()) }

}
