/*
 * Anticipates the current installment and reports the outcome as a single FlowResult. The flow
 * reads the installment and the stored simulation data, then sends an anticipation request built
 * from the simulation's quantity, its discount value and the chosen payment method. The payment
 * method then selects which payload of the response becomes the success model. Any exception
 * thrown on the way, including from the repository calls or the model mappings, is caught and
 * emitted as a mapped error, so collectors see only results and not thrown exceptions.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.commons.flow.FlowResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationRequest
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayPaymentMethod

import dalrolia.FlowUseCase
import dalrolia.InstallmentRemoteDataSource
import dalrolia.UserInfoHolder
import dalrolia.asBankSlipModel
import dalrolia.asPixModel
import dalrolia.toInstallmentAdvanceError
import dalrolia.toModelBankSlip
import dalrolia.toModelInvoice
import dalrolia.toModelPix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Anticipates the current installment with the given payment method, emitting the
 * resulting anticipation or a mapped error.
 */
class AnticipateInstallmentUseCase(
    private val repository: InstallmentRemoteDataSource,
    private val userInfo: UserInfoHolder,
) : FlowUseCase<PrepayPaymentMethod, Anticipation, PrepayInstallmentError> {
    /**
     * Returns a cold flow, so no repository call runs until a collector starts it, and each
     * collection repeats the whole request.
     */
    override operator fun invoke(
        paymentMethod: PrepayPaymentMethod,
    ): Flow<FlowResult<Anticipation, PrepayInstallmentError>> =
        flow<FlowResult<Anticipation, PrepayInstallmentError>> {
            val installment = repository.getInstallment(null, null)
            // If no simulation data is stored, the non-null assertion throws here; the catch below
            // turns that into an error result and no request is sent.
            val data = repository.getSimulationData()!!
            repository.anticipate(
                userInfo.userInfo?.cardAccountNumber.orEmpty(),
                installment.id,
                AnticipationRequest(
                    data.getQuantity(),
                    data.getSimulation().getDiscount().value,
                    paymentMethod.value,
                ),
            ).run {
                // Each branch emits exactly one result, so the flow always ends after a single
                // emission.
                when (paymentMethod) {
                    PrepayPaymentMethod.INVOICE -> {
                        emit(FlowResult.Success(toModelInvoice()))
                    }
                    // A response without a bank slip becomes BankSlipGenerationError instead of an
                    // exception.
                    PrepayPaymentMethod.BANK_SLIP -> {
                        bankSlip?.let {
                            val model = it.asBankSlipModel()
                            emit(FlowResult.Success(toModelBankSlip(model)))
                        } ?: emit(FlowResult.Error(PrepayInstallmentError.BankSlipGenerationError))
                    }
                    // A response without pix data becomes PixGenerationError, the same way as the
                    // bank slip branch.
                    PrepayPaymentMethod.PIX -> {
                        pix?.let {
                            val model = it.asPixModel()
                            emit(FlowResult.Success(toModelPix(model)))
                        } ?: emit(FlowResult.Error(PrepayInstallmentError.PixGenerationError))
                    }
                }
            }
        }.catch { error ->
            emit(FlowResult.Error(error.toInstallmentAdvanceError()))
        }
}
