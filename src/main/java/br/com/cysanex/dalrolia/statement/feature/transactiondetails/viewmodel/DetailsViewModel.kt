/*
 * Drives the statement entry details screen: actions arrive through dispatch, and each branch
 * fills DetailsState, emits a DetailsResult, sends an analytics event or navigates through the
 * router. To show an entry, the code first checks its release type. It then looks in
 * statementDetailsTransactionList for an earlier result with the same transactionId, and runs the
 * eligibility use case only when none is found; the outcome fills the state and is appended to
 * that list. When the use case fails, the entry is shown with every contestation flag false and
 * the fallback copy is dropped from the list, so it is never served from there. Contestation waits
 * for IsSecurePhoneUseCase to emit before the web route opens, while installment anticipation
 * navigates at once. Every state change copies the current uiState value, so each update keeps the
 * fields it does not set.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.features.statement.StatementDetailsTransactionList
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain.GetEligibleTransactionUseCases
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain.model.EligibleTransaction
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsAction
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsResult
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsState
import dalrolia.AnalyticsTracker
import dalrolia.AppRoutes
import dalrolia.AppConfig
import dalrolia.CurrencyFormatter2
import dalrolia.getCalendarFromDateString
import javax.inject.Inject
import dalrolia.Router
import dalrolia.UserInfoHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * ViewModel de detalhes do lançamento na fatura.
 */
class DetailsViewModel @Inject constructor() : BaseViewModel<DetailsState, DetailsAction, DetailsResult>() {

    /**
     * INSTALLMENT_RELEASE_TYPE is one of the two release types, with "Compra", that may reach the
     * eligibility lookup. TRANSACTION_ID_KEY is the bundle key that carries the installment number
     * to the prepay route.
     */
    companion object {
        const val ATTEMPT_ERROR = 3
        const val INSTALLMENT_RELEASE_TYPE = "Parcela"
        const val TRANSACTION_ID_KEY = "TransactionId"
    }

    /**
     * Cache of built details, searched by transactionId in updateTransactionState and appended to
     * by insertTransactionOnLocal. All injected fields are lateinit, so reading any of them before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var statementDetailsTransactionList: StatementDetailsTransactionList
    @Inject lateinit var getEligibleTransactionUseCases: GetEligibleTransactionUseCases
    @Inject lateinit var isSecurePhoneUseCase: IsSecurePhoneUseCase
    @Inject lateinit var userInfo: UserInfoHolder
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var router: Router

    /**
     * A fresh DetailsState is built on every read of this property.
     */
    override val initialState: DetailsState
        get() = DetailsState()

    /**
     * Each action maps to one handler. ResetAction and ClearAction are matched by equality, while
     * the other actions are matched by type and carry data.
     */
    override fun dispatch(action: DetailsAction) {
        when (action) {
            is DetailsAction.OnSetInit -> {
                updateBrand()
            }

            is DetailsAction.OnGetEligibleTransaction -> {
                getEligibleTransaction(action.transaction, action.labelInstallment)
            }

            is DetailsAction.RefreshAction -> {
                // RefreshAction only records a screen view; it does not reload the entry.
                trackScreenView()
            }

            DetailsAction.ResetAction -> {
                // Closing emits DetailsResult.Empty, while ClearAction below emits
                // DetailsResult.Loaded after its analytics event.
                emitCloseResult()
            }

            is DetailsAction.OnCheckTransaction -> {
                updateTransactionState(
                    action.transactionClicked,
                    action.labelInstallment
                )
            }

            is DetailsAction.OnContestationButtonClicked -> {
                handleContestation(action.transactionId, action.authCode, action.dueDate)
            }

            is DetailsAction.OnInstallmentsAnticipation -> {
                navigateToInstallmentAnticipation(action.transactionId, action.sernoInstallment)
            }

            DetailsAction.ClearAction -> {
                emitNotContestableResult()
            }
        }
    }

    private fun getEligibleTransaction(
        transaction: StatementRelease,
        labelInstallment: String
    ) {
        // An entry without a transaction date is formatted with the current date and time from
        // Calendar.getInstance().
        val transactionDate = transaction.transactionDate?.let {
            it.getCalendarFromDateString()
        } ?: Calendar.getInstance()
        // Loading turns on before the coroutine starts, so the screen shows it at once. Each
        // emission and the failure path both set it back to false.
        updateUiState(uiState.value.copy(onLoading = true))

        viewModelScope.launch {
            try {
                // A missing account number, due date or authCode is sent to the use case as an
                // empty string rather than stopping the call. The value passed as the third
                // argument is the authCode.
                val userInfoHolder = userInfo.userInfo
                val accountNumber = userInfoHolder?.cardAccountNumber ?: ""
                val dueDate = transaction.dueDate ?: ""
                val transactionId = transaction.authCode ?: ""
                // Every value the flow emits repeats the state update and appends one more cache
                // entry. The try block covers the whole collection, so an exception thrown by the
                // flow lands in the catch.
                getEligibleTransactionUseCases.execute(accountNumber, dueDate, transactionId)
                    .collect { eligibleTransaction ->
                        val contestableTransaction = eligibleTransaction.contestableTransaction
                        // The amount string is the currency, a space, then whatever
                        // CurrencyFormatter2 returns for the amount's toString(). showBasicInfo
                        // false marks the full view with contestation flags taken from the
                        // response.
                        updateUiState(
                            uiState.value.copy(
                                onLoading = false,
                                iconName = transaction.category ?: "",
                                description = transaction.description ?: "",
                                amount = "${
                                    transaction.releaseAmount.currency
                                } ${
                                    CurrencyFormatter2.formatCurrency(transaction.releaseAmount.amount.toString())
                                }",
                                amountDescription = transaction.description ?: "",
                                transactionDate = transaction.transactionDate ?: "",
                                dateFormatted = DateUtils().formatDateBr("/", transactionDate),
                                authorization = transaction.authCode ?: "",
                                labelInstallment = formatInstallmentLabel(labelInstallment),
                                cardFinalDigits = transaction.cardFinalDigits ?: "",
                                isEligible = contestableTransaction.valid,
                                isInternet = contestableTransaction.internet,
                                releaseType = transaction.releaseType ?: "",
                                transactionId = transaction.transactionId,
                                isContestation = contestableTransaction.open,
                                showBasicInfo = false,
                                dueDate = transaction.dueDate ?: "",
                                sernoInstallment = transaction.sernoInstallment
                            )
                        )
                        // Stored with showBasicInfo false, so this entry survives the removeAll in
                        // the catch branch and later opens reuse it.
                        insertTransactionOnLocal(
                            transaction,
                            transactionDate,
                            labelInstallment,
                            eligibleTransaction,
                            false
                        )
                    }
            } catch (e: Exception) {
                // showDefaultValues appends an entry with showBasicInfo true. The removeAll that
                // follows drops it again, along with any earlier fallback entry for the same
                // transactionId, so the fallback is not served from the cache and the next open
                // calls the use case again.
                showDefaultValues(
                    transaction,
                    labelInstallment,
                    transactionDate
                )
                statementDetailsTransactionList.statementDetailsTransaction.removeAll {
                    it.transactionId == transaction.transactionId && it.showBasicInfo
                }
            }
        }
    }

    /**
     * Appends without checking for an existing entry, so the list can hold several entries with
     * one transactionId, and find in updateTransactionState returns the first. isValidTransaction
     * becomes showBasicInfo; in this class it is true only when called from showDefaultValues.
     */
    internal fun insertTransactionOnLocal(
        transaction: StatementRelease,
        transactionDate: Calendar,
        labelInstallment: String,
        eligibleTransaction: EligibleTransaction,
        isValidTransaction: Boolean
    ) {
        statementDetailsTransactionList.statementDetailsTransaction.add(
            StatementDetailsTransactionList.StatementDetailsTransaction(
                false,
                transaction.category ?: "",
                transaction.description ?: "",
                "${
                    transaction.releaseAmount.currency
                } ${
                    CurrencyFormatter2.formatCurrency(transaction.releaseAmount.amount.toString())
                }",
                transaction.description ?: "",
                transaction.transactionDate ?: "",
                DateUtils().formatDateBr("/", transactionDate),
                authorization = transaction.authCode ?: "",
                labelInstallment = formatInstallmentLabel(labelInstallment),
                cardFinalDigits = transaction.cardFinalDigits ?: "",
                transactionId = transaction.transactionId,
                showBasicInfo = isValidTransaction,
                isEligible = eligibleTransaction.contestableTransaction.valid,
                isInternet = eligibleTransaction.contestableTransaction.internet,
                isContestation = eligibleTransaction.contestableTransaction.open,
                dueDate = transaction.dueDate ?: "",
                sernoInstallment = transaction.sernoInstallment,
                releaseType = transaction.releaseType ?: ""
            )
        )
    }

    /**
     * Example: "3/10" becomes "3 de 10". Every slash is replaced, and a label with no slash,
     * including an empty one, is returned unchanged.
     */
    internal fun formatInstallmentLabel(labelInstallment: String) =
        labelInstallment.replace("/", " de ")

    /**
     * Used for release types that cannot be contested and when the lookup fails: every
     * contestation flag is false and showBasicInfo is true. sernoInstallment is not set here, so
     * the state keeps whatever value it held before.
     */
    private fun showDefaultValues(
        transaction: StatementRelease,
        labelInstallment: String,
        transactionDate: Calendar
    ) {
        updateUiState(
            uiState.value.copy(
                onLoading = false,
                iconName = transaction.category ?: "",
                description = transaction.description ?: "",
                amount = "${
                    transaction.releaseAmount.currency
                } ${
                    CurrencyFormatter2.formatCurrency(transaction.releaseAmount.amount.toString())
                }",
                amountDescription = transaction.description ?: "",
                transactionDate = transaction.transactionDate ?: "",
                dateFormatted = DateUtils().formatDateBr("/", transactionDate),
                authorization = transaction.authCode ?: "",
                labelInstallment = formatInstallmentLabel(labelInstallment),
                cardFinalDigits = transaction.cardFinalDigits ?: "",
                isEligible = false,
                isInternet = false,
                releaseType = transaction.releaseType ?: "",
                transactionId = transaction.transactionId,
                isContestation = false,
                showBasicInfo = true,
                dueDate = transaction.dueDate ?: ""
            )
        )

        // The synthetic EligibleTransaction has all three flags false, matching the state set just
        // above, and is cached with showBasicInfo true.
        insertTransactionOnLocal(
            transaction,
            transactionDate,
            labelInstallment,
            EligibleTransaction(
                EligibleTransaction.ContestableTransaction(
                    valid = false,
                    internet = false,
                    open = false
                )
            ),
            true
        )
    }

    private fun updateTransactionState(transaction: StatementRelease, labelInstallment: String) {
        val detailsTransaction =
            statementDetailsTransactionList.statementDetailsTransaction.find {
                it.transactionId == transaction.transactionId
            }
        val transactionDate = transaction.transactionDate?.let {
            it.getCalendarFromDateString()
        } ?: Calendar.getInstance()

        // Only "Compra" and "Parcela" go on. Any other type, including null, is shown with default
        // values and never reaches the cache lookup or the use case.
        if ((transaction.releaseType != "Compra" && transaction.releaseType != INSTALLMENT_RELEASE_TYPE)
        ) {
            showDefaultValues(
                transaction,
                labelInstallment,
                transactionDate
            )
            return
        }

        // A cache hit reuses the flags stored by insertTransactionOnLocal, so a transaction opened
        // again shows its earlier result without calling the use case; the stored isEligible fills
        // the state's isEligible.
        if (detailsTransaction != null) {
            updateUiState(
                uiState.value.copy(
                    onLoading = false,
                    iconName = transaction.category ?: "",
                    description = transaction.description ?: "",
                    amount = "${
                        transaction.releaseAmount.currency
                    } ${
                        CurrencyFormatter2.formatCurrency(transaction.releaseAmount.amount.toString())
                    }",
                    amountDescription = transaction.description ?: "",
                    transactionDate = transaction.transactionDate ?: "",
                    dateFormatted = DateUtils().formatDateBr("/", transactionDate),
                    authorization = transaction.authCode ?: "",
                    labelInstallment = formatInstallmentLabel(labelInstallment),
                    cardFinalDigits = transaction.cardFinalDigits ?: "",
                    isEligible = detailsTransaction.isEligible,
                    isInternet = detailsTransaction.isInternet,
                    releaseType = transaction.releaseType ?: "",
                    transactionId = transaction.transactionId,
                    isContestation = detailsTransaction.isContestation,
                    showBasicInfo = false,
                    dueDate = transaction.dueDate ?: "",
                    sernoInstallment = detailsTransaction.sernoInstallment
                )
            )
        } else {
            // On a miss, the full lookup runs; it shows loading and caches its result.
            getEligibleTransaction(transaction, labelInstallment)
        }
    }

    /**
     * Tracks the not-contestable view before emitting Loaded.
     */
    private fun emitNotContestableResult() {
        trackNotContestableView()
        emitScreenResult(DetailsResult.Loaded)
    }

    private fun emitCloseResult() =
        emitScreenResult(DetailsResult.Empty)

    private fun handleContestation(
        transactionId: String?,
        authCode: String?,
        dueDate: String?
    ) {
        // The click is tracked before the device check, so it is recorded even when navigation
        // does not follow.
        trackNotRecognizedClick()
        handleSecureDevice {
            navigateToContestation(transactionId, authCode, dueDate)
        }
    }

    // The contestation form is a web route; the purchase is named in its redirect parameters.
    private fun navigateToContestation(transactionId: String?, authCode: String?, dueDate: String?) {
        // Example: with transactionId "A1", authCode "B2" and dueDate "D", the suffix is
        // "&queryParamsOnRedirect=idTransacao=A1&codigoAutorizacao=B2&dataVencimento=D". Values
        // are inserted as they are, and a null argument is written as the text null.
        val queryParams = AppRoutes.CONTESTATION +
            "&queryParamsOnRedirect=idTransacao=$transactionId&codigoAutorizacao=$authCode&dataVencimento=$dueDate"
        router.navigate(route = Routes.WebView, bundle = bundleOf("route" to queryParams))
    }

    private fun navigateToInstallmentAnticipation(
        transactionId: String?, sernoInstallment: Int?
    ) {
        trackAnticipateInstallmentsClick()
        // The route name and the original transaction id travel in the route string. The
        // installment number goes separately under TRANSACTION_ID_KEY as a string, and a null
        // sernoInstallment becomes "null".
        val queryParams = "antecipacao-parcelas&queryParamsOnRedirect=idTransacaoOriginal=$transactionId"

        val data = bundleOf(
            "route" to queryParams,
            TRANSACTION_ID_KEY to sernoInstallment.toString()
        )
        router.navigate(
            route = Routes.PrepayInstallment, bundle = data
        )
    }

    /**
     * Shows the contestation loader while the check runs. The emitted value is not inspected, so
     * each emission calls onSuccess once. finally clears the loader on completion, failure or
     * cancellation. The catch sets the same value and swallows the exception, so a failed check
     * ends without navigating.
     */
    private fun handleSecureDevice(onSuccess: () -> Unit): Job =
        viewModelScope.launch {
            try {
                updateUiState(uiState.value.copy(showContestationLoading = true))
                isSecurePhoneUseCase.execute().collect {
                    onSuccess()
                }
            } catch (e: Exception) {
                updateUiState(uiState.value.copy(showContestationLoading = false))
            } finally {
                updateUiState(uiState.value.copy(showContestationLoading = false))
            }
        }

    private fun buildDetailsPath(): String {
        // Example: brand "Abc" gives "/abc/fatura/detalhes-do-lancamento"; Kotlin's lowercase()
        // uses the invariant locale.
        val normalizedBrand = appConfig.brand.lowercase()
        return "/$normalizedBrand/fatura/detalhes-do-lancamento"
    }

    /**
     * trackAnticipateInstallmentsClick and trackNotRecognizedClick send the same positional
     * arguments except the last label. trackNotContestableView differs in its event name, a null
     * fourth argument and its action.
     */
    private fun trackAnticipateInstallmentsClick() {
        analytics.trackInteraction(
            "interaction",
            null,
            buildDetailsPath(),
            "fatura",
            null,
            "clicou",
            "antecipar_parcelas"
        )
    }

    private fun trackNotRecognizedClick() {
        analytics.trackInteraction(
            "interaction",
            null,
            buildDetailsPath(),
            "fatura",
            null,
            "clicou",
            "nao_reconheco_essa_compra"
        )
    }

    private fun trackNotContestableView() {
        analytics.trackInteraction(
            "bs_view",
            null,
            buildDetailsPath(),
            null,
            null,
            "exibiu",
            "nao_e_possivel_contestar_compra"
        )
    }

    private fun trackScreenView() {
        // The screen path has no brand prefix, unlike the interaction events built with
        // buildDetailsPath.
        analytics.trackScreen("fatura/detalhes-do-lancamento")
    }

    private fun updateBrand() {
        // OnSetInit copies appConfig.brand into the state, and nothing else in this class changes
        // the brand field.
        updateUiState(
            uiState.value.copy(brand = appConfig.brand)
        )
    }
}
