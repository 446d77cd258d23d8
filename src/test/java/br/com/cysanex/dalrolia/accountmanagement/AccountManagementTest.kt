package br.com.cysanex.dalrolia.accountmanagement

import backend.BackendServer
import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.TEDDepositUseCase
import br.com.cysanex.dalrolia.accountmanagement.deposit.viewmodel.DepositViewModel
import br.com.cysanex.dalrolia.accountmanagement.di.AccountManagementModule
import androidx.paging.PagingSource
import br.com.cysanex.dalrolia.accountmanagement.statement.data.StatementPageDataSource
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.FetchStatementPageUseCase
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.RetrieveAccountBalanceUseCase
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.StatementPageRepository
import br.com.cysanex.dalrolia.accountmanagement.statement.mvi.AccountManagementAction
import br.com.cysanex.dalrolia.accountmanagement.statement.viewmodel.AccountViewModel
import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import dalrolia.R
import org.robolectric.Robolectric
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import dalrolia.AccountManagementScreen

/** Digital-account balance and statement (AccountViewModel) and TED deposit data (DepositViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class AccountManagementTest {
    private lateinit var graph: StandInGraph
    private val module = AccountManagementModule()

    @Before fun setUp() { graph = StandInGraph.started() }
    @After fun tearDown() = BackendServer.stop()

    private fun accountViewModel(): AccountViewModel {
        val api = module.provideAccountBalanceAPI(graph.retrofit)
        val repository = module.provideHomeRepository(api, graph.requestExecutor)
        return AccountViewModel(RetrieveAccountBalanceUseCase(repository),
            FetchStatementPageUseCase(repository, StatementPageRepository(api, graph.requestExecutor)))
    }

    private fun depositViewModel() = DepositViewModel(TEDDepositUseCase(
        module.provideTEDDepositRepository(module.provideTEDDepositAPI(graph.retrofit), graph.requestExecutor)))

    @Test fun balanceIsShownFormattedAndKeptWhenVisibilityToggles() {
        val vm = accountViewModel().also { graph.logIn() }
        vm.dispatch(AccountManagementAction.Initial)
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.balanceFormatted.isNotEmpty() })
        assertTrue(vm.uiState.value.balanceFormatted, vm.uiState.value.balanceFormatted.matches(Regex("R\\$\\s1\\.500,00")))
        vm.dispatch(AccountManagementAction.ShowBalance(true))
        assertEquals(true, vm.uiState.value.balanceVisible)
        assertTrue(vm.uiState.value.balanceFormatted.endsWith("1.500,00"))
    }

    @Test fun balanceScreenShowsThePlaceholderWhileHiddenAndTheAmountOnceShown() {
        val vm = accountViewModel().also { graph.logIn() }
        vm.dispatch(AccountManagementAction.Initial)
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.balanceFormatted.isNotEmpty() })
        val amount = vm.uiState.value.balanceFormatted
        val screen = {
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { activity ->
                activity.setContent { AccountManagementScreen(graph.router, vm.uiState.collectAsState().value) { vm.dispatch(it) } }
                ScreenReader.settle(1)
            }
        }
        val hidden = screen()
        val placeholder = hidden.getString(R.string.account_management_balance_hide_currency)
        assertTrue(ScreenReader.texts(hidden).toString(), placeholder in ScreenReader.texts(hidden) && amount !in ScreenReader.texts(hidden))
        vm.dispatch(AccountManagementAction.ShowBalance(true))
        val shown = screen()
        assertTrue(ScreenReader.texts(shown).toString(), amount in ScreenReader.texts(shown) && placeholder !in ScreenReader.texts(shown))
    }

    @Test fun statementPageListsTheDaysWithMovements() {
        val vm = accountViewModel().also { graph.logIn() }
        BackendServer.bank.addEntry("11144477735", "-20.00", "Padaria")
        vm.dispatch(AccountManagementAction.RetrieveStatementPage(30, 1))
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.statements.isNotEmpty() })
        val today = vm.uiState.value.statements.first()
        assertEquals("1480.00", today.balance.setScale(2).toPlainString())
        assertEquals("Padaria", today.movements.first().movementStatement)
    }

    @Test fun statementPagesStopAfterAnEmptyPageAndFailuresBecomeLoadErrors() = runBlocking {
        val source = StatementPageDataSource(module.provideAccountBalanceAPI(graph.retrofit), graph.requestExecutor)
        fun params(page: Int?) = PagingSource.LoadParams.Refresh(page, 20, false)
        assertTrue(source.load(params(null)) is PagingSource.LoadResult.Error)
        graph.logIn()
        BackendServer.bank.addEntry("11144477735", "10.00", "Pix recebido")
        val first = source.load(params(null)) as PagingSource.LoadResult.Page
        assertEquals(null to 2, first.prevKey to first.nextKey)
        val second = source.load(params(2)) as PagingSource.LoadResult.Page
        assertEquals(1 to null, second.prevKey to second.nextKey)
    }

    @Test fun tedDepositShowsBankAgencyAndAccountWithCheckDigit() {
        val vm = depositViewModel().also { graph.logIn() }
        vm.requestTEDDeposit()
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.tedDepositBankName.isNotEmpty() && !vm.uiState.value.isLoading })
        assertEquals("0001", vm.uiState.value.tedDepositAgencyNumber)
        assertEquals("1234567-8", vm.uiState.value.tedDepositAccountNumber)
    }

    @Test fun tedDepositWithoutSessionReportsAnErrorWithRetryAndStopsLoading() {
        val vm = depositViewModel()
        val errors = mutableListOf<GenericExceptionResult>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { vm.genericExceptionsFlow.collect { errors += it } }
        vm.requestTEDDeposit()
        assertTrue(StandInGraph.settleUntil(20) { errors.isNotEmpty() })
        scope.cancel()
        assertTrue(errors.first() is GenericExceptionResult.GenericOffSystem)
        assertEquals(false, vm.uiState.value.isLoading)
        assertEquals("", vm.uiState.value.tedDepositBankName)
    }
}
