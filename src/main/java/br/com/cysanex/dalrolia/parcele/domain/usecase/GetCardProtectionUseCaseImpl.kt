/*
 * Turns each simulation choice held in the state store into two card-protection entries for
 * display: one with insurance and one without. The flow collects the store's userOption stream and
 * emits one list per value, with amounts already formatted as currency text.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.CardProtection
import dalrolia.CardProtectionsProvider
import javax.inject.Inject
import dalrolia.R
import dalrolia.SimulationStateStore
import dalrolia.toFormatCurrency
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher only decides where collection and formatting run. The store is the sole data
 * source.
 */
class GetCardProtectionUseCaseImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val installmentCache: SimulationStateStore
) : CardProtectionsProvider {

    /**
     * The operator lets callers write useCase(). The flow is cold, so each collector starts its
     * own collection of userOption.
     */
    override operator fun invoke(): Flow<List<CardProtection>> = flow {
        // This list tracks the store: each new userOption re-emits the list. The flow ends only
        // when userOption completes.
        installmentCache.userOption.collect {
            // The order is fixed, with the insured entry first. Only the uninsured entry has a
            // null amountRelatedToInsurance. Each amount is formatted with its own currency.
            emit(
                listOf(
                    CardProtection(
                        name = R.string.parcele_with_protection,
                        installments = it.userOptionWithInsurance.installments,
                        price = it.userOptionWithInsurance.installmentAmount.amount.toFormatCurrency(
                            it.userOptionWithInsurance.installmentAmount.currency
                        ),
                        totalPrice = it.userOptionWithInsurance.totalAmountInstallmentCalculator.amount.toFormatCurrency(
                            it.userOptionWithInsurance.totalAmountInstallmentCalculator.currency
                        ),
                        amountRelatedToInsurance = it.userOptionWithInsurance.insuranceAmount.amount.toFormatCurrency(
                            it.userOptionWithInsurance.insuranceAmount.currency
                        ),
                        withInsurance = true
                    ), CardProtection(
                        name = R.string.parcele_no_protection,
                        installments = it.userOptionWithoutInsurance.installments,
                        price = it.userOptionWithoutInsurance.installmentAmount.amount.toFormatCurrency(
                            it.userOptionWithoutInsurance.installmentAmount.currency
                        ),
                        totalPrice = it.userOptionWithoutInsurance.totalAmountInstallmentCalculator.amount.toFormatCurrency(
                            it.userOptionWithoutInsurance.totalAmountInstallmentCalculator.currency
                        ),
                        amountRelatedToInsurance = null,
                        withInsurance = false
                    )
                )
            )
        }
    }.flowOn(ioDispatcher)
}
