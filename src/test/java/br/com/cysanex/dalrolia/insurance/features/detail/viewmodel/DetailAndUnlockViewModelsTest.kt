package br.com.cysanex.dalrolia.insurance.features.detail.viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import backend.BackendServer
import backend.HiredInsurance
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph.Companion.settleUntil
import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.di.AppModule
import br.com.cysanex.dalrolia.features.toggles.CustomRemoteConfigHandler
import br.com.cysanex.dalrolia.insurance.di.dispatchers.CoroutinesDispatchers
import br.com.cysanex.dalrolia.insurance.di.module.DetailAnalyticsModule
import br.com.cysanex.dalrolia.insurance.di.module.ShowCaseNetworkModule
import br.com.cysanex.dalrolia.insurance.di.module.UnlockAnalyticsModule
import br.com.cysanex.dalrolia.insurance.domain.repository.DetailRepositoryImpl
import br.com.cysanex.dalrolia.insurance.domain.repository.ShowCaseRepositoryImpl
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.documentdownloadedusecase.DocumentDownloadedUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getinsurancedetailaccordionusecase.GetInsuranceDetailAccordionUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getproductdetail.GetProductDetailUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailAction
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase.GetInsuranceUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase.GetInsurancesUseCase
import br.com.cysanex.dalrolia.insurance.features.unlock.mvi.UnlockAction
import br.com.cysanex.dalrolia.insurance.features.unlock.viewmodel.UnlockViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dalrolia.AboutInsuranceTitles
import dalrolia.AnalyticsTracker
import dalrolia.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.Base64

/**
 * Insurance detail and unlock: DetailViewModel -> GetProductDetailUseCaseImpl / DocumentDownloadedUseCaseImpl ->
 * DetailRepositoryImpl -> ShowCaseNetworkModule's data source / InsuranceApi (seguros/detalhes, folheteria) -> stand-in;
 * the contracted product comes from the showcase's GetInsuranceUseCaseImpl. UnlockViewModel over AppModule's DirtyStateStore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class DetailAndUnlockViewModelsTest {
    private lateinit var chain: AppChain
    private val account = "4000123"
    private val analytics = java.lang.reflect.Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader,
        arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        chain = AppChain().apply { login(); userInfo.userInfo = User(cpf = AppChain.DEMO_CPF, cardAccountNumber = account) }
        if (FirebaseApp.getApps(chain.context).isEmpty()) FirebaseApp.initializeApp(chain.context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
    }

    @After fun tearDown() = BackendServer.stop()

    private val source get() = ShowCaseNetworkModule.provideRemoteDataSource(ShowCaseNetworkModule.provideShowCaseApi(chain.retrofit), chain.requestMaker)

    private fun viewModel(): DetailViewModel {
        val repository = DetailRepositoryImpl(source)
        return DetailViewModel(GetProductDetailUseCaseImpl(repository), GetInsuranceDetailAccordionUseCaseImpl(),
            GetObjectFromRemoteConfigUseCase(CustomRemoteConfigHandler(FirebaseRemoteConfig.getInstance(), chain.prefs)),
            DocumentDownloadedUseCaseImpl(repository), chain.userInfo, DetailAnalyticsModule.provideDetailAnalytics(analytics, chain.appConfig))
    }

    @Test fun aContractedInsuranceShowsItsDetailAndDownloadsItsCertificate() {
        BackendServer.bank.client(AppChain.DEMO_CPF)!!.cards.first().insurances +=
            HiredInsurance(7001, "101", "1011", BigDecimal("4.90"), LocalDateTime.now())
        val contracted = runBlocking {
            GetInsuranceUseCaseImpl(ShowCaseRepositoryImpl(source), CoroutinesDispatchers())(GetInsurancesUseCase.Params(account)).first()
        }.products.single()
        val vm = viewModel()
        vm.dispatch(DetailAction.GetDetailProduct(contracted))
        assertTrue(settleUntil { vm.uiState.value.detailProduct != null })
        val detail = vm.uiState.value.detailProduct!!
        assertEquals(7001, detail.accessionId)
        assertEquals("1011", detail.planId)
        assertEquals("ATIVO", detail.status)
        assertFalse(vm.uiState.value.isLoading || vm.uiState.value.errorDetail)
        assertTrue(detail.accordionInfo!!.contractedData.any { it.title == "Início do seguro" && it.content == detail.contractStartDate })

        vm.dispatch(DetailAction.DownloadTerm(detail.productLeafletId, detail.accessionId, contracted.productName))
        assertTrue(settleUntil { vm.uiState.value.termBase64.isNotEmpty() })
        assertTrue(String(Base64.getDecoder().decode(vm.uiState.value.termBase64)).startsWith("%PDF"))
        assertFalse(vm.uiState.value.isLoadingPdf || vm.uiState.value.errorDownload)
        assertEquals(7001, vm.uiState.value.accessionId)
    }

    @Test fun anUnknownAdhesionShowsTheDetailErrorAndItsCertificateTheDownloadError() {
        val vm = viewModel()
        vm.dispatch(DetailAction.GetDetailProduct(Products(accessionId = 999)))
        assertTrue(settleUntil { vm.uiState.value.errorDetail })
        assertFalse(vm.uiState.value.isLoading)
        assertNull(vm.uiState.value.detailProduct)

        vm.dispatch(DetailAction.DownloadTerm(101, 999, "Seguro"))
        assertTrue(settleUntil { vm.uiState.value.errorDownload })
        assertEquals("", vm.uiState.value.termBase64)
    }

    @Test fun aProductWithoutPlanCoverageShowsNoCoverageRowsAndATermWithoutProductIdLeavesNoLoader() {
        BackendServer.bank.client(AppChain.DEMO_CPF)!!.cards.first().insurances +=
            HiredInsurance(7001, "101", "1011", BigDecimal("4.90"), LocalDateTime.now())
        val vm = viewModel()
        vm.dispatch(DetailAction.GetDetailProduct(Products(accessionId = 7001)))
        assertTrue(settleUntil { vm.uiState.value.detailProduct != null })
        assertEquals(7001, vm.uiState.value.detailProduct!!.accessionId)
        assertTrue(vm.uiState.value.detailProduct!!.accordionInfo!!.coverageDetails.isEmpty())
        assertFalse(vm.uiState.value.isLoading)

        vm.dispatch(DetailAction.DownloadTerm(null, 7001, "Seguro"))
        assertFalse(vm.uiState.value.isLoading)
        assertFalse(vm.uiState.value.isLoadingPdf)
    }

    @Test fun unlockPendingMarksTheHomeForReloadAndContinuingWithoutProtectionDoesNot() {
        val dirty = AppModule().provideDirtyState()
        val vm = UnlockViewModel(UnlockAnalyticsModule.provideUnlockAnalytics(analytics), dirty)
        vm.dispatch(UnlockAction.ContinueWithoutProtection)
        assertFalse(dirty.getState(DirtyStateKey.HOME_KEY))
        vm.dispatch(UnlockAction.Pending)
        assertTrue(dirty.getState(DirtyStateKey.HOME_KEY))
    }

    @Test fun theUnlockOfferOfAProductWithoutPlanCoverageShowsItsTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AboutInsuranceTitles(Product("101")) }
        ScreenReader.settle(1)
        assertTrue(ScreenReader.texts(activity).contains(activity.getString(R.string.protection_card_text_title)))
    }
}
