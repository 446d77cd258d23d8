/*
 * Keeps the state of an installment simulation in memory, one MutableStateFlow per piece, and
 * exposes each piece read-only through SimulationStateStore so collectors get the latest value and
 * every later change. Payment-option and simulation responses are merged field by field into the
 * two halves of UserOption (with and without insurance), while modality, selected payment method,
 * transactions and installment choices replace their flow's value whole. The down-payment range is
 * the only state held in a plain property rather than a flow, so nobody is notified when it
 * changes. Clear methods put flows back to their default or null value, and merges copy onto the
 * current value, so fields a merge does not touch survive it.
 */
package br.com.cysanex.dalrolia.parcele.data.local

import br.com.cysanex.dalrolia.parcele.domain.model.Installment
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOption
import br.com.cysanex.dalrolia.parcele.domain.model.SimulateFlow
import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import br.com.cysanex.dalrolia.parcele.domain.model.UserOption
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.AmountWithCurrencyModel
import br.com.cysanex.dalrolia.parcele.network.data.response.ModalityResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.PaymentOptionsResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.SimulationResponse

import javax.inject.Inject
import dalrolia.SimulationStateStore
import dalrolia.SingletonHolders
import dalrolia.InstallmentsMapper.onlyIof
import dalrolia.InstallmentsMapper.onlyValueAndCurrent
import dalrolia.InstallmentsMapper.toUserCardLimitAlert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The constructor takes no dependencies. State is shared only among callers holding the same
 * instance, because every flow and the range live in instance fields.
 */
class InstallmentCacheImpl @Inject constructor() : SimulationStateStore {
    /**
     * Starts as a default Installment(), and collectors see that default until updateTransactions
     * or updateInstallmentChooser writes to it.
     */
    private val _parcele = MutableStateFlow(Installment())

    private val _userOption = MutableStateFlow(UserOption())

    private val _paymentOption = MutableStateFlow(PaymentOption())

    private val _simulateData = MutableStateFlow(ModalityResponse())

    /**
     * Null means no payment method has been selected. It starts null and returns to null through
     * clearSelectedSimulationData.
     */
    private val _simulationData = MutableStateFlow<PaymentMethod?>(null)

    private val _hasInsurancePaymentOption = MutableStateFlow(false)

    /**
     * Stays null until updateSimulateFlow is first called. Nothing in this class resets it, so it
     * keeps the last state it was given.
     */
    private val _simulateFlow = MutableStateFlow<SimulateFlow?>(null)

    override val parcele: Flow<Installment> = _parcele.asStateFlow()

    override val userOption: Flow<UserOption> = _userOption.asStateFlow()

    override val paymentOption: Flow<PaymentOption> = _paymentOption.asStateFlow()

    override val simulateData: Flow<ModalityResponse> = _simulateData.asStateFlow()

    /**
     * The getter builds a new read-only wrapper on each access, but every wrapper reads the same
     * backing flow, so all of them see the same value.
     */
    override val hasInsurancePaymentOption: Flow<Boolean>
        get() = _hasInsurancePaymentOption.asStateFlow()

    override val simulateFlow: Flow<SimulateFlow?>
        get() = _simulateFlow.asStateFlow()

    override val selectedSimulationData: Flow<PaymentMethod?>
        get() = _simulationData

    /**
     * Holds the pair as (minimum, maximum), or null when it was never set or after
     * clearDownPayment. The private setter means only updateDownPaymentRange and clearDownPayment
     * change it, and neither checks that minimum is not above maximum.
     */
    override var downPaymentRange: Pair<AmountWithCurrencyModel, AmountWithCurrencyModel>? = null
        private set

    /**
     * The update lambda ignores the old value, so this simply replaces the stored option.
     */
    override fun updateSelectedPaymentOption(selectedPaymentOption: PaymentOption) =
        _paymentOption.update { selectedPaymentOption }

    /**
     * Either response may be null, and that half of UserOption is then left as it was. For
     * example, passing (response, null) refreshes only the insured half.
     */
    override fun updatePaymentOption(
        withInsurance: PaymentOptionsResponse?,
        withoutInsurance: PaymentOptionsResponse?,
    ) {
        // Copies onto the current userOptionWithInsurance, so term, down payments and paymentDate
        // written by updateSimulation are kept. In userPermission only the insurance and
        // jump-cycle active flags are replaced, and hasDownPayment and the plan flags stay.
        if (withInsurance != null) {
            // MutableStateFlow.update may run its lambda more than once if another write races it.
            // The lambda therefore only builds a copy and has no side effects.
            _userOption.update { option ->
                option.copy(
                    userOptionWithInsurance = option.userOptionWithInsurance.copy(
                        code = withInsurance.code,
                        userPermission = option.userOptionWithInsurance.userPermission
                            .copy(
                                isInsuranceActive = withInsurance.isInsuranceActive,
                                isJumpCycleActive = withInsurance.isJumpCycleActive,
                            ),
                        limitBlocked = withInsurance.limitBlocked,
                        userIof = onlyIof(withInsurance),
                        firstPaymentDate = withInsurance.firstPaymentDate,
                        nextInvoiceDueDate = withInsurance.nextInvoiceDueDate,
                        numberOfInstallmentsForReleaseLimit = withInsurance.numberOfInstallmentsForReleaseLimit,
                        cardLimitAlert = toUserCardLimitAlert(withInsurance.cardLimitAlert),
                        debtAmount = onlyValueAndCurrent(withInsurance.debtAmount),
                        percentageDebt = withInsurance.percentageDebt,
                        insuranceAmountPerInstallment = onlyValueAndCurrent(
                            withInsurance.insuranceAmountPerInstallment,
                        ),
                        insuranceAmount = onlyValueAndCurrent(withInsurance.insurancePrice),
                        insurancePercentage = withInsurance.insurancePercentage,
                        cet = withInsurance.cet,
                        totalAmountInstallment = onlyValueAndCurrent(
                            withInsurance.totalInstallmentValue,
                        ),
                        totalInstallmentPercentage = withInsurance.totalInstallmentPercentage,
                        amountCharges = onlyValueAndCurrent(withInsurance.amountCharges),
                        amountChargesPercentage = withInsurance.amountChargesPercentage,
                        totalAmountExpenses = onlyValueAndCurrent(withInsurance.totalAmountExpenses),
                        totalAmountExpensesPercentage = withInsurance.totalAmountExpensesPercentage,
                        totalAmountInterest = onlyValueAndCurrent(withInsurance.totalAmountInterest),
                        totalAmountInterestPercentage = withInsurance.totalAmountInterestPercentage,
                        totalAmountInstallmentCalculator = onlyValueAndCurrent(
                            withInsurance.totalAmountInstallmentCalculator,
                        ),
                        installments = withInsurance.installments,
                        installmentAmount = onlyValueAndCurrent(
                            withInsurance.installmentAmount,
                        ),
                        installmentDownPayment = onlyValueAndCurrent(
                            withInsurance.installmentDownPayment,
                        ),
                        interestRate = withInsurance.interestRate,
                    ),
                )
            }
        }
        // Applies the same mapping to the uninsured half, but in a separate update. A collector
        // may briefly see a state where only the insured half has been refreshed.
        if (withoutInsurance != null) {
            _userOption.update { option ->
                option.copy(
                    userOptionWithoutInsurance = option.userOptionWithoutInsurance.copy(
                        code = withoutInsurance.code,
                        userPermission = option.userOptionWithoutInsurance.userPermission.copy(
                            isInsuranceActive = withoutInsurance.isInsuranceActive,
                            isJumpCycleActive = withoutInsurance.isJumpCycleActive,
                        ),
                        limitBlocked = withoutInsurance.limitBlocked,
                        userIof = onlyIof(withoutInsurance),
                        firstPaymentDate = withoutInsurance.firstPaymentDate,
                        nextInvoiceDueDate = withoutInsurance.nextInvoiceDueDate,
                        numberOfInstallmentsForReleaseLimit = withoutInsurance.numberOfInstallmentsForReleaseLimit,
                        cardLimitAlert = toUserCardLimitAlert(withoutInsurance.cardLimitAlert),
                        debtAmount = onlyValueAndCurrent(withoutInsurance.debtAmount),
                        percentageDebt = withoutInsurance.percentageDebt,
                        insuranceAmountPerInstallment = onlyValueAndCurrent(
                            withoutInsurance.insuranceAmountPerInstallment,
                        ),
                        insuranceAmount = onlyValueAndCurrent(withoutInsurance.insurancePrice),
                        insurancePercentage = withoutInsurance.insurancePercentage,
                        cet = withoutInsurance.cet,
                        totalAmountInstallment = onlyValueAndCurrent(
                            withoutInsurance.totalInstallmentValue,
                        ),
                        totalInstallmentPercentage = withoutInsurance.totalInstallmentPercentage,
                        amountCharges = onlyValueAndCurrent(withoutInsurance.amountCharges),
                        amountChargesPercentage = withoutInsurance.amountChargesPercentage,
                        totalAmountExpenses = onlyValueAndCurrent(withoutInsurance.totalAmountExpenses),
                        totalAmountExpensesPercentage = withoutInsurance.totalAmountExpensesPercentage,
                        totalAmountInterest = onlyValueAndCurrent(withoutInsurance.totalAmountInterest),
                        totalAmountInterestPercentage = withoutInsurance.totalAmountInterestPercentage,
                        totalAmountInstallmentCalculator = onlyValueAndCurrent(
                            withoutInsurance.totalAmountInstallmentCalculator,
                        ),
                        installments = withoutInsurance.installments,
                        installmentAmount = onlyValueAndCurrent(
                            withoutInsurance.installmentAmount,
                        ),
                        installmentDownPayment = onlyValueAndCurrent(
                            withoutInsurance.installmentDownPayment,
                        ),
                        interestRate = withoutInsurance.interestRate,
                    ),
                )
            }
        }
    }

    /**
     * Replaces the stored modality whole, with no merge.
     */
    override fun updateModality(modality: ModalityResponse) = _simulateData.update {
        modality
    }

    /**
     * Writes the same term, down-payment amounts, payment date and plan flags into both halves in
     * one atomic update, so the two halves always agree on these fields. Fields set by
     * updatePaymentOption are carried over by copy.
     */
    override fun updateSimulation(simulation: SimulationResponse) = _userOption.update {
        it.copy(
            userOptionWithInsurance = it.userOptionWithInsurance.copy(
                term = simulation.term,
                downPayment = onlyValueAndCurrent(simulation.downPayment),
                minDownPayment = onlyValueAndCurrent(simulation.minDownPayment),
                maxDownPayment = onlyValueAndCurrent(simulation.maxDownPayment),
                paymentDate = simulation.paymentDate,
                userPermission = it.userOptionWithInsurance.userPermission.copy(
                    hasDownPayment = simulation.hasDownPayment,
                    hasInsurancePlans = simulation.hasInsurancePlans,
                    hasJumpCyclePlans = simulation.hasJumpCyclePlans,
                    hasOnlyJumpCyclePlans = simulation.hasOnlyJumpCyclePlans,
                ),
            ),
            userOptionWithoutInsurance = it.userOptionWithoutInsurance.copy(
                term = simulation.term,
                downPayment = onlyValueAndCurrent(simulation.downPayment),
                minDownPayment = onlyValueAndCurrent(simulation.minDownPayment),
                maxDownPayment = onlyValueAndCurrent(simulation.maxDownPayment),
                paymentDate = simulation.paymentDate,
                userPermission = it.userOptionWithoutInsurance.userPermission.copy(
                    hasDownPayment = simulation.hasDownPayment,
                    hasInsurancePlans = simulation.hasInsurancePlans,
                    hasJumpCyclePlans = simulation.hasJumpCyclePlans,
                    hasOnlyJumpCyclePlans = simulation.hasOnlyJumpCyclePlans,
                ),
            ),
        )
    }

    /**
     * Stores total as selectedOption together with the new transactions, and keeps the
     * paymentOptions already held in the Installment.
     */
    override fun updateTransactions(
        transactions: List<Transaction>,
        total: SingletonHolders,
    ) = _parcele.update { it.copy(selectedOption = total, transactions = transactions) }

    /**
     * The Int-keyed map replaces the previous one entirely, so keys missing from the new map are
     * dropped rather than merged.
     */
    override fun updateInstallmentChooser(
        installmentChooser: Map<Int, List<PaymentOptionsResponse>>,
    ) = _parcele.update { it.copy(paymentOptions = installmentChooser) }

    override fun updateDownPaymentRange(
        minimum: AmountWithCurrencyModel,
        maximum: AmountWithCurrencyModel,
    ) {
        // A plain assignment with no flow behind it. Collectors are not notified, and readers must
        // read downPaymentRange again to see the new pair.
        downPaymentRange = minimum to maximum
    }

    /**
     * Replaces any earlier selection. Pass through clearSelectedSimulationData to go back to no
     * selection.
     */
    override fun updateSelectedSimulationData(paymentMethod: PaymentMethod) = _simulationData.update {
        paymentMethod
    }

    /**
     * StateFlow skips emission when the value is equal to the current one, so setting true twice
     * notifies collectors once.
     */
    override fun updateHasInsurancePaymentOption(hasInsurance: Boolean) {
        _hasInsurancePaymentOption.update { hasInsurance }
    }

    /**
     * Replaces the state whole. There is no way in this class to set it back to null.
     */
    override fun updateSimulateFlow(state: SimulateFlow) = _simulateFlow.update { state }

    /**
     * Resets to a default ModalityResponse rather than null, so simulateData keeps emitting a
     * non-null value.
     */
    override fun clearModality() = _simulateData.update { ModalityResponse() }

    /**
     * Discards both halves together, including everything merged by updatePaymentOption and
     * updateSimulation, so both must run again to rebuild them.
     */
    override fun clearUserOption() = _userOption.update { UserOption() }

    override fun clearSelectedSimulationData() = _simulationData.update { null }

    /**
     * Sets the range back to the same null it starts with, without touching the down-payment
     * fields stored inside UserOption.
     */
    override fun clearDownPayment() {
        downPaymentRange = null
    }
}
