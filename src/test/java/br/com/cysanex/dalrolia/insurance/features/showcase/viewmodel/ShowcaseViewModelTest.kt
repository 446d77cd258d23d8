package br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase
import br.com.cysanex.dalrolia.features.toggles.CustomRemoteConfigHandler
import br.com.cysanex.dalrolia.insurance.di.dispatchers.CoroutinesDispatchers
import br.com.cysanex.dalrolia.insurance.di.module.ShowCaseNetworkModule
import br.com.cysanex.dalrolia.insurance.di.module.ShowcaseAnalyticsModule
import br.com.cysanex.dalrolia.insurance.domain.repository.ShowCaseRepositoryImpl
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase.GetAvailableInsuranceUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase.GetInsuranceUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseResult
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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

/**
 * Insurance showcase: ShowcaseViewModel -> GetAvailableInsuranceUseCaseImpl / GetInsuranceUseCaseImpl ->
 * ShowCaseRepositoryImpl -> ShowCaseNetworkModule's data source / InsuranceApi -> stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ShowcaseViewModelTest {
    @After fun tearDown() = BackendServer.stop()

    private fun viewModel(graph: StandInGraph): ShowcaseViewModel {
        if (FirebaseApp.getApps(graph.context).isEmpty()) FirebaseApp.initializeApp(graph.context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
        val repository = ShowCaseRepositoryImpl(ShowCaseNetworkModule.provideRemoteDataSource(
            ShowCaseNetworkModule.provideShowCaseApi(graph.retrofit), graph.requestExecutor))
        return ShowcaseViewModel(GetInsuranceUseCaseImpl(repository, CoroutinesDispatchers()),
            GetAvailableInsuranceUseCaseImpl(repository, CoroutinesDispatchers()),
            GetObjectFromRemoteConfigUseCase(CustomRemoteConfigHandler(FirebaseRemoteConfig.getInstance(), graph.preferences)),
            graph.userInfo, ShowcaseAnalyticsModule.provideShowcaseAnalytics(graph.analytics), graph.config)
    }

    @Test fun showcaseOffersThePlansListsNoneContractedAndOpensHiringForAnOffer() {
        val graph = StandInGraph.started().logIn()
        BackendServer.bank.client("11144477735")!!.cards.first().let { it.paidInvoices += it.closedMonth() }
        val vm = viewModel(graph)
        val results = mutableListOf<ShowcaseResult>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.screen.collect { results += it } }
        vm.dispatch(ShowcaseAction.ResetShowcase)
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.offeredInsurance.isNotEmpty() && !vm.uiState.value.isLoading })
        val offers = vm.uiState.value.offeredInsurance
        assertEquals(listOf("101", "102"), offers.map { it.productCode })
        assertFalse(vm.uiState.value.isNotEligible)
        assertFalse(vm.uiState.value.hasError)

        vm.dispatch(ShowcaseAction.ReloadShowcase)
        assertTrue(StandInGraph.settleUntil { !vm.uiState.value.isLoading })
        assertTrue(vm.uiState.value.hasNotContractedInsurance)

        vm.dispatch(ShowcaseAction.ClickAllInsuranceItem(offers.first()))
        assertTrue(StandInGraph.settleUntil { results.isNotEmpty() })
        val route = (results.single() as ShowcaseResult.NavigateTo).routeDestination
        assertTrue(route, route.startsWith(Routes.HiringInfoRoute.route + "/") && route.contains("101"))
    }

    @Test fun aRefusedOfferListShowsTheErrorWithNoOffers() {
        val vm = viewModel(StandInGraph.started())
        vm.dispatch(ShowcaseAction.ResetShowcase)
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.hasError })
        assertFalse(vm.uiState.value.isLoading)
        assertTrue(vm.uiState.value.offeredInsurance.isEmpty())
    }
}
