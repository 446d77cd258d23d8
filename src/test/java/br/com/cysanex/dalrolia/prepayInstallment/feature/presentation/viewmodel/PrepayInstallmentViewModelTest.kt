package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.prepayInstallment.di.AnalyticsModule
import br.com.cysanex.dalrolia.prepayInstallment.di.DataSourceModule
import br.com.cysanex.dalrolia.prepayInstallment.di.NetworkModule
import br.com.cysanex.dalrolia.prepayInstallment.di.RepositoryModule
import br.com.cysanex.dalrolia.prepayInstallment.di.UseCaseModule
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.InstallmentQuantityAction
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action.PrepayInstallmentAction
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.InstallmentQuantityResult
import br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.result.PrepayInstallmentResult
import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Prepay card installments: PrepayInstallmentViewModel / PrepayInstallmentQuantityViewModel -> UseCaseModule's
 * use cases -> RepositoryModule's PrepayInstallmentRepositoryImpl (one shared holder, as in one activity) ->
 * DataSourceModule -> NetworkModule's InstallmentApi -> stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class PrepayInstallmentViewModelTest {
    @After fun tearDown() = BackendServer.stop()

    /** RepositoryModule's repository over one local holder, as one activity's screens share it. */
    private fun repository(graph: StandInGraph) = RepositoryModule.provideInstallmentAdvanceRepository(DataSourceModule.provideRemoteDataSource(
        NetworkModule.provideInstallmentAdvanceApi(graph.retrofit), graph.requestExecutor), DataSourceModule.provideLocalDataSource())

    private fun quantityViewModel(graph: StandInGraph, repository: dalrolia.InstallmentRemoteDataSource) =
        PrepayInstallmentQuantityViewModel(UseCaseModule.provideGetInstallment(graph.userInfo, repository),
            UseCaseModule.provideSimulation(graph.userInfo, repository), UseCaseModule.provideSetSimulation(repository),
            AnalyticsModule.providePrepayInstallmentQuantityAnalytics(graph.analytics))

    @Test fun pickThePurchaseThenTwoInstallmentsLeadsToTheSummary() {
        val graph = StandInGraph.started().logIn()
        val repository = repository(graph)
        val home = PrepayInstallmentViewModel(UseCaseModule.provideFetchInstallments(graph.userInfo, repository),
            UseCaseModule.provideSetSelectedInstallment(repository), AnalyticsModule.providePrepayInstallmentHomeAnalytics(graph.analytics))
        val homeResults = graph.chain.record(home.screen)
        assertTrue(StandInGraph.settleUntil { home.uiState.value.transactions != null })
        val purchase = home.uiState.value.transactions!!.single()
        assertEquals(10, purchase.installmentTotalNumber)
        home.dispatch(PrepayInstallmentAction.OnInstallmentSelected(purchase))
        assertTrue(StandInGraph.settleUntil { homeResults.isNotEmpty() })
        assertEquals(PrepayInstallmentResult.Navigate(PrepayInstallmentsRoute.PrepayInstallmentQuantity.route), homeResults.single())

        val quantity = quantityViewModel(graph, repository)
        val results = graph.chain.record(quantity.screen)
        quantity.dispatch(InstallmentQuantityAction.GetInstallment(purchase.id.toString()))
        assertTrue(StandInGraph.settleUntil { quantity.uiState.value.simulations.isNotEmpty() && !quantity.uiState.value.isLoading })
        val simulations = quantity.uiState.value.simulations
        // one simulation per prepayable quantity (the stand-in keeps the open invoice's installment out)
        assertTrue(simulations.size in 2..purchase.remainingInstallment)
        assertEquals(simulations.size, quantity.uiState.value.remainingInstallment)
        assertEquals(simulations[0], quantity.uiState.value.selectedSimulation)
        quantity.dispatch(InstallmentQuantityAction.IncreaseQuantity)
        assertEquals(simulations[1], quantity.uiState.value.selectedSimulation)
        quantity.dispatch(InstallmentQuantityAction.ConfirmQuantity)
        assertTrue(StandInGraph.settleUntil { results.isNotEmpty() })
        assertEquals(InstallmentQuantityResult.OnNavigate(PrepayInstallmentsRoute.PrepayInstallmentSummary.route), results.single())
        assertNull(quantity.uiState.value.error)
    }

    @Test fun aRefusedListIsShownAsNoPrepayableInstallmentsNotAsAnError() {
        val graph = StandInGraph.started()
        val repository = repository(graph)
        val home = PrepayInstallmentViewModel(UseCaseModule.provideFetchInstallments(graph.userInfo, repository),
            UseCaseModule.provideSetSelectedInstallment(repository), AnalyticsModule.providePrepayInstallmentHomeAnalytics(graph.analytics))
        assertTrue(StandInGraph.settleUntil { home.uiState.value.transactions != null })
        assertEquals(emptyList<Any>(), home.uiState.value.transactions)
        assertNull(home.uiState.value.error)
    }

    @Test fun confirmingBeforeAnySimulationIsRefusedWithoutNavigating() {
        val graph = StandInGraph.started()
        val quantity = quantityViewModel(graph, repository(graph))
        val results = graph.chain.record(quantity.screen)
        quantity.dispatch(InstallmentQuantityAction.ConfirmQuantity)
        StandInGraph.settleUntil(seconds = 1) { false }
        assertEquals(PrepayInstallmentError.SimulationNotFound, quantity.uiState.value.error)
        assertTrue(results.isEmpty())
    }

    @Test fun confirmingAQuantityWithoutASimulationIsRefusedRatherThanUsingTheEarlierOne() {
        val graph = StandInGraph.started().logIn()
        val repository = repository(graph)
        val home = PrepayInstallmentViewModel(UseCaseModule.provideFetchInstallments(graph.userInfo, repository),
            UseCaseModule.provideSetSelectedInstallment(repository), AnalyticsModule.providePrepayInstallmentHomeAnalytics(graph.analytics))
        assertTrue(StandInGraph.settleUntil { home.uiState.value.transactions != null })
        val quantity = quantityViewModel(graph, repository)
        val results = graph.chain.record(quantity.screen)
        quantity.dispatch(InstallmentQuantityAction.GetInstallment(home.uiState.value.transactions!!.single().id.toString()))
        assertTrue(StandInGraph.settleUntil { quantity.uiState.value.simulations.isNotEmpty() && !quantity.uiState.value.isLoading })
        assertEquals(quantity.uiState.value.simulations[0], quantity.uiState.value.selectedSimulation)
        // quantity 1 -> 0: no simulation exists for it
        quantity.dispatch(InstallmentQuantityAction.SelectQuantity)
        assertEquals(0, quantity.uiState.value.quantity)
        quantity.dispatch(InstallmentQuantityAction.ConfirmQuantity)
        StandInGraph.settleUntil(seconds = 1) { false }
        assertEquals(PrepayInstallmentError.SimulationNotFound, quantity.uiState.value.error)
        assertTrue(results.toString(), results.isEmpty())
    }
}
