package br.com.cysanex.dalrolia.statement.feature.transactiondetails.viewmodel

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain.model.EligibleTransaction
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsState
import dalrolia.CurrencyFormatter2
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

/**
 * Coletor de transações elegíveis para recurso.
 * Processa o resultado da verificação e atualiza a UI.
 *
 * @property viewModel O ViewModel principal para acessar o estado e métodos auxiliares
 * @property release O item do extrato original
 * @property calendar A data da transação
 * @property labelInstallment Label de parcela para formatação
 */
internal class EligibleTransactionCollector(
    private val viewModel: DetailsViewModel,
    private val release: StatementRelease,
    private val calendar: Calendar,
    private val labelInstallment: String
) : FlowCollector<EligibleTransaction> {

    /**
     * Runs once per emission; every emission rebuilds the details from the same release, and only
     * the contest flags come from the value.
     */
    override suspend fun emit(value: EligibleTransaction) {
        // Obtém o estado atual para atualização imutável
        val currentState: DetailsState = viewModel.uiState.value

        // Fields not listed keep their current values, onLoading is reset to false, and null
        // strings from the release become empty strings.
        val newState = currentState.copy(
            onLoading = false,
            iconName = release.category.orEmpty(),
            description = release.description.orEmpty(),
            amount = "${release.releaseAmount.currency} ${CurrencyFormatter2.formatCurrency(release.releaseAmount.amount.toString())}",
            amountDescription = release.description.orEmpty(),
            transactionDate = release.transactionDate.orEmpty(),
            dateFormatted = DateUtils().formatDateBr("/", calendar),
            authorization = release.authCode.orEmpty(),
            labelInstallment = viewModel.formatInstallmentLabel(labelInstallment),
            cardFinalDigits = release.cardFinalDigits.orEmpty(),
            isEligible = value.contestableTransaction.valid,
            isInternet = value.contestableTransaction.internet,
            releaseType = release.releaseType.orEmpty(),
            transactionId = release.transactionId,
            isContestation = value.contestableTransaction.open,
            dueDate = release.dueDate.orEmpty(),
            sernoInstallment = release.sernoInstallment
        )

        // The state is published before the local insert, so the screen already shows the details
        // if the insert throws; the insert always passes isValidTransaction as false.
        viewModel.updateUiState(newState)

        // Insere a transação no armazenamento local
        viewModel.insertTransactionOnLocal(
            transaction = release,
            transactionDate = calendar,
            labelInstallment = labelInstallment,
            eligibleTransaction = value,
            isValidTransaction = false
        )
    }
}
