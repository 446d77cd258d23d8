package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import dalrolia.StatementInstallmentChecker
import dalrolia.toMapStatementLastClosedMonth
import dalrolia.toMapStatementMonth
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coletor do detalhe do extrato: monta o último mês fechado, adiciona o
 * mês atual e, se houver parcelas futuras, dispara a busca dos próximos meses.
 */
internal class ClosedStatementCollector(
    private val closed: StatementDetail,
    private val monthList: MutableList<StatementMonth>,
    private val opened: MonthOpen,
    private val viewModel: StatementViewModel,
    private val accountNumber: String
) : FlowCollector<StatementDetail> {

    override suspend fun emit(detail: StatementDetail) {
        // An empty statementType means there is no closed month, so the list starts with the
        // current month. Otherwise the closed month goes first, using the paid amount from the
        // current detail rather than from closed.
        if (closed.statementDetail.statementType.isNotEmpty()) {
            // gravar ultimo mes fechado
            monthList.add(
                closed.toMapStatementLastClosedMonth(
                    amountClosedOtherMonth = detail.statementDetail.paymentDoneAmount
                )
            )
        }
        // carregar o mes atual
        monthList.add(
            opened.toMapStatementMonth(
                detail,
                totalOpen = closed.statementDetail.amount,
                isPaidStatement = closed.statementDetail.closeDate != null
            )
        )
        // verificar se possui proximos meses + mes atual
        if (detail.statementDetail.releaseAmount?.let { StatementInstallmentChecker.hasNextInstallment(it) } == true
            || detail.statementDetail.nextReleases?.let { StatementInstallmentChecker.hasNextInstallment(it) } == true
        ) {
            // Runs only when releaseAmount or nextReleases reports a further installment; a null
            // field counts as none. The same mutable list is passed on, so the next months land
            // after the current month.
            viewModel.getNextMonths(
                number = accountNumber,
                monthList = monthList
            )
        }
    }
}
