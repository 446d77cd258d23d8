package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel

import backend.Bank
import backend.BackendServer
import backend.Sale
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase
import br.com.cysanex.dalrolia.features.dirtystate.DirtyStateHandler
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.di.HomeBankModule
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagSummaryUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObservableImpl
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.mvi.ApagBalanceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.viewmodel.ApagBalanceViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.domain.GetApagCashInUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.viewmodel.ApagCashInViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi.ApagSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.domain.GetApagLastSalesUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.viewmodel.ApagSalesViewModel
import dalrolia.ApagCashInView
import dalrolia.R
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * APAG sub-home: its pull-to-refresh reloads the balance and recent-sales blocks from the server (a sale the
 * server calls "CANCELADA" shows as cancelled); without the acquiring product every load fails, counts an attempt,
 * and the refresh still ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ApagSubHomeViewModelTest {
    private lateinit var graph: TestGraph
    private val refresh = RefreshObservableImpl()
    private lateinit var subHome: ApagSubHomeViewModel
    private lateinit var balance: ApagBalanceViewModel
    private lateinit var sales: ApagSalesViewModel

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
    }
    @After fun tearDown() = BackendServer.stop()

    private fun open(loaded: () -> Boolean) {
        val module = HomeBankModule()
        val summary = GetApagSummaryUseCase(module.provideApagRepository(module.provideApagApi(graph.retrofit), graph.executor), graph.userInfo)
        balance = ApagBalanceViewModel(graph.analytics, graph.router, summary, refresh)
        sales = ApagSalesViewModel(graph.analytics, graph.router, GetApagLastSalesUseCase(module.provideApagSalesRepository(module.provideApagSalesApi(graph.retrofit), graph.executor)), refresh)
        subHome = ApagSubHomeViewModel(graph.prefs, refresh, DirtyStateHandler(), IncrementEvaluateAppUseCase(graph.prefs), graph.personalization, graph.securePhone)
            .also { it.analytics = graph.analytics }
        balance.dispatch(ApagBalanceAction.Primary)
        graph.until("first load", loaded)
    }

    private fun pullToRefresh(reloaded: () -> Boolean) {
        subHome.dispatch(ApagSubHomeAction.CloseAction)
        graph.until("reloaded", reloaded)
        graph.until("refresh ended") { !subHome.uiState.value.isRefreshing }
    }

    @Test
    fun pullToRefreshReloadsBalanceAndSales() {
        val acquisition = BackendServer.bank.enableAcquisition(Bank.DEMO_CPF)
        open { balance.uiState.value.totalSales == "0" && sales.uiState.value.filteredDays == 30 }
        acquisition.sales += Sale(LocalDateTime.now().minusDays(1), BigDecimal("120.00"), "VISA", "credito")
        acquisition.sales += Sale(LocalDateTime.now().minusHours(2), BigDecimal("30.00"), "MASTERCARD", "debito", "CANCELADA")
        pullToRefresh { balance.uiState.value.totalSales == "2" && sales.uiState.value.apagSales.size == 2 }
        assertEquals("R$ 150,00" to "2", balance.uiState.value.totalReceived to balance.uiState.value.totalSales)
        assertEquals(listOf("Cancelada", "Aprovada"), sales.uiState.value.apagSales.map { it.status })
    }

    @Test
    fun withoutAcquiringEveryLoadFailsAndCountsAttempts() {
        open { balance.uiState.value.loadingAttempt == 1 && sales.uiState.value.loadingAttempt == 1 }
        pullToRefresh { balance.uiState.value.loadingAttempt == 2 && sales.uiState.value.loadingAttempt == 2 }
        assertEquals(true, refresh.isError(RefreshObserverKey.APAG_KEY))
    }

    @Test
    fun cashInSummaryShowsTheAmountToReceiveAndTheCashback() {
        BackendServer.bank.enableAcquisition(Bank.DEMO_CPF).cashBack = BigDecimal("12.34")
        val module = HomeBankModule()
        val useCase = GetApagCashInUseCase(module.provideApagCashInRepository(module.provideApagCashInApi(graph.retrofit), graph.executor))
        val cashIn = ApagCashInViewModel(graph.analytics, useCase, refresh, graph.remoteConfig)
        graph.until("cash-in loaded") { cashIn.uiState.value.cashback != null && !cashIn.uiState.value.isLoading }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ApagCashInView(isObfuscatedValue = false, onCashbackClick = {}, onAmountToReceiveClick = {}, viewModel = cashIn) }
        ScreenReader.settle(1)
        val app = RuntimeEnvironment.getApplication()
        val shown = ScreenReader.texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "[" + app.getString(R.string.cashin_future_amount_not_obfuscated, cashIn.uiState.value.amountToReceive) + "]",
            "[" + app.getString(R.string.cashin_obfuscated_days_not_obfuscated, cashIn.uiState.value.cashback) + "]")))
    }

    @Test
    fun aClearedBalanceBlockNoLongerListensToTheSubHomeRefresh() {
        open { !balance.uiState.value.isLoading }
        graph.clear(balance) // the sub-home went away
        assertFalse(refresh.observers[RefreshObserverKey.APAG_KEY]!!.contains(balance))
    }

    @Test
    fun aClearedSalesBlockNoLongerListensToTheSubHomeRefresh() {
        open { !balance.uiState.value.isLoading }
        graph.clear(sales) // the sub-home went away
        assertFalse(refresh.observers[RefreshObserverKey.APAG_KEY]!!.contains(sales))
    }

    @Test
    fun aClearedCashInBlockNoLongerListensToTheSubHomeRefresh() {
        val module = HomeBankModule()
        val cashIn = ApagCashInViewModel(graph.analytics, GetApagCashInUseCase(module.provideApagCashInRepository(module.provideApagCashInApi(graph.retrofit), graph.executor)), refresh, graph.remoteConfig)
        graph.clear(cashIn) // the sub-home went away
        assertFalse(refresh.observers[RefreshObserverKey.APAG_KEY]!!.contains(cashIn))
    }
}
