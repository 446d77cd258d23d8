package br.com.cysanex.dalrolia.statement.feature.transactiondetails.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.commons.features.statement.StatementAmount
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.statement.feature.di.StatementModule
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.domain.GetEligibleTransactionUseCases
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Card statement, transaction details (the statement list's API is the hidden loader's class, not served):
 * DetailsViewModel -> GetEligibleTransactionUseCases -> StatementModule's TransactionDetailsRepositoryImpl ->
 * EligibleTransactionApi (lancamentoElegivel) -> stand-in. Fields injected as Hilt would, from StatementModule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class DetailsViewModelTest {
    @After fun tearDown() = BackendServer.stop()

    private fun viewModel(graph: StandInGraph) = DetailsViewModel().apply {
        val module = StatementModule()
        getEligibleTransactionUseCases = GetEligibleTransactionUseCases(module.provideTransactionDetailsRepository(
            module.TransactionDetailsApi(graph.retrofit), graph.requestExecutor))
        statementDetailsTransactionList = module.provideDetailsTransactionList(module.provideDetailsTransaction())
        userInfo = graph.userInfo
        analytics = graph.analytics
        appConfig = graph.config
        router = graph.router
    }

    private fun release(authCode: String) = StatementRelease("1", StatementAmount(89.9, "R$"), "Compra", "Restaurante Sabor",
        null, null, "4321", null, null, null, null, null, null, "food", authCode, "2026-12")

    @Test fun aRecentPurchaseIsDetailedAsContestable() {
        val graph = StandInGraph.started().logIn()
        val recent = BackendServer.bank.client("11144477735")!!.cards.first().transactions.maxBy { it.date }
        val vm = viewModel(graph)
        vm.dispatch(DetailsAction.OnGetEligibleTransaction(release(recent.authorizationId), ""))
        assertTrue(StandInGraph.settleUntil { !vm.uiState.value.showBasicInfo })
        val state = vm.uiState.value
        assertTrue(state.isEligible)
        assertFalse(state.isContestation)
        assertFalse(state.onLoading)
        assertEquals(recent.authorizationId, state.authorization)
        assertEquals("Restaurante Sabor", state.description)
    }

    @Test fun anUnknownAuthorizationFallsBackToTheBasicInfoNotEligible() {
        val vm = viewModel(StandInGraph.started().logIn())
        vm.dispatch(DetailsAction.OnGetEligibleTransaction(release("A-unknown"), ""))
        assertTrue(StandInGraph.settleUntil { !vm.uiState.value.onLoading })
        assertFalse(vm.uiState.value.isEligible)
        assertTrue(vm.uiState.value.showBasicInfo)
        assertEquals("Restaurante Sabor", vm.uiState.value.description)
    }

    @Test fun aPurchaseWhoseLookupFailedIsLookedUpAgainWhenOpenedLater() {
        val graph = StandInGraph.started()
        val recent = BackendServer.bank.client("11144477735")!!.cards.first().transactions.maxBy { it.date }
        val vm = viewModel(graph)
        vm.dispatch(DetailsAction.OnGetEligibleTransaction(release(recent.authorizationId), ""))
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.showBasicInfo && !vm.uiState.value.onLoading })
        graph.logIn()
        vm.dispatch(DetailsAction.OnCheckTransaction(release(recent.authorizationId), ""))
        assertTrue(StandInGraph.settleUntil { !vm.uiState.value.onLoading })
        assertTrue(vm.uiState.value.isEligible)
        assertFalse(vm.uiState.value.showBasicInfo)
    }
}
