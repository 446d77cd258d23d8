/*
 * Produces installment payment information for a chosen payment option as a stream of success or
 * error results. When collected, it builds an entry payment request from a pending installment or
 * payment option, saves it, and maps each saved response to InstallmentsPaymentType with the Pix
 * toggle flag applied. Nothing runs until the returned flow is collected, and exceptions become
 * error results.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.model.PaymentOptionsEnum
import br.com.cysanex.dalrolia.commons.flow.FlowResult

import dalrolia.toErrorParcele
import dalrolia.FeatureToggleManager
import dalrolia.FlowUseCase
import dalrolia.InstallmentPaymentTypeSaver
import dalrolia.InstallmentsMapper
import dalrolia.PaymentOptionProvider
import dalrolia.PendingInstallmentStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class FetchInstallmentPaymentInformationUseCase(
    private val repository: InstallmentPaymentTypeSaver,
    private val installmentsRepository: PendingInstallmentStore,
    private val getPaymentOptionUseCase: PaymentOptionProvider,
    private val featureToggleStatusProvider: FeatureToggleManager
) : FlowUseCase<PaymentOptionsEnum, InstallmentsPaymentType, ErrorParcele> {

    /**
     * Each collection reruns the whole sequence, reading only the first value of each source flow.
     */
    override operator fun invoke(typePayment: PaymentOptionsEnum) : Flow<FlowResult<InstallmentsPaymentType, ErrorParcele>> =
        flow {
            // Uses the selected pending installment, falling back to the current payment option
            val entryPaymentRequest =
                installmentsRepository.getSelectedPendingInstallment().firstOrNull()?.let {
                    InstallmentsMapper.toEntryPaymentRequest(it, typePayment)
                } ?: getPaymentOptionUseCase().firstOrNull()?.let {
                    InstallmentsMapper.toEntryPaymentRequest(it, typePayment)
                }

            // When both sources yield nothing, the flow emits one error built from a bare
            // Throwable instead of completing empty.
            entryPaymentRequest?.let { installment ->
                repository.saveInstallmentPaymentType(installment).collect {
                    // The toggle is read per saved response, so each emission reflects its state
                    // at that moment.
                    val isEnabled =
                        featureToggleStatusProvider.isEnabled(FeatureToggle.PixParceleFacil)
                    val informations =
                        InstallmentsMapper.toInstallmentsPaymentType(it).copy(isPixEnabled = isEnabled)
                    emit(FlowResult.Success<InstallmentsPaymentType, ErrorParcele>(informations))
                }
            } ?: emit(FlowResult.Error<InstallmentsPaymentType, ErrorParcele>(Throwable().toErrorParcele())
            )
        }.catch {
            // Only upstream failures are caught here; exceptions thrown by a downstream collector
            // still propagate.
            emit(FlowResult.Error(it.toErrorParcele()))
        }

}
