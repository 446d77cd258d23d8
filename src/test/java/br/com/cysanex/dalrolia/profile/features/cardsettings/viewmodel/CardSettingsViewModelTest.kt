package br.com.cysanex.dalrolia.profile.features.cardsettings.viewmodel

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.profile.di.ProfileModule
import br.com.cysanex.dalrolia.profile.features.cardsettings.domain.SaveCardSettingsOptInsUseCase
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Card settings opt-ins: a changed switch enables saving; saving stores both opt-ins on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class CardSettingsViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: CardSettingsViewModel
    private val card get() = BackendServer.bank.client(Bank.DEMO_CPF)!!.cards.first()

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        val module = ProfileModule()
        viewModel = CardSettingsViewModel(graph.analytics,
            SaveCardSettingsOptInsUseCase(module.provideCardSettingsRepository(module.provideCardSettingsApi(graph.retrofit), graph.executor)), graph.userInfo)
        viewModel.dispatch(CardSettingsAction.Init(isAutomaticLimitIncrease = true, isAcceptEmailReceipt = true))
    }
    @After fun tearDown() = BackendServer.stop()

    @Test
    fun switchingOffTheLimitIncreaseSavesItOnTheServer() {
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(CardSettingsAction.Close) // the limit-increase switch
        assertTrue(viewModel.uiState.value.hasChangedOptIns)
        viewModel.dispatch(CardSettingsAction.Dismiss) // save
        graph.until("saved") { results.isNotEmpty() }
        assertEquals(CardSettingsResult.Success, results.single())
        assertFalse(card.limitUpdateOptIn)
        assertTrue(card.emailOptIn)
    }

    @Test
    fun switchingBackLeavesNothingToSave() {
        viewModel.dispatch(CardSettingsAction.Retry) // the e-mail receipt switch
        viewModel.dispatch(CardSettingsAction.Retry)
        assertFalse(viewModel.uiState.value.hasChangedOptIns)
    }
}
