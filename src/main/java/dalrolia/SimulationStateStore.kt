/*
 * Declares simulation state as writer methods (update and clear) and reader properties. Every
 * reader except downPaymentRange is a Flow. downPaymentRange is a plain nullable pair that is read
 * directly, so callers must handle null without collecting anything.
 */
package dalrolia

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

import kotlinx.coroutines.flow.Flow

interface SimulationStateStore {
    fun updateSimulation(simulationResponse: SimulationResponse)
    val parcele: Flow<Installment>
    /**
     * Requires a SingletonHolders along with the transactions, so callers must pass one of that
     * sealed interface's objects, such as InstanceOne.
     */
    fun updateTransactions(
        transactions: List<Transaction>,
        singletonHolders: SingletonHolders
    )
    fun updateSelectedPaymentOption(paymentOption: PaymentOption)
    fun updateHasInsurancePaymentOption(hasInsurancePaymentOption: Boolean)
    fun clearUserOption()
    fun clearDownPayment()
    /**
     * Both arguments are nullable, so either payment option may be absent on a given call.
     */
    fun updatePaymentOption(
        paymentOptionSelected: PaymentOptionsResponse?,
        paymentOptionAvoidDeficitPayment: PaymentOptionsResponse?,
    )
    /**
     * Takes the maximum before the minimum, the same order as
     * DownPaymentRangeStore.setDownPaymentRange.
     */
    fun updateDownPaymentRange(
        maxValue: AmountWithCurrencyModel,
        minValue: AmountWithCurrencyModel
    )

    val downPaymentRange: Pair<AmountWithCurrencyModel, AmountWithCurrencyModel>?
    val hasInsurancePaymentOption: Flow<Boolean>
    /**
     * Starts from a default PaymentOption until one is selected.
     */
    val paymentOption: Flow<PaymentOption>
    /**
     * This Flow may emit null, whereas updateSimulateFlow accepts only non-null values.
     */
    val simulateFlow: Flow<SimulateFlow?>
    fun updateSimulateFlow(simulateFlow: SimulateFlow)
    /**
     * Starts from a default UserOption until one is stored.
     */
    val userOption: Flow<UserOption>
    /**
     * Each Int key maps to a list of PaymentOptionsResponse; an empty map or empty lists still fit
     * the signature.
     */
    fun updateInstallmentChooser(chooser: Map<Int, List<PaymentOptionsResponse>>)
    /**
     * Takes the same ModalityResponse type that simulateData emits; clearModality is the matching
     * reset.
     */
    fun updateModality(modality: ModalityResponse)
    val simulateData: Flow<ModalityResponse>
    /**
     * Nullable, unlike the parameter of updateSelectedSimulationData, so collectors must accept
     * null emissions.
     */
    val selectedSimulationData: Flow<PaymentMethod?>
    fun updateSelectedSimulationData(selectedSimulationData: PaymentMethod)
    fun clearSelectedSimulationData()
    fun clearModality()
}
