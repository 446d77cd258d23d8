package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.parcele.di.module.AnalyticsModule
import br.com.cysanex.dalrolia.parcele.di.module.DataStoreModule
import br.com.cysanex.dalrolia.parcele.di.module.DispatchersModule
import br.com.cysanex.dalrolia.parcele.di.module.NetworkModule
import br.com.cysanex.dalrolia.parcele.di.module.RepositoryModule
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemChooseInstallmentUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.SetCurrentFlowUseCase
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.ChooseInstallmentEffect
import br.com.cysanex.dalrolia.parcele.ui.event.ChooseInstallmentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Parcele Fácil, first step: ChooseInstallmentViewModel -> GetItemChooseInstallmentUseCase ->
 * RepositoryModule's SimulateInstallmentRepositoryImpl -> DataStoreModule's InstallmentManagerImpl -> NetworkModule's
 * RemoteDataSourceImpl / ParceleApi (modalidades) -> stand-in; one InstallmentCacheImpl, as in one activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ChooseInstallmentViewModelTest {
    @After fun tearDown() = BackendServer.stop()

    private fun viewModel(graph: StandInGraph, store: dalrolia.SimulationStateStore = DataStoreModule.provideInstallmentPreferences()): ChooseInstallmentViewModel {
        val api = NetworkModule.provideRemoteDataSource(NetworkModule.providesParceleAPI(graph.retrofit), graph.requestExecutor, store)
        val manager = DataStoreModule.providesInstallmentManager(graph.userInfo, store, api, DispatchersModule.provideIODispatcher())
        return ChooseInstallmentViewModel(AnalyticsModule.providesAnalytics(graph.analytics),
            GetItemChooseInstallmentUseCase(RepositoryModule.provideSimulateInstallmentRepository(manager), store), SetCurrentFlowUseCase(store))
    }

    @Test fun offersTheTotalBalanceAndChoosingItSetsTheTotalBalanceFlow() {
        val store = DataStoreModule.provideInstallmentPreferences()
        val vm = viewModel(StandInGraph.started().logIn(), store)
        val effects = mutableListOf<ChooseInstallmentEffect>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.effect.collect { effects += it } }
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.listOptions.isNotEmpty() && !vm.uiState.value.isLoading })
        val total = vm.uiState.value.listOptions.last()
        assertEquals(SimulateRoute.TotalBalanceScreen.route, total.route)
        val owed = BackendServer.bank.client("11144477735")!!.cards.first().outstanding()
        assertEquals(0, total.value.abs().compareTo(owed))
        assertNull(vm.uiState.value.errorParcele)

        vm.sendEvent(ChooseInstallmentEvent.OnClickNavigation(total.route))
        assertTrue(StandInGraph.settleUntil { effects.isNotEmpty() })
        assertEquals(ChooseInstallmentEffect.OnNavigation(total.route), effects.single())
        assertEquals(br.com.cysanex.dalrolia.parcele.domain.model.SimulateFlow.TOTAL_BALANCE, runBlocking { store.simulateFlow.first() })
    }

    @Test fun aRefusedModalityCallShowsTheErrorAndCancelClearsIt() {
        val vm = viewModel(StandInGraph.started())
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.errorParcele != null && !vm.uiState.value.isLoading })
        assertTrue(vm.uiState.value.listOptions.isEmpty())
        vm.sendEvent(ChooseInstallmentEvent.Cancel)
        assertNull(vm.uiState.value.errorParcele)
    }
}
