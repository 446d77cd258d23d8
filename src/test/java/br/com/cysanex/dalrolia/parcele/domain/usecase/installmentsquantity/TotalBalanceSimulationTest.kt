package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph
import br.com.cysanex.dalrolia.parcele.di.module.DataStoreModule
import br.com.cysanex.dalrolia.parcele.di.module.DispatchersModule
import br.com.cysanex.dalrolia.parcele.di.module.HelpersModule
import br.com.cysanex.dalrolia.parcele.di.module.NetworkModule
import br.com.cysanex.dalrolia.parcele.di.module.RepositoryModule
import br.com.cysanex.dalrolia.parcele.di.module.UseCaseModule
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.InstallmentsOptionsModel
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveTransactionsUseCase
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import br.com.cysanex.dalrolia.parcele.ui.effect.TotalBalanceEffect
import br.com.cysanex.dalrolia.parcele.ui.viewmodel.TotalBalanceViewModel
import br.com.cysanex.dalrolia.commons.flow.FlowResult
import dalrolia.SingletonHolders
import dalrolia.StateHolders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * Parcele Fácil, total balance -> quantity step: TotalBalanceViewModel saves the debt's transactions, then
 * UseCaseModule's GetInstallmentsOptionsUseCaseImpl simulates "saldototal" through the same store
 * (InstallmentsQuantityRepositoryImpl -> RemoteDataSourceImpl -> stand-in) and keeps the down-payment range the
 * DownPaymentValidator checks (input in cents, both bounds inclusive, unparsable input refused).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class TotalBalanceSimulationTest {
    @After fun tearDown() = BackendServer.stop()

    @Test fun totalBalanceSimulationKeepsTheDownPaymentRangeTheValidatorChecks() {
        val graph = StandInGraph.started().logIn()
        val io = DispatchersModule.provideIODispatcher()
        val store = DataStoreModule.provideInstallmentPreferences()
        val api = NetworkModule.provideRemoteDataSource(NetworkModule.providesParceleAPI(graph.retrofit), graph.requestExecutor, store)
        val account = RepositoryModule.provideSimulateInstallmentRepository(DataStoreModule.providesInstallmentManager(graph.userInfo, store, api, io))
        val total = TotalBalanceViewModel(graph.analytics, UseCaseModule.provideGetItemSimulateTotalBalanceUseCase(account), SaveTransactionsUseCase(io, store))
        val effects = mutableListOf<TotalBalanceEffect>()
        CoroutineScope(Dispatchers.Unconfined).launch { total.effect.collect { effects += it } }
        assertTrue(StandInGraph.settleUntil { total.uiState.value.totalPrice.signum() != 0 })
        total.sendEvent(StateHolders.StateSingletonB)
        assertTrue(StandInGraph.settleUntil { effects.isNotEmpty() })
        assertEquals(TotalBalanceEffect.OnNavigation(SimulateRoute.QuantityOfInstallmentsScreen.route), effects.single())

        val ranges = RepositoryModule.provideInstallmentsQuantityRepository(store, api)
        val options = UseCaseModule.providesGetInstallmentsOptionsUseCase(io, ranges, graph.userInfo,
            InstallmentOptionsFormatter(io, ranges, HelpersModule.providesPaymentMethodFilter()))
        val result = runBlocking { options(GetInstallmentsOptionsUseCase.Params()).first() }
        assertTrue(result.toString(), result is FlowResult.Success)
        val (min, max) = ranges.getDownPaymentRange()!!
        fun cents(v: BigDecimal) = v.movePointRight(2).toBigInteger().toString()
        val validator = DownPaymentValidator(ranges)
        assertTrue(validator(cents(min.amount)))
        assertTrue(validator(cents(max.amount)))
        assertFalse(validator(cents(max.amount + BigDecimal("0.01"))))
        assertFalse(validator("12,50"))
    }

    @Test fun aLargestCountOfferedOnlyWithJumpCycleDoesNotChangeTheDefaultChoiceOutsideJumpCycle() {
        val graph = StandInGraph.started().logIn()
        val io = DispatchersModule.provideIODispatcher()
        val store = DataStoreModule.provideInstallmentPreferences()
        val api = NetworkModule.provideRemoteDataSource(NetworkModule.providesParceleAPI(graph.retrofit), graph.requestExecutor, store)
        // The total balance step's choice, as TotalBalanceViewModel saves it.
        runBlocking { SaveTransactionsUseCase(io, store)(emptyList(), selectedOption = SingletonHolders.InstanceFour).first() }
        val ranges = RepositoryModule.provideInstallmentsQuantityRepository(store, api)
        val simulation = runBlocking { ranges.getInstallmentOptions(null, null, graph.userInfo.userInfo!!.cardAccountNumber).first() }.simulation
        assertFalse(simulation.hasOnlyJumpCyclePlans)
        val format = InstallmentOptionsFormatter(io, ranges, HelpersModule.providesPaymentMethodFilter())
        val plain = runBlocking { format(InstallmentsOptionsModel(simulation, null)) }.installmentChooserModel
        // the same simulation plus one more installment offered only as a jump-cycle plan
        val largest = simulation.paymentOptions.maxBy { it.installments }
        val withJumpCycle = simulation.copy(hasJumpCyclePlans = true,
            paymentOptions = simulation.paymentOptions + largest.copy(installments = largest.installments + 1, isJumpCycleActive = true))
        val chooser = runBlocking { format(InstallmentsOptionsModel(withJumpCycle, null)) }.installmentChooserModel
        assertEquals(plain.amountPerInstallment, chooser.amountPerInstallment)
        assertEquals(plain.paymentOptionsByInstallment, chooser.paymentOptionsByInstallment)
    }
}
