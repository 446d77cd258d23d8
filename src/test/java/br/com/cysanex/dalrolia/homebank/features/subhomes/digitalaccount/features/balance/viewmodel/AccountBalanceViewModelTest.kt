package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.viewmodel

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.di.HomeBankModule
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountSummaryUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObservableImpl
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi.AccountBalanceAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Digital account balance: the balance from the server; a failure counts attempts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class AccountBalanceViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: AccountBalanceViewModel
    private val refresh = RefreshObservableImpl()

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        val module = HomeBankModule()
        val useCase = GetDigitalAccountSummaryUseCase(module.provideDigitalAccountRepository(module.provideDigitalAccountApi(graph.retrofit), graph.executor), graph.userInfo)
        viewModel = AccountBalanceViewModel(graph.analytics, useCase, graph.router, graph.userInfo, refresh)
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun balanceComesFromTheServer() {
        viewModel.dispatch(AccountBalanceAction.LoadBalance)
        graph.until("balance") { viewModel.uiState.value.balance.isNotEmpty() && !viewModel.uiState.value.isLoading }
        assertEquals("R$ 1.500,00", viewModel.uiState.value.balance)
    }

    @Test
    fun failedLoadsCountAttemptsAndReportTheError() {
        BackendServer.bank.client(Bank.DEMO_CPF)!!.account = null
        viewModel.dispatch(AccountBalanceAction.LoadBalance)
        graph.until("first failure") { viewModel.uiState.value.loadingAttempt == 1 && !viewModel.uiState.value.isLoading }
        viewModel.dispatch(AccountBalanceAction.Retry)
        graph.until("second failure") { viewModel.uiState.value.loadingAttempt == 2 && !viewModel.uiState.value.isLoading }
        assertEquals(true, viewModel.isError)
        assertEquals(true, refresh.isError(RefreshObserverKey.DIGITAL_ACCOUNT_KEY))
    }

    @Test
    fun aClearedBalanceBlockNoLongerListensToTheSubHomeRefresh() {
        graph.clear(viewModel) // the sub-home went away
        assertFalse(refresh.observers[RefreshObserverKey.DIGITAL_ACCOUNT_KEY]!!.contains(viewModel))
    }
}
