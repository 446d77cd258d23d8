/*
 * Maps a simulation-based installments options model into the model for choosing the number of
 * installments. The invoke operator moves work onto the injected dispatcher, then
 * toInstallmentOptionsModel builds each part from the same simulation: down payment texts, a
 * default installment choice, jump-cycle flags, and the insurance flag with the unchanged payment
 * options. Down payment bounds come from DownPaymentRangeStore on each call. The listed
 * installments are delegated to InstallmentFilter.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity

import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.DownPaymentOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentChooserModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentQuantityOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentsOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.JumpCycleOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.PaymentOptionsModel
import dalrolia.CurrencyFormatter2
import dalrolia.DownPaymentRangeStore
import javax.inject.Inject
import dalrolia.InstallmentFilter
import dalrolia.toPercentage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InstallmentOptionsFormatter @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: DownPaymentRangeStore,
    private val paymentOptionsFilter: InstallmentFilter,
) {
    companion object {
        private const val EMPTY = ""
        private const val DECIMAL_POINT = "."
        private const val DECIMAL_COMMA = ","
    }

    /**
     * The whole mapping, including the store read in buildDownPaymentOptions, runs on ioDispatcher
     * while the caller suspends.
     */
    suspend operator fun invoke(installmentQuantityOptions: InstallmentsOptionsModel): InstallmentQuantityOptionsModel =
        withContext(ioDispatcher) {
            toInstallmentOptionsModel(installmentQuantityOptions)
        }

    /**
     * chooseInstallment gets hasOnlyJumpCyclePlans as its flag, so when plans are mixed the
     * default choice comes from options without jump cycle.
     */
    private fun toInstallmentOptionsModel(model: InstallmentsOptionsModel): InstallmentQuantityOptionsModel =
        InstallmentQuantityOptionsModel(
            downPaymentOptionsModel = buildDownPaymentOptions(model),
            installmentChooserModel = chooseInstallment(
                paymentOptions = model.simulation.paymentOptions,
                isJumpCycleActive = model.simulation.hasOnlyJumpCyclePlans
            ),
            jumpCycleOptionsModel = buildJumpCycleOptions(model),
            hasInsurancePaymentOption = model.simulation.hasInsurancePlans,
            paymentOptions = model.simulation.paymentOptions
        )

    /**
     * isJumpCycleSelected starts equal to hasOnlyJumpCyclePlans, so jump cycle begins selected
     * only when that flag is set.
     */
    private fun buildJumpCycleOptions(model: InstallmentsOptionsModel): JumpCycleOptionsModel =
        JumpCycleOptionsModel(
            hasOnlyJumpCycleOptions = model.simulation.hasOnlyJumpCyclePlans,
            hasJumpCycleOptions = model.simulation.hasJumpCyclePlans,
            isJumpCycleSelected = model.simulation.hasOnlyJumpCyclePlans
        )

    // Stored down payment range takes precedence over the simulation's min/max
    private fun buildDownPaymentOptions(model: InstallmentsOptionsModel) =
        repository.getDownPaymentRange().run {
            // Both separators are removed from the two-decimal text, so a value formatted as
            // 1.234,50 becomes 123450, digits only with the cents kept. Each bound falls back on
            // its own when the stored range or that element is null.
            DownPaymentOptionsModel(
                downPaymentFormatted = CurrencyFormatter2.withTwoDecimalPlaces(model.simulation.downPayment.amount)
                    .replace(DECIMAL_POINT, EMPTY).replace(DECIMAL_COMMA, EMPTY),
                minDownPayment = CurrencyFormatter2.formatWithCurrencySymbol(
                    this?.first?.amount ?: model.simulation.minDownPayment.amount
                ),
                maxDownPayment = CurrencyFormatter2.formatWithCurrencySymbol(
                    this?.second?.amount ?: model.simulation.maxDownPayment.amount
                ),
                hasDownPaymentOptions = model.simulation.hasDownPayment,
                paymentDate = model.simulation.paymentDate
            )
        }

    private fun chooseInstallment(
        paymentOptions: List<PaymentOptionsModel>,
        isJumpCycleActive: Boolean,
    ) = paymentOptions.filter { it.isJumpCycleActive == isJumpCycleActive }.maxOf {
        // maxOf throws NoSuchElementException on an empty list, so paymentOptions must hold at
        // least one option with the requested jump-cycle flag.
        it.installments
    }.run {
        // Picks the largest installment count among options with the requested jump-cycle flag.
        paymentOptions.first {
            // maxOf yields only the count, so the full list is searched again. This cannot fail,
            // because the count came from a matching element. When several options share the count
            // and flag, the earliest in list order wins.
            it.installments == this && it.isJumpCycleActive == isJumpCycleActive
        }.run {
            // The filter gets the full, unfiltered list and applies its own insurance and
            // jump-cycle rules. The result does not depend on the option picked above.
            InstallmentChooserModel(
                amountPerInstallment = CurrencyFormatter2.formatWithCurrencySymbol(this.installmentAmount.amount),
                taxes = this.interestRate.toPercentage(),
                paymentOptionsByInstallment = paymentOptionsFilter.filterWithoutInsuranceAndByJumpCycle(
                    paymentOptions = paymentOptions,
                    byJumpCycle = isJumpCycleActive
                )
            )
        }
    }
}
