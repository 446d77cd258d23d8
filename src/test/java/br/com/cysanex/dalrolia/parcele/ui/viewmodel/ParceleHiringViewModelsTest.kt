package br.com.cysanex.dalrolia.parcele.ui.viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph.Companion.settleUntil
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleLocalDataSourceProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.di.FeatureFlagsModule
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.di.AppModule
import br.com.cysanex.dalrolia.parcele.di.module.AnalyticsModule
import br.com.cysanex.dalrolia.parcele.di.module.DataStoreModule
import br.com.cysanex.dalrolia.parcele.di.module.DispatchersModule
import br.com.cysanex.dalrolia.parcele.di.module.HelpersModule
import br.com.cysanex.dalrolia.parcele.di.module.NetworkModule
import br.com.cysanex.dalrolia.parcele.di.module.RepositoryModule
import br.com.cysanex.dalrolia.parcele.di.module.UseCaseModule
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetHasInsuranceDisplayed
import br.com.cysanex.dalrolia.parcele.domain.usecase.HireInstallmentUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveTransactionsUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.DownPaymentValidator
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetFormattedAmountPerInstallmentUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.InstallmentOptionsFormatter
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.pix.presentation.event.MyPixEvent
import br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel.PixViewModel
import br.com.cysanex.dalrolia.parcele.ui.effect.QuantityOfInstallmentEffect
import br.com.cysanex.dalrolia.parcele.ui.event.BankSlipEvent
import br.com.cysanex.dalrolia.parcele.ui.event.QuantityOfInstallmentEvent
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import dalrolia.AnalyticsTracker
import dalrolia.InsuranceOptionsContent
import dalrolia.R
import dalrolia.SingletonHolders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * Parcele Fácil, the steps after choosing the debt: QuantityOfInstallmentsViewModel (simulate "saldototal",
 * choose the quantity, save it) -> SimulationSummaryViewModel -> BankSlipViewModel / PixViewModel (hire with the
 * down payment by bank slip or Pix: contratar) and ContractedViewModel, all over one InstallmentCacheImpl (one activity)
 * and the parcele modules' providers: NetworkModule's RemoteDataSourceImpl -> ParceleApi -> stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ParceleHiringViewModelsTest {
    private lateinit var chain: AppChain
    private val io = DispatchersModule.provideIODispatcher()
    private val store = DataStoreModule.provideInstallmentPreferences()
    private val analytics = java.lang.reflect.Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader,
        arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
    private val card get() = BackendServer.bank.client(AppChain.DEMO_CPF)!!.cards.first()

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        chain = AppChain()
        chain.userInfo.userInfo = User(cpf = AppChain.DEMO_CPF, cardAccountNumber = "4000123")
        if (FirebaseApp.getApps(chain.context).isEmpty()) FirebaseApp.initializeApp(chain.context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
        // The total balance step's choice, as TotalBalanceViewModel saves it.
        runBlocking { SaveTransactionsUseCase(io, store)(emptyList(), selectedOption = SingletonHolders.InstanceFour).first() }
    }

    @After fun tearDown() = BackendServer.stop()

    private val api get() = NetworkModule.provideRemoteDataSource(NetworkModule.providesParceleAPI(chain.retrofit), chain.requestMaker, store)
    private val pending get() = RepositoryModule.provideInstallmentCheckApiRepository(DataStoreModule.providesInstallmentManager(chain.userInfo, store, api, io))
    private val toggles get() = FeatureFlagsModule().providesFeatureFlagsStatusProvider(FeatureToggleLocalDataSourceProviderImpl(),
        AppModule().provideFirebaseCustomRemoteConfig(chain.prefs))
    private val hire get() = HireInstallmentUseCase(RepositoryModule.provideContractedRepository(api), chain.userInfo, toggles)
    private val fetchPayment get() = UseCaseModule.provideSaveInstallmentPaymentTypeUseCaseBaseImpl(
        RepositoryModule.provideSaveInstallmentPaymentType(DataStoreModule.providesInstallmentManager(chain.userInfo, store, api, io)),
        pending, UseCaseModule.provideGetPaymentOptionUseCase(io, store), toggles)

    private fun quantity(): QuantityOfInstallmentsViewModel {
        val ranges = RepositoryModule.provideInstallmentsQuantityRepository(store, api)
        val filter = HelpersModule.providesPaymentMethodFilter()
        return QuantityOfInstallmentsViewModel(
            UseCaseModule.providesGetInstallmentsOptionsUseCase(io, ranges, chain.userInfo, InstallmentOptionsFormatter(io, ranges, filter)),
            UseCaseModule.provideSavePaymentOptionUseCase(io, store), DownPaymentValidator(ranges), GetFormattedAmountPerInstallmentUseCase(),
            AnalyticsModule.providesInstallmentsQuantityAnalytics(analytics), filter, UseCaseModule.provideCacheCleanupInstallmentsUseCase(ranges),
            GetCurrentFlow(store), UseCaseModule.provideSaveInsuranceCardSelectedUseCase(io, store))
    }

    /** Simulates, selects option [index] and saves it; returns the chosen number of installments. */
    private fun chooseInstallments(index: Int): Int {
        val vm = quantity()
        val effects = mutableListOf<QuantityOfInstallmentEffect>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.effect.collect { effects += it } }
        assertTrue(settleUntil { vm.uiState.value.installmentChooserModel.selectedPaymentOption != null })
        vm.sendEvent(QuantityOfInstallmentEvent.InstallmentQuantitySelected(index))
        val chosen = vm.uiState.value.installmentChooserModel.selectedPaymentOption!!.installments
        vm.sendEvent(QuantityOfInstallmentEvent.ReloadRequested)
        assertTrue(settleUntil { effects.isNotEmpty() })
        assertEquals(QuantityOfInstallmentEffect.OnNavigation(SimulateRoute.SimulationSummaryScreen.route), effects.single())
        return chosen
    }

    @Test fun theChosenQuantityIsSummarisedAndHiredWithTheDownPaymentByBankSlip() {
        chain.login()
        val count = chooseInstallments(3)
        val summary = SimulationSummaryViewModel(analytics, UseCaseModule.provideGetItemSimulationSummaryUseCase(io, store),
            GetCurrentFlow(store), GetHasInsuranceDisplayed(store))
        assertTrue(settleUntil { summary.uiState.value.itemSimulationSummary.installments == count })
        assertTrue(summary.uiState.value.itemSimulationSummary.totalInstallmentAmount.isNotEmpty())

        val slip = BankSlipViewModel(fetchPayment, hire, AnalyticsModule.providesBankSlipAnalytics(analytics),
            GetCurrentSimulationInfo(pending, store), GetCurrentFlow(store), GetHasInsuranceDisplayed(store))
        slip.sendEvent(BankSlipEvent.Initial(false))
        assertTrue(settleUntil { slip.uiState.value.hasResult && !slip.uiState.value.isLoading })
        val line = slip.uiState.value.paymentOptions!!.bankSlip!!.digitalLine
        assertTrue(line, line.length == 47 && line.all(Char::isDigit))
        assertFalse(slip.uiState.value.isError)
        assertNull(slip.uiState.value.errorParcele)
        val plan = card.parcelePlans.single()
        assertEquals("saldototal", plan.option)
        assertEquals(count, plan.tx.installments)
    }

    @Test fun payingTheDownPaymentByPixShowsTheCopyAndPasteCode() {
        chain.login()
        chooseInstallments(0)
        val pix = PixViewModel(fetchPayment, hire, AnalyticsModule.providesPixAnalytics(analytics),
            GetCurrentSimulationInfo(pending, store), GetCurrentFlow(store), GetHasInsuranceDisplayed(store))
        pix.sendEvent(MyPixEvent.Initial(false))
        assertTrue(settleUntil { pix.uiState.value.data != null && !pix.uiState.value.isLoading })
        val code = pix.uiState.value.data!!.pix!!.copyPaste
        assertTrue(code, code.startsWith("PIX|") && code.endsWith("|" + card.parcelePlans.single().entry.toPlainString()))
        assertNull(pix.uiState.value.data!!.bankSlip)
        assertNull(pix.uiState.value.error)
    }

    @Test fun aPendingSimulationReportsItsFirstPaymentDateAndInsuranceValue() {
        pending.setSelectedInstallmentData(PaymentMethod(installmentValue = PaymentMethod.Valor(BigDecimal("123.45")),
            firstPaymentDate = "2024-03-10T00:00:00", activeInsurance = true, insuranceValue = PaymentMethod.Valor(BigDecimal("9.90"))))
        val info = runBlocking { GetCurrentSimulationInfo(pending, store)(isSimulationFlow = true).first() }
        assertEquals(listOf("2024-03-10", "9.90"), listOf(info.firstPaymentDate, info.insuranceValue))
    }

    @Test fun aDownPaymentOutOfRangeIsFlaggedAndNotSimulatedWhileAValidOneResimulates() {
        chain.login()
        val vm = quantity()
        assertTrue(settleUntil { vm.uiState.value.installmentChooserModel.selectedPaymentOption != null })
        val before = vm.uiState.value.installmentChooserModel.selectedPaymentOption!!
        vm.sendEvent(QuantityOfInstallmentEvent.DownPaymentInputted("1"))
        assertTrue(vm.uiState.value.hasDownPaymentError)
        vm.sendEvent(QuantityOfInstallmentEvent.SubmitClicked)
        settleUntil(1) { false }
        // No simulation ran: a successful one clears the flag and changes the options.
        assertTrue(vm.uiState.value.hasDownPaymentError)
        assertNull(vm.uiState.value.errorParcele)
        assertEquals(before, vm.uiState.value.installmentChooserModel.selectedPaymentOption)

        val max = RepositoryModule.provideInstallmentsQuantityRepository(store, api).getDownPaymentRange()!!.second.amount
        vm.sendEvent(QuantityOfInstallmentEvent.DownPaymentInputted(max.movePointRight(2).toBigInteger().toString()))
        assertFalse(vm.uiState.value.hasDownPaymentError)
        vm.sendEvent(QuantityOfInstallmentEvent.SubmitClicked)
        assertTrue(settleUntil { vm.uiState.value.installmentChooserModel.selectedPaymentOption != before })
        val after = vm.uiState.value.installmentChooserModel.selectedPaymentOption!!
        assertEquals(before.installments, after.installments)
        assertTrue("$after vs $before", after.installmentAmountUnformatted < before.installmentAmountUnformatted)
    }

    @Test fun submittingTheUnchangedDownPaymentAgainFlagsNoError() {
        chain.login()
        val vm = quantity()
        assertTrue(settleUntil { vm.uiState.value.installmentChooserModel.selectedPaymentOption != null })
        vm.sendEvent(QuantityOfInstallmentEvent.SubmitClicked)
        settleUntil(1) { false }
        assertFalse(vm.uiState.value.hasDownPaymentError)
    }

    @Test fun hiringAfterTheSessionEndedShowsTheErrorAndStopsLoading() {
        chain.login()
        chooseInstallments(0)
        chain.authInfo.authInfo = null
        val vm = ContractedViewModel(AnalyticsModule.providesContractedAnalytics(analytics), hire, GetCurrentFlow(store))
        assertTrue(settleUntil { vm.uiState.value.error != null })
        assertFalse(vm.uiState.value.isLoading)
        assertTrue(card.parcelePlans.isEmpty())
    }

    @Test fun theInsuranceSheetShowsTheUnemploymentCoverageUnderItsOwnTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Column { InsuranceOptionsContent {} } }
        ScreenReader.settle(1)
        val title = activity.getString(R.string.parcele_easy_installment_insurance_title_involuntary_unemployment)
        assertTrue(ScreenReader.texts(activity).toString(), ScreenReader.texts(activity).any { it.trim('[', ']') == title })
    }
}
