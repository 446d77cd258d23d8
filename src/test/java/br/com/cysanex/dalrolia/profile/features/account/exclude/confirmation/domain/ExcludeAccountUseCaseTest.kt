package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.domain

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.homebank.TestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.di.ExcludeAccountModule
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeResult
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.viewmodel.ExcludeAccountHomeViewModel

/** Delete account: its start opens the privacy policy only on a trusted host; the confirmed exclusion removes the client's app user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ExcludeAccountUseCaseTest {
    private lateinit var graph: TestGraph

    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn() }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun confirmedExclusionRemovesTheUser() = runBlocking {
        val module = ExcludeAccountModule()
        val repository = module.provideExcludeAccountRepository(module.provideExcludeAccountApi(graph.retrofit), graph.executor, graph.userInfo)
        ExcludeAccountUseCase(repository).execute().first()
        assertEquals(null, BackendServer.bank.client(Bank.DEMO_CPF))
    }

    @Test
    fun privacyPolicyOpensOnlyOnATrustedHost() {
        val viewModel = ExcludeAccountHomeViewModel(graph.analytics, graph.remoteConfig)
        val results = graph.record(viewModel.screen)
        AppChain.remoteConfigDefaults(mapOf("rcs_core_privacy_policy_url" to "https://other.example/?back=https://www.northmart.example/"))
        viewModel.dispatch(ExcludeAccountHomeAction.Submit)
        AppChain.remoteConfigDefaults(mapOf("rcs_core_privacy_policy_url" to "https://www.northmart.example/privacidade"))
        viewModel.dispatch(ExcludeAccountHomeAction.Submit)
        graph.until("the policy result") { results.isNotEmpty() }
        assertEquals(listOf(ExcludeAccountHomeResult.OnOpenPrivacyPolicy("https://www.northmart.example/privacidade")), results)
    }
}
