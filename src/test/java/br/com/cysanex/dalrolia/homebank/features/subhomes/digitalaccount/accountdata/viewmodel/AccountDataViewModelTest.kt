package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.core.RecordingRouter
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi.AccountDataAction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account data: agency, account and institution are the ones the server's client identification gave at
 * login; "check rates" opens the account fees page of the PWA, under the "route" argument RouterHandler reads (without
 * it RouterHandler.resolveRoute sends a WebView route to Parcele).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class AccountDataViewModelTest {
    @Before fun setUp() { BackendServer.start(); BackendServer.pointAppHere() }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun showsTheIdentifiedAccountAndOpensItsFees() {
        val graph = TestGraph().logIn()
        runBlocking { graph.clientIdentification.execute() }
        val router = RecordingRouter()
        val viewModel = AccountDataViewModel(graph.analytics, graph.userInfo, router)
        with(viewModel.uiState.value) {
            assertEquals(listOf("0001", "12345678", "999", "Banco Exemplo S.A."), listOf(agency, checkingAccount, institutionCode, institutionName))
        }
        viewModel.dispatch(AccountDataAction.CheckRatesClick)
        assertEquals(Routes.WebView, router.routes.single().first)
        assertEquals("/contaperfil/tarifas", router.routes.single().second!!.getString("route"))
    }
}
