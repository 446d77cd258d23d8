package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase
import br.com.cysanex.dalrolia.features.dirtystate.DirtyStateHandler
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.di.HomeBankModule
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountSummaryUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObservableImpl
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel.DigitalAccountViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.ui.AccountDataActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel.AccountBalanceViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.domain.GetLastEntriesUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi.DigitalAccountSubHomeAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Digital-account sub-home: pull-to-refresh of the sub-home reloads its balance block from the server and
 * ends refreshing; "account data" opens only after the server's secure-device check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class DigitalAccountSubHomeViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: DigitalAccountSubHomeViewModel
    private lateinit var balance: AccountBalanceViewModel

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        val module = HomeBankModule()
        val refresh = RefreshObservableImpl()
        val summary = GetDigitalAccountSummaryUseCase(module.provideDigitalAccountRepository(module.provideDigitalAccountApi(graph.retrofit), graph.executor), graph.userInfo)
        balance = AccountBalanceViewModel(graph.analytics, summary, graph.router, graph.userInfo, refresh)
        viewModel = DigitalAccountSubHomeViewModel(graph.analytics, graph.prefs, DirtyStateHandler(), graph.userInfo, IncrementEvaluateAppUseCase(graph.prefs), graph.personalization).also {
            it.router = graph.router; it.refreshObservable = refresh; it.isSecurePhoneUseCase = graph.securePhone
        }
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun pullToRefreshReloadsTheBalanceBlock() {
        BackendServer.bank.addEntry(Bank.DEMO_CPF, "250.00", "Pix recebido")
        viewModel.dispatch(DigitalAccountSubHomeAction.Refresh)
        graph.until("refreshed") { balance.uiState.value.balance == "R$ 1.750,00" && !viewModel.uiState.value.isRefreshing }
    }

    @Test
    fun accountDataOpensOnlyOnASecureDevice() {
        BackendServer.bank.client(Bank.DEMO_CPF)!!.secureDevice = false
        viewModel.dispatch(DigitalAccountSubHomeAction.AccountDataClick)
        graph.until("refused") { !viewModel.uiState.value.isLoadingSecurePhone }
        assertEquals(emptyList<Any>(), graph.routes)
        BackendServer.bank.client(Bank.DEMO_CPF)!!.secureDevice = true
        viewModel.dispatch(DigitalAccountSubHomeAction.AccountDataClick)
        graph.until("opened") { graph.routes.isNotEmpty() }
        assertEquals(AccountDataActivity::class.java, graph.routes.single())
    }

    @Test
    fun aClearedHomeDigitalAccountCardNoLongerKeepsTheHomeRefreshing() {
        val module = HomeBankModule()
        val homeRefresh = RefreshObservableImpl()
        val summary = GetDigitalAccountSummaryUseCase(module.provideDigitalAccountRepository(module.provideDigitalAccountApi(graph.retrofit), graph.executor), graph.userInfo)
        val card = DigitalAccountViewModel(summary, GetDigitalAccountStatusUseCase(graph.accountStatus), graph.router, homeRefresh, graph.securePhone, graph.userInfo, graph.analytics)
        graph.clear(card) // the home screen went away
        homeRefresh.sendRefreshEvent(RefreshObserverKey.HOME_KEY, RefreshObserverEvent.PRODUCT_STATUS_START_REFRESH) {}
        assertFalse(homeRefresh.isRefreshing(RefreshObserverKey.HOME_KEY))
    }

    @Test
    fun aClearedLastEntriesBlockNoLongerListensToTheSubHomeRefresh() {
        val module = HomeBankModule()
        val refresh = RefreshObservableImpl()
        val entries = LastEntriesViewModel(graph.analytics, GetLastEntriesUseCase(module.provideLastEntriesRepository(module.providesLastEntriesApi(graph.retrofit), graph.executor)), graph.router, refresh)
        graph.clear(entries) // the sub-home went away
        assertFalse(refresh.observers[RefreshObserverKey.DIGITAL_ACCOUNT_KEY]!!.contains(entries))
    }
}
