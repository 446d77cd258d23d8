/*
 * Hires an installment plan for the chosen payment option and reports the outcome as a cold flow
 * of results. It takes the card account number from the user holder and calls the hire service.
 * Each response is mapped to the domain model, its Pix flag is set from a feature toggle, and it
 * is emitted as a success. Exceptions become an error result.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.model.PaymentOptionsEnum
import br.com.cysanex.dalrolia.commons.flow.FlowResult

import dalrolia.FeatureToggleManager
import dalrolia.FlowUseCase
import javax.inject.Inject
import dalrolia.InstallmentHireService
import dalrolia.UserInfoHolder
import dalrolia.toErrorParcele
import dalrolia.toInstallmentsPaymentType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HireInstallmentUseCase @Inject constructor(
    private val repository: InstallmentHireService,
    private val userInfo: UserInfoHolder,
    private val featureToggleStatusProvider: FeatureToggleManager,
) : FlowUseCase<PaymentOptionsEnum, InstallmentsPaymentType, ErrorParcele> {

    override operator fun invoke(
        typePayment: PaymentOptionsEnum,
    ): Flow<FlowResult<InstallmentsPaymentType, ErrorParcele>> {
        return flow<FlowResult<InstallmentsPaymentType, ErrorParcele>> {
            val paymentValue = typePayment.typeValue
            // A missing user or account number does not stop the call; the service still receives
            // an empty account.
            val cardAccountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
            // The toggle is read again for every emitted response, so each result reflects the
            // toggle's state at that moment.
            repository.hireInstallment(cardAccountNumber, paymentValue).collect {
                emit(
                    FlowResult.Success(
                        it.toInstallmentsPaymentType().copy(
                            isPixEnabled = featureToggleStatusProvider.isEnabled(FeatureToggle.PixParceleFacil)
                        )
                    )
                )
            }
        }.catch {
            // Only upstream exceptions reach here: those from the service, the mapping or the
            // toggle lookup. Errors thrown by the downstream collector are not turned into
            // results.
            emit(FlowResult.Error(it.toErrorParcele()))
        }
    }
}
