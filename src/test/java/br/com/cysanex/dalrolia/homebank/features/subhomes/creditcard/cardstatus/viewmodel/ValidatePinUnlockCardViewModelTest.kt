package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel

import br.com.cysanex.dalrolia.LaunchApplication
import org.robolectric.annotation.Config
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.commons.features.keyboard.data.GetVirtualKeyboardDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.keyboard.data.GetVirtualKeyboardRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.keyboard.domain.GetVirtualKeyboardUseCase
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.data.UnlockCardDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.data.UnlockCardRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain.UnlockCardUseCase
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler
import dalrolia.CardUnlockApi
import dalrolia.VirtualKeyboardService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Unlock a card with its PIN on the virtual keyboard: right PIN unlocks; a wrong one counts down to blocked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ValidatePinUnlockCardViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: ValidatePinUnlockCardViewModel
    private lateinit var results: List<KeyboardResult>

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        BackendServer.bank.blockCard(Bank.DEMO_CPF)
        viewModel = ValidatePinUnlockCardViewModel(
            graph.analytics,
            GetVirtualKeyboardUseCase(GetVirtualKeyboardRepositoryImpl(GetVirtualKeyboardDataSourceImpl(graph.retrofit.create(VirtualKeyboardService::class.java), graph.executor))),
            UnlockCardUseCase(UnlockCardRepositoryImpl(UnlockCardDataSourceImpl(graph.retrofit.create(CardUnlockApi::class.java), graph.executor)), graph.userInfo),
            graph.userInfo, CryptoHandler(graph.config),
        )
        results = graph.record(viewModel.screen)
        viewModel.dispatch(KeyboardAction.ScreenCreated)
        graph.until("keyboard") { viewModel.uiState.value.encryptedDigits.isNotEmpty() && !viewModel.uiState.value.isLoading }
    }
    @After fun tearDown() = BackendServer.stop()

    private fun enter(pin: String) = graph.enterPin(viewModel, results, pin)

    @Test
    fun rightPinUnlocksTheCard() {
        assertEquals(KeyboardResult.UnlockCard, enter(Bank.DEMO_PIN))
        assertEquals("Ativo", BackendServer.bank.client(Bank.DEMO_CPF)!!.cards.first().holder.situation)
    }

    @Test
    fun wrongPinCountsDownToBlocked() {
        assertEquals(KeyboardResult.InvalidPin, enter("9999"))
        assertEquals(2, viewModel.uiState.value.remainingAttemptsToValidatePin)
        enter("9998")
        assertEquals(KeyboardResult.BlockedCard, enter("9997"))
    }
}
