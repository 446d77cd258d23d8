package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * Repassa o valor pago da fatura para o [callback].
 */
internal class PaidAmountForwarder(

    private val callback: (Double) -> Unit
    
) : FlowCollector<StatementDetail> {

    /**
     * Runs the callback once per emitted value, in the collecting coroutine. Only
     * paymentDoneAmount is passed on.
     */
    override suspend fun emit(value: StatementDetail) = callback(value.statementDetail.paymentDoneAmount)
}
