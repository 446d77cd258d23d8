package br.com.cysanex.dalrolia.profile.features.profile.viewmodel

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase
import br.com.cysanex.dalrolia.commons.features.user.username.domain.GetUsernameUseCase
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.profile.di.ProfileModule
import br.com.cysanex.dalrolia.profile.features.cardsettings.domain.GetCardSettingsOptInsUseCase
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile hub: the card-settings entry opens the screen with the opt-ins the server holds for the card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ProfileViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: ProfileViewModel

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        val commons = CommonsModule()
        val profile = ProfileModule()
        val logout = LogoutUseCase(commons.provideInvalidateTokenRepository(commons.provideInvalidateTokenApi(graph.retrofit), graph.executor), graph.prefs, graph.router)
        viewModel = ProfileViewModel(graph.analytics, GetUsernameUseCase(commons.provideUsernameRepository(graph.storage)), logout, graph.userInfo,
            GetCardSettingsOptInsUseCase(profile.provideCardSettingsRepository(profile.provideCardSettingsApi(graph.retrofit), graph.executor)))
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun cardSettingsEntryOpensWithTheServersOptIns() {
        BackendServer.bank.client(Bank.DEMO_CPF)!!.cards.first().limitUpdateOptIn = false
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(ProfileAction.Logout) // the card-settings entry (names as written)
        graph.until("card settings result") { results.isNotEmpty() && !viewModel.uiState.value.isLoading }
        assertEquals(ProfileResult.OnShowCardSettingsScreen(isAutomaticLimitIncrease = false, isAcceptEmailReceipt = true), results.single())
    }
}
