package br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.di.AppModule
import br.com.cysanex.dalrolia.features.toggles.CustomRemoteConfigHandler
import br.com.cysanex.dalrolia.insurance.di.module.ShowCaseNetworkModule
import br.com.cysanex.dalrolia.insurance.domain.repository.HireInsuranceRepositoryImpl
import br.com.cysanex.dalrolia.insurance.domain.repository.SearchZipcodeRepositoryImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.analytics.HiringAnalyticsImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode.GetAddressZipcodeUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance.GetUserInfoAccordionProductUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance.HireInsuranceUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase.InsuranceTermUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.Accession
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.Address
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.CardData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.CustomerData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.MigrationData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.PaymentMethodData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.PlanData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.ProductData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.SalesData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.TraceAdhesion
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dalrolia.AnalyticsTracker
import dalrolia.getInstallmentValueTimesQuantity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Insurance hiring: HiringViewModel -> HireInsuranceUseCaseImpl -> HireInsuranceRepositoryImpl ->
 * ShowCaseNetworkModule's data source / InsuranceApi (realizar-adesao) -> stand-in; DirtyStateStore from AppModule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class HiringViewModelTest {
    private val cpf = "11144477735"
    private val dirty = AppModule().provideDirtyState()
    @After fun tearDown() = BackendServer.stop()

    private fun viewModel(graph: StandInGraph): HiringViewModel {
        if (FirebaseApp.getApps(graph.context).isEmpty()) FirebaseApp.initializeApp(graph.context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
        val source = ShowCaseNetworkModule.provideRemoteDataSource(ShowCaseNetworkModule.provideShowCaseApi(graph.retrofit), graph.requestExecutor)
        val hiring = HireInsuranceRepositoryImpl(source)
        return HiringViewModel(InsuranceTermUseCaseImpl(hiring), HireInsuranceUseCaseImpl(hiring), GetUserInfoAccordionProductUseCaseImpl(),
            graph.userInfo, HiringAnalyticsImpl(graph.analytics, graph.config), GetAddressZipcodeUseCaseImpl(SearchZipcodeRepositoryImpl(source)),
            GetObjectFromRemoteConfigUseCase(CustomRemoteConfigHandler(FirebaseRemoteConfig.getInstance(), graph.preferences)), dirty)
    }

    private fun hire(vm: HiringViewModel) = vm.dispatch(HiringAction.HireInsuranceAction(HireInsurance(Accession(
        cardData = CardData("4000123"), customerData = CustomerData(cpf = cpf), paymentMethodData = PaymentMethodData(),
        migrationData = MigrationData(), planData = PlanData(planId = 1011, value = 4.9), productData = ProductData(productId = 101),
        salesData = SalesData(), customerAddress = Address(), billingAddress = Address(), addressRisk = null, traceAdhesion = TraceAdhesion(),
    ))))

    @Test fun hiringShowsTheHiredPlanAndMarksTheHomeForReload() {
        val graph = StandInGraph.started().logIn()
        BackendServer.bank.client(cpf)!!.cards.first().let { it.paidInvoices += it.closedMonth() }
        dirty.putState(DirtyStateKey.HOME_KEY, false)
        val vm = viewModel(graph)
        hire(vm)
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.hiredInsurance != null })
        assertEquals(4.9, vm.uiState.value.hiredInsurance!!.planValue!!, 0.001)
        assertFalse(vm.uiState.value.genericError)
        assertFalse(vm.uiState.value.isLoading)
        assertTrue(dirty.getState(DirtyStateKey.HOME_KEY))
    }

    @Test fun aCardInArrearsEndsInTheGenericErrorWithNothingHired() {
        val graph = StandInGraph.started().logIn()
        BackendServer.bank.blockCard(cpf, "72")
        dirty.putState(DirtyStateKey.HOME_KEY, false)
        val vm = viewModel(graph)
        hire(vm)
        assertTrue(StandInGraph.settleUntil { vm.uiState.value.genericError })
        assertNull(vm.uiState.value.hiredInsurance)
        assertFalse(vm.uiState.value.isLoading)
        assertFalse(dirty.getState(DirtyStateKey.HOME_KEY))
    }

    @Test fun aTotalOfAThousandOrMoreIsTrackedAsItsValueOnSuccess() {
        val values = mutableListOf<Any?>()
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, args ->
            if (m.name == "trackInteraction") values += args.last(); null
        } as AnalyticsTracker
        val total = getInstallmentValueTimesQuantity("350.00", 3) // three insured on a 350.00 plan, as the check screen shows it
        HiringAnalyticsImpl(tracker, StandInGraph.started().config).dispatchAnalytics(HiringAction.TrackSuccessFunnel(total, "Plano", "1011", "vida"))
        assertEquals(listOf<Any?>("1050.0"), values)
    }
}
