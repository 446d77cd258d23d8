package br.com.cysanex.dalrolia.authentication.features.gate.viewmodel

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateAction
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateResult
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleLocalDataSourceProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.di.FeatureFlagsModule
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.TestGraph
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Gate: the card picked from the client identification becomes the session's card, the toggles are fetched
 * for it, then Routes.Home; the confirmation sheet shows until rcn_card_home_gate_card_selection_limit confirmations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class GateViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: GateViewModel
    private val toggleStore = FeatureToggleLocalDataSourceProviderImpl()

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        val module = FeatureFlagsModule()
        val toggles = module.providesFeatureFlagUseCase(module.providesFeatureFlagsRepository(
            module.providesFeatureFlagsRemoteDataSource(module.provideNewAppApi(graph.retrofit), graph.userInfo, graph.executor), toggleStore))
        viewModel = GateViewModel().also {
            it.analytics = graph.analytics; it.appConfig = graph.config; it.creditCardStatusInfo = graph.cardStatus
            it.customRemoteConfig = graph.remoteConfig; it.customSharedPreferences = graph.prefs
            it.digitalAccountStatusInfo = graph.accountStatus; it.fetchFeatureFlagsUseCase = toggles
            it.marketingCloud = graph.marketingCloud; it.router = graph.router; it.userInfo = graph.userInfo
        }
    }
    @After fun tearDown() = BackendServer.stop()

    private fun pickTheCard(selectionLimit: Long): List<GateResult> {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("rcn_card_home_gate_card_selection_limit" to selectionLimit))
        graph.until("remote config defaults") { defaults.isComplete }
        val gate = runBlocking { graph.clientIdentification.execute() }
        graph.userInfo.userInfo = graph.userInfo.userInfo!!.copy(cardAccountNumber = "", selectedCreditCardId = "")
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(GateAction.FetchData(gate))
        viewModel.dispatch(GateAction.SelectCard(gate.gateCards!!.first()))
        return results
    }

    @Test
    fun pickedCardBecomesTheSessionsCardThenHome() {
        pickTheCard(selectionLimit = 0)
        graph.until("home") { graph.routes.isNotEmpty() }
        assertEquals(listOf<Any>(Routes.Home), graph.routes)
        assertEquals(Bank.DEMO_CARD_ACCOUNT, graph.userInfo.userInfo!!.cardAccountNumber)
        assertEquals("4321", graph.userInfo.userInfo!!.lastNumber)
        assertFalse(toggleStore.featureToggleMap.isEmpty())
    }

    @Test
    fun confirmationSheetUntilTheLimitThenConfirmGoesHome() {
        val results = pickTheCard(selectionLimit = 1)
        graph.until("sheet") { results.isNotEmpty() }
        assertTrue(results.single() is GateResult.OnShowSelectCardDialog)
        assertEquals(emptyList<Any>(), graph.routes)
        viewModel.dispatch(GateAction.ValidateCardAttempts)
        graph.until("home") { graph.routes.isNotEmpty() }
        assertEquals(1, graph.prefs.getInt("ATTEMPTS_SELECT_CARD_VALIDATION", 0))
    }
}
