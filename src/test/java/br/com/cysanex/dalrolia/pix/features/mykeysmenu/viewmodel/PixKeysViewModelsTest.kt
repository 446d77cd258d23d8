package br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel

import backend.BackendServer
import backend.PixKey
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.accountmanagement.StandInGraph.Companion.settleUntil
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.pix.di.PixNetworkModule
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.usecase.GetKeysWithClaimsUseCaseImpl
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.usecase.GetPixKeysUseCaseImpl
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyAction
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyResult
import br.com.cysanex.dalrolia.pix.navigation.route.Routes
import br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel.RegisterKeyViewModel
import br.com.cysanex.dalrolia.pix.repository.PixRepositoryImpl
import dalrolia.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime

/**
 * Pix: my keys, register key: MyKeysViewModel -> GetKeysWithClaimsUseCaseImpl and RegisterKeyViewModel ->
 * GetPixKeysUseCaseImpl (MyKeysUseCaseModule's bindings) -> PixRepositoryImpl -> PixNetworkModule -> stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class PixKeysViewModelsTest {
    private lateinit var chain: AppChain
    private val keys get() = BackendServer.bank.client(AppChain.DEMO_CPF)!!.account!!.pixKeys

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); chain = AppChain() }
    @After fun tearDown() = BackendServer.stop()

    private fun repository() = PixRepositoryImpl(PixNetworkModule.provideRemoteDataSource(
        PixNetworkModule.providePixApi(chain.retrofit), chain.requestMaker))

    /** No test here checks tracking: every AnalyticsTracker call (all return Unit) is dropped. */
    private val analytics = java.lang.reflect.Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader,
        arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker

    private fun myKeys() = MyKeysViewModel(GetKeysWithClaimsUseCaseImpl(repository()), analytics)

    @Test fun myKeysListsTheKeysWithTheirClaimAndRegisterKeyTheSameKeys() {
        chain.login()
        keys.last().claim = "PORTABILIDADE"
        val vm = myKeys()
        val register = RegisterKeyViewModel(GetPixKeysUseCaseImpl(repository()))
        assertTrue(settleUntil { vm.uiState.value.pixKeys.isNotEmpty() && register.uiState.value.pixKeys.isNotEmpty() })
        val state = vm.uiState.value
        assertEquals(listOf("11144477735", "ana.demo@example.com"), state.pixKeys.map { it.chavePix })
        assertEquals(listOf("", "PORTABILIDADE"), state.pixKeys.map { it.reivindicacaoTipo.orEmpty() })
        assertFalse(state.isLoading || state.isError || state.hasMoreThan5Keys)
        assertEquals(state.pixKeys.map { it.chavePix }, register.uiState.value.pixKeys.map { it.chavePix })
    }

    @Test fun theKeyLimitNoticeShowsFromTheFifthKey() {
        chain.login()
        (1..3).forEach { keys += PixKey("chave-aleatoria-$it", 4, LocalDateTime.now()) }
        val vm = myKeys()
        assertTrue(settleUntil { vm.uiState.value.pixKeys.size == 5 })
        assertTrue(vm.uiState.value.hasMoreThan5Keys)
    }

    @Test fun openingAKeyOrRegisteringOneNavigatesToTheDestinationTheActionCarries() {
        val vm = myKeys()
        val results = mutableListOf<MyKeyResult>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.screen.collect { results += it } }
        vm.dispatch(MyKeyAction.GoToStepRegisterKey(Routes.RegisterPixKey.route))
        vm.dispatch(MyKeyAction.GoToStepMyKey(Routes.MyKey.route + "/{}"))
        assertTrue(settleUntil { results.size == 2 })
        assertEquals(setOf(MyKeyResult.NavigateTo("register-pix-key"), MyKeyResult.NavigateTo("mykey/{}")), results.toSet())
    }

    @Test fun keysThatCantBeFetchedShowTheErrorOnMyKeysAndLeaveRegisterKeyEmpty() {
        val vm = myKeys()
        val register = RegisterKeyViewModel(GetPixKeysUseCaseImpl(repository()))
        assertTrue(settleUntil { vm.uiState.value.isError })
        assertFalse(vm.uiState.value.isLoading)
        assertTrue(vm.uiState.value.pixKeys.isEmpty())
        assertTrue(register.uiState.value.pixKeys.isEmpty())
    }
}
