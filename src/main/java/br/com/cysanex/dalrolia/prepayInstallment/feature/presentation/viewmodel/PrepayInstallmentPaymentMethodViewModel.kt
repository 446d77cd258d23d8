/*
 * Drives the prepay-installment payment-method screen: it loads the payment options, records which
 * option the user picks, and requests the anticipation for that option. Pix availability, the
 * installment category and the options each arrive from their own flow collected in
 * viewModelScope, and each merges its value into the single state object. When PIX or bank slip is
 * picked, hiring pauses behind a confirmation result, and a later ConfirmAction or DismissAction
 * resumes it. Analytics calls track each step, and the success event reads its contract type from
 * the current installment category.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentCategory
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayPaymentMethod
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.AnticipateInstallmentUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetAnticipationCategoryUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPaymentOptionsUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPixFeatureToggleUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.PaymentMethodAction
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PaymentMethodResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.state.PaymentMethodState

import javax.inject.Inject
import dalrolia.PaymentTracker
import dalrolia.onError
import dalrolia.onSuccess
import dalrolia.orNotApplicable

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PrepayInstallmentPaymentMethodViewModel @Inject constructor(
    private val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    private val anticipateInstallmentUseCase: AnticipateInstallmentUseCase,
    getPixFeatureToggleUseCase: GetPixFeatureToggleUseCase,
    getAnticipationCategoryUseCase: GetAnticipationCategoryUseCase,
    private val analytics: PaymentTracker,
) : BaseViewModel<PaymentMethodState, PaymentMethodAction, PaymentMethodResult>() {

    /**
     * The toggle and category flows are launched before the first options request, so their
     * updates can reach the state while the options are still loading.
     */
    init {
        getPixFeatureToggleUseCase(Unit).onSuccess { isPixEnabled ->
            updateUiState(uiState.value.copy(isPixEnable = isPixEnabled))
        }.launchIn(viewModelScope)

        getAnticipationCategoryUseCase().onEach { installmentCategory ->
            updateUiState(
                uiState.value.copy(
                    installmentCategory = installmentCategory,
                )
            )
        }.launchIn(viewModelScope)

        // The first options load goes through the same RetryAction branch that the screen uses for
        // a retry.
        dispatch(PaymentMethodAction.RetryAction)

        // Tracks the screen as soon as the view model is created, not when options finish loading.
        analytics.trackScreen()
    }

    override val initialState: PaymentMethodState
        get() = PaymentMethodState()

    override fun dispatch(action: PaymentMethodAction) {
        when (action) {
            is PaymentMethodAction.RetryAction -> {
                // Each retry launches a new collection without cancelling earlier ones, so
                // whichever one finishes last sets the options.
                getPaymentOptionsUseCase(Unit).onSuccess { paymentOptions ->
                    updateUiState(
                        uiState.value.copy(options = paymentOptions)
                    )
                }.launchIn(viewModelScope)
            }

            is PaymentMethodAction.PaymentOptionSelected -> {
                val method = action.paymentOption.method
                // Stores the option before branching, because the confirmation path returns early
                // and later resumes from this stored value.
                updateUiState(
                    uiState.value.copy(
                        selectedOption = action.paymentOption,
                    )
                )
                // Tracks the contract type with whatever category the state holds at this moment,
                // which may still be the initial value if the category flow has not emitted.
                trackContractType(method)
                // PIX and bank slip show a confirmation modal first when the category is known
                when {
                    method == PrepayPaymentMethod.PIX && hasInstallmentCategory() -> {
                        analytics.trackPixBottomSheet()
                        emitScreenResult(PaymentMethodResult.SecondFallbackResult)
                        // Hiring waits for ConfirmAction or DismissAction,
                        // which reuse the option stored above.
                        return
                    }

                    method == PrepayPaymentMethod.BANK_SLIP && hasInstallmentCategory() -> {
                        analytics.trackBankSlipBottomSheet()
                        // Bank slip emits FirstFallbackResult and PIX emits SecondFallbackResult,
                        // so the screen tells the two modals apart by result type.
                        emitScreenResult(PaymentMethodResult.FirstFallbackResult)
                        return
                    }

                    else -> executeHireAnticipation()
                }
            }

            is PaymentMethodAction.Share -> {
                // Sends the anticipation from the last successful hire, which is absent if no hire
                // has succeeded yet.
                analytics.trackShareInteraction(uiState.value.anticipation)
                emitScreenResult(PaymentMethodResult.OnContentShared(action.content))
            }

            is PaymentMethodAction.CopyToClipboard -> {
                analytics.trackClickInteraction("copiar_codigo")
                emitScreenResult(PaymentMethodResult.OnContentCopied(action.content))
            }

            is PaymentMethodAction.ConfirmAction -> {
                // Only confirmation reports the bottom-sheet interaction; dismissal proceeds to
                // hire the same option without tracking it.
                uiState.value.selectedOption?.method?.let { method ->
                    analytics.trackPaymentBottomSheetInteraction(method)
                }
                executeHireAnticipation()
            }

            is PaymentMethodAction.DismissAction -> {
                executeHireAnticipation()
            }
        }
    }

    /**
     * A missing category or tag is reported through orNotApplicable instead of being dropped.
     */
    private fun trackContractType(method: PrepayPaymentMethod) =
        analytics.trackContractType(
            contractType = uiState.value.installmentCategory?.tag
                .orNotApplicable(),
            paymentMethod = method,
        )

    private fun trackSuccessFunnel(anticipation: Anticipation) {
        // The when maps each anticipation subtype back to the method that produced it, so the
        // success event names the method from the response and not from the selected option.
        val method = when (anticipation) {
            is Anticipation.Invoice -> PrepayPaymentMethod.INVOICE
            is Anticipation.Pix -> PrepayPaymentMethod.PIX
            is Anticipation.Slip -> PrepayPaymentMethod.BANK_SLIP
        }
        analytics.trackSuccessScreen()
        analytics.trackSuccessPrepayInstallment(
            contractType = uiState.value.installmentCategory?.tag
                    .orNotApplicable(),
            paymentMethod = method,
        )
    }

    /**
     * For example, if the category is UNKNOWN, picking PIX skips the modal and hires at once; only
     * UNKNOWN is excluded by this comparison.
     */
    private fun hasInstallmentCategory(): Boolean =
        uiState.value.installmentCategory != InstallmentCategory.UNKNOWN

    private fun executeHireAnticipation() {
        // With no stored selection nothing is requested and the state is left unchanged.
        uiState.value.selectedOption?.let { selectedOption ->
            anticipateInstallmentUseCase(selectedOption.method)
                .onStart {
                    // Clears any earlier error when a new request starts, so a failed attempt
                    // stops showing once the user tries again.
                    updateUiState(
                        uiState.value.copy(
                            isLoading = true,
                            error = null,
                        )
                    )
                }
                .onCompletion {
                    // Runs after success and after failure alike, so the loading flag is always
                    // reset.
                    updateUiState(
                        uiState.value.copy(
                            isLoading = false,
                        )
                    )
                }
                .onSuccess { anticipation ->
                    trackSuccessFunnel(anticipation)
                    updateUiState(
                        uiState.value.copy(
                            anticipation = anticipation,
                        )
                    )
                }.onError { error ->
                    analytics.trackPaymentMethodError(error)
                    // Keeps the previous anticipation in state and only sets the error.
                    updateUiState(
                        uiState.value.copy(
                            error = error,
                        )
                    )
                }.launchIn(viewModelScope)
        }
    }
}
