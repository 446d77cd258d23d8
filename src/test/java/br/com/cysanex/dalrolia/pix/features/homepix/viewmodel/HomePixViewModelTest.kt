package br.com.cysanex.dalrolia.pix.features.homepix.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.pix.di.HomeAnalyticsModule
import br.com.cysanex.dalrolia.pix.di.PixNetworkModule
import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.HomePixType
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.usecase.GetPixKeysUseCaseImpl
import br.com.cysanex.dalrolia.pix.repository.PixRepositoryImpl
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixAction
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pix home: HomePixViewModel -> GetPixKeysUseCaseImpl -> PixRepositoryImpl -> PixNetworkModule -> stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class HomePixViewModelTest {
    @After fun tearDown() = BackendServer.stop()

    private fun viewModel(graph: StandInGraph) = HomePixViewModel(
        graph.preferences, HomeAnalyticsModule.provideHomePixAnalytics(graph.analytics, graph.config),
        GetPixKeysUseCaseImpl(PixRepositoryImpl(PixNetworkModule.provideRemoteDataSource(
            PixNetworkModule.providePixApi(graph.retrofit), graph.requestExecutor))),
    )

    @Test fun homeListsTheClientsKeysAndTheSendAndReceiveShortcuts() {
        val vm = viewModel(StandInGraph.started().logIn())
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.pixKeys.isNotEmpty() })
        val state = vm.uiState.value
        assertEquals(listOf("11144477735", "ana.demo@example.com"), state.pixKeys.map { it.chavePix })
        assertTrue(state.hasPixKeys)
        assertFalse(state.isError)
        assertEquals(HomePixType.TRANSFERIR, state.serviceDataPayment.serviceDataList.first())
        assertEquals(HomePixType.GERARQRCODE, state.serviceDataReceiver.serviceDataList.first())
    }

    @Test fun keysThatCantBeFetchedWithoutASessionShowTheErrorState() {
        val vm = viewModel(StandInGraph.started())
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.isError })
        assertTrue(vm.uiState.value.pixKeys.isEmpty())
        assertFalse(vm.uiState.value.hasPixKeys)
    }

    @Test fun walkthroughOpensOnEveryLoadUntilRefreshStoresTheFirstAccess() {
        val vm = viewModel(StandInGraph.started())
        val results = mutableListOf<HomePixResult>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.screen.collect { results += it } }
        listOf(HomePixAction.LoadAction, HomePixAction.LoadAction, HomePixAction.RefreshAction, HomePixAction.LoadAction).forEach(vm::dispatch)
        assertTrue(StandInGraph.settleUntil { results.size == 3 })
        assertEquals(listOf(HomePixResult.NavigateResult, HomePixResult.NavigateResult, HomePixResult.ShowResult), results)
    }
}
