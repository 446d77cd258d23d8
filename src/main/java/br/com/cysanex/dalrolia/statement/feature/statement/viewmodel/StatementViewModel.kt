package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.barcode.ui.BarcodeActivity
import br.com.cysanex.dalrolia.commons.dialogs.BottomSheetType
import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.commons.features.statement.StatementMonthStatusEnum
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.statement.feature.statement.domain.GetInsuranceAvailableStatusUseCase
import br.com.cysanex.dalrolia.statement.feature.statement.domain.GetStatementUseCase
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementAction
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementResult
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementState
import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus
import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InvoiceInsuranceOffer
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.ui.DetailsActivity
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.StatementMonthsHolder
import dalrolia.UserInfoHolder
import dalrolia.toBarcodeDetail
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel da fatura do cartão: monta a lista de meses (fechados, último fechado, aberto e
 * próximos), carrega o detalhe do mês escolhido, o PDF para compartilhar, o tipo de envio e o
 * banner de seguro.
 */
class StatementViewModel @Inject constructor(
    private val statementUseCase: GetStatementUseCase,
    private val userInfoHolder: UserInfoHolder,
    private val getInsuranceAvailableStatusUseCase: GetInsuranceAvailableStatusUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val customSharedPreferences: PreferencesStorage,
    private val router: Router,
    val customRemoteConfig: RemoteConfigManager,
    private val appConfig: AppConfig,
    val statementInfo: StatementMonthsHolder
) : BaseViewModel<StatementState, StatementAction, StatementResult>(analyticsTracker) {

    companion object {
        const val ATTEMPT_ERROR = 3
        const val MONTHS_BEFORE = 12
        const val INVOICE_INSURANCE_OFFER_KEY = "invoice_insurance_offer"
        const val SCREEN_NAME = "fatura"
        const val TRANSACTION_KEY = "TRANSACTION"
    }

    override val initialState: StatementState
        get() = StatementState()

    /** Status of the insurance offer, kept when no banner body matches it. */
    var insuranceStatus: InsuranceStatus? = null

    /** Due date of the month on screen. */
    var selectedMonth: String? = null

    private var statementAttempts = 0
    private var downloadAttempts = 0

    val userAccountFromSelectedCard: String
        get() = userInfoHolder.userInfo?.cardAccountNumber.orEmpty()

    override fun dispatch(action: StatementAction) {
        when (action) {
            StatementAction.ScreenResumed -> analyticsTracker.trackScreen(SCREEN_NAME)
            StatementAction.ResumeRefresh -> refresh()
            StatementAction.MonthListLoaded -> getInsuranceBanner()
            StatementAction.MonthListReady -> getShippingType()
            StatementAction.OnBannerClick -> onBannerClick()
            StatementAction.OnBannerClose -> updateUiState { copy(insuranceBannerBody = null) }
            StatementAction.OnDismissDialog -> dismissDialogs()
            StatementAction.OnDetailsClick -> router.navigate(Routes.Parcele)
            StatementAction.OnHelpClick -> router.navigate(Routes.TalkToUs)
            StatementAction.OnRetryStatement -> loadStatement()
            StatementAction.OnReleaseInfoClick -> updateUiState { copy(showNextStatementInfo = true) }
            is StatementAction.OnEditShippingClicked -> {
                if (action.shippingError) getShippingType() else router.navigate(Routes.RegistrationData)
            }
            is StatementAction.OnRetryDownloadPDFError -> action.dueDate?.let { shareStatement(it) }
            is StatementAction.OnGetStatementMonthDetails -> getMonthDetails(action.statementMonth, false)
            is StatementAction.OnPayBillet -> router.navigateToActivity(
                BarcodeActivity(),
                bundle = bundleOf(TRANSACTION_KEY to action.statementMonth.toBarcodeDetail())
            )
            is StatementAction.OnClickStatementReleaseItem -> router.navigateToActivity(
                DetailsActivity(),
                bundle = bundleOf(TRANSACTION_KEY to action.release)
            )
            is StatementAction.OnRetryMonthDetails -> {
                updateUiState { copy(pullToRefresh = true) }
                getMonthDetails(action.statementMonth, false)
            }
            is StatementAction.OnShareStatementClick -> shareStatement(action.dueDate)
        }
    }

    // The first resume loads everything; later ones (back from a payment) reload the month on screen.
    private fun refresh() {
        val current = uiState.value.statementCurrent
        if (uiState.value.statementMonths.isEmpty() || current == null) {
            loadStatement()
        } else {
            getMonthDetails(current, true)
        }
    }

    private fun loadStatement() {
        viewModelScope.launch {
            updateUiState {
                copy(
                    isLoading = true,
                    showGenericError = false,
                    showEmptyError = false,
                    userInfo = userInfoHolder.userInfo,
                    currentBrand = appConfig.brand,
                    applicationId = appConfig.applicationId
                )
            }
            val monthList = mutableListOf<StatementMonth>()
            try {
                val account = userAccountFromSelectedCard
                statementUseCase.getOpenedMonth(account).collect { open ->
                    statementUseCase.getStatementDetails(account, open.statementOpen.dueDate).collect { detail ->
                        if (selectedMonth == null) selectedMonth = detail.statementDetail.dueDate
                        loadMonthOpenDetails(this@StatementViewModel, monthList, open, detail)
                    }
                }
                statementAttempts = 0
                MonthListLoadedCollector(monthList, this@StatementViewModel).emit(Unit)
                updateUiState {
                    copy(
                        isLoading = monthList.isEmpty(),
                        showEmptyError = monthList.isEmpty(),
                        statementCurrent = getByIndex(indexSelected)
                    )
                }
            } catch (e: Exception) {
                statementAttempts++
                updateUiState {
                    copy(
                        isLoading = false,
                        showGenericError = true,
                        showFinalError = statementAttempts >= ATTEMPT_ERROR
                    )
                }
            }
        }
    }

    /** Closed statements of the last months, older than the last closed one. */
    suspend fun getBeforeMonth(
        account: String,
        openDueDate: String,
        dueDate: String,
        monthList: MutableList<StatementMonth>
    ) {
        val dateUtils = DateUtils()
        try {
            statementUseCase.getBeforeMonth(
                account,
                dateUtils.subtractMonth(openDueDate, -MONTHS_BEFORE),
                dateUtils.subtractMonth(openDueDate, -2)
            ).collect(LastClosedMonthCollector(dueDate, monthList))
        } catch (e: Exception) {
            // Without the older months the pager still shows the last closed, open and next ones.
        }
    }

    /** Adds the last closed month and the open one, then the next months when there are any. */
    suspend fun getOpenedDetail(
        account: String,
        open: MonthOpen,
        detail: StatementDetail,
        cardMonthList: MutableList<StatementMonth>
    ) {
        statementUseCase.getLastClosedStatement(account).collect { closed ->
            ClosedStatementCollector(closed, cardMonthList, open, this, account).emit(detail)
        }
    }

    suspend fun getNextMonths(number: String, monthList: MutableList<StatementMonth>) {
        try {
            statementUseCase.getNextMonth(number).collect(MonthListCollector(monthList))
        } catch (e: Exception) {
            // The next months are an extra; the statement opens without them.
        }
    }

    /**
     * A closed month counts as paid by what the following statement shows as paid; other months
     * get null.
     */
    suspend fun getNextMonthPaidValue(
        monthStatus: StatementMonthStatusEnum?,
        account: String,
        dueDate: String,
        isFromPaymentFlow: Boolean,
        onPaidValue: (Double?) -> Unit
    ) {
        if (monthStatus != StatementMonthStatusEnum.CLOSED_MONTH &&
            monthStatus != StatementMonthStatusEnum.LAST_CLOSED_MONTH &&
            monthStatus != StatementMonthStatusEnum.PAID_MONTH
        ) {
            onPaidValue(null)
            return
        }
        val nextMonth = DateUtils().getNextMonthDate(dueDate)
        val details = if (isFromPaymentFlow) {
            statementUseCase.getStatementDetailsWithNoCache(account, nextMonth)
        } else {
            statementUseCase.getStatementDetails(account, nextMonth)
        }
        var paidValue: Double? = null
        try {
            details.collect(PaidAmountCollector { paidValue = it })
        } catch (e: Exception) {
            paidValue = null
        }
        onPaidValue(paidValue)
    }

    private fun getMonthDetails(month: StatementMonth, isFromPaymentFlow: Boolean) {
        selectedMonth = month.dueDate
        val updatedList = uiState.value.statementMonths.toMutableList()
        val index = updatedList.indexOfFirst { it.dueDate == month.dueDate }
        updateUiState {
            copy(
                statementCurrent = month,
                indexSelected = if (index >= 0) index else indexSelected,
                showEmptyError = false
            )
        }
        viewModelScope.launch {
            val user = userInfoHolder.userInfo ?: User()
            val details = if (isFromPaymentFlow) {
                statementUseCase.getStatementDetailsWithNoCache(userAccountFromSelectedCard, month.dueDate)
            } else {
                statementUseCase.getStatementDetails(userAccountFromSelectedCard, month.dueDate)
            }
            try {
                details.collect(
                    MonthDetailCollector(
                        this@StatementViewModel,
                        month,
                        user,
                        isFromPaymentFlow,
                        updatedList.getOrNull(index),
                        index,
                        updatedList
                    )
                )
            } catch (e: Exception) {
                updateUiState { copy(isLoading = false, pullToRefresh = false, showEmptyError = true) }
            }
        }
    }

    fun getSelectedIndex(monthList: List<StatementMonth>): Int =
        monthList.sortedWith(StatementMonthDueDateComparator())
            .indexOfFirst { it.dueDate == selectedMonth }
            .coerceAtLeast(0)

    private fun getInsuranceBanner() {
        val offer = runCatching {
            customRemoteConfig.getJSONKey(INVOICE_INSURANCE_OFFER_KEY, InvoiceInsuranceOffer::class.java)
        }.getOrNull() ?: return
        val productId = offer.productId ?: return
        viewModelScope.launch {
            try {
                getInsuranceAvailableStatusUseCase.execute(
                    userAccountFromSelectedCard,
                    appConfig.businessUnit.toIntOrNull() ?: 0,
                    productId
                ).collect(BannerStatusCollector(this@StatementViewModel, offer))
            } catch (e: Exception) {
                updateUiState { copy(insuranceBannerBody = null) }
            }
        }
    }

    private fun onBannerClick() {
        analyticsTracker.trackInteraction(SCREEN_NAME, "clicou", "banner_seguro")
        val url = uiState.value.insuranceBannerBody?.urlRedirect
        if (url.isNullOrEmpty()) {
            router.navigate(Routes.Insurance)
        } else {
            router.navigateToWebView(url = url, screenName = SCREEN_NAME)
        }
    }

    private fun getShippingType() {
        viewModelScope.launch {
            updateUiState { copy(shippingLoading = true, shippingError = false) }
            try {
                statementUseCase.getStatementShippingType(userAccountFromSelectedCard)
                    .collect(ShippingTypeCollector(this@StatementViewModel))
            } catch (e: Exception) {
                updateUiState { copy(shippingLoading = false, shippingError = true) }
            }
        }
    }

    private fun shareStatement(dueDate: String) {
        viewModelScope.launch {
            updateUiState { copy(showSharedLoading = true, showDownloadPDFError = false) }
            try {
                statementUseCase.getStatementPdf(userAccountFromSelectedCard, dueDate)
                    .collect(ShareStatementCollector(this@StatementViewModel))
                downloadAttempts = 0
            } catch (e: Exception) {
                downloadAttempts++
                updateUiState {
                    copy(
                        showSharedLoading = false,
                        showDownloadPDFError = true,
                        showDownloadPDFFinalError = downloadAttempts >= ATTEMPT_ERROR
                    )
                }
            }
        }
    }

    fun actionScreenViewShare() {
        analyticsTracker.trackInteraction(SCREEN_NAME, "clicou", "compartilhar_fatura")
    }

    private fun dismissDialogs() {
        updateUiState {
            copy(
                bottomSheetType = BottomSheetType.NONE,
                showGenericError = false,
                showDownloadPDFError = false,
                showNextStatementInfo = false,
                base64StatementPdf = ""
            )
        }
    }
}
