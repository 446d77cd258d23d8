package br.com.cysanex.dalrolia.commons.toggle

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.toggle.di.FeatureFlagsModule
import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Feature toggles, rules beside RouterHandlerTest's routing: FeatureFlagsModule's fetch from
 * nativo-feature-toggle for the session's card account, isEnabled = server value AND Firebase key,
 * isEnabledInternal = server value alone, and a failed fetch is swallowed, leaving the last toggles in force.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class FeatureTogglesTest {
    private lateinit var graph: CoreGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = CoreGraph(); graph.chain.login() }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun fetchedTogglesNeedTheirFirebaseKeyAndAFailedFetchKeepsTheLastOnes() {
        val module = FeatureFlagsModule()
        val store = module.providesFeatureFlagsProvider()
        val fetch = module.providesFeatureFlagUseCase(module.providesFeatureFlagsRepository(
            module.providesFeatureFlagsRemoteDataSource(module.provideNewAppApi(graph.chain.retrofit), graph.chain.userInfo, graph.chain.requestMaker), store))
        val toggles = module.providesFeatureFlagsStatusProvider(store, graph.remoteConfig)
        graph.chain.userInfo.userInfo = User(cpf = Bank.DEMO_CPF, cardAccountNumber = Bank.DEMO_CARD_ACCOUNT)
        BackendServer.bank.setToggle(Bank.DEMO_CARD_ACCOUNT, FeatureToggle.VirtualCard.internalToggle, false)
        graph.remote(FeatureToggle.StatementNative.firebaseToggle to true, FeatureToggle.VirtualCard.firebaseToggle to true,
            FeatureToggle.PrepayInstallmentNative.firebaseToggle to false)

        assertEquals(1, runBlocking { fetch().toList() }.size)
        val expected = listOf(true, false, false, true)
        val state = { listOf(toggles.isEnabled(FeatureToggle.StatementNative), toggles.isEnabled(FeatureToggle.VirtualCard),
            toggles.isEnabled(FeatureToggle.PrepayInstallmentNative), toggles.isEnabledInternal(FeatureToggle.PrepayInstallmentNative)) }
        assertEquals(expected, state())

        // Another client's account: the server refuses (403); the failure never reaches the caller.
        graph.chain.userInfo.userInfo = User(cpf = Bank.DEMO_CPF, cardAccountNumber = "9990001")
        BackendServer.bank.setToggle(Bank.DEMO_CARD_ACCOUNT, FeatureToggle.StatementNative.internalToggle, false)
        assertEquals(0, runBlocking { fetch().toList() }.size)
        assertEquals(expected, state())
    }
}
