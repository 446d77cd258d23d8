package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.commons.features.insurance.domain.GetEligibleInsuranceUseCase
import br.com.cysanex.dalrolia.commons.features.keyboard.data.GetVirtualKeyboardDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.keyboard.data.GetVirtualKeyboardRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.keyboard.domain.GetVirtualKeyboardUseCase
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.data.UnblockCreditCardDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.domain.UnblockCreditCardRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.domain.UnblockCreditCardUseCase
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.features.dirtystate.DirtyStateHandler
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler
import dalrolia.CreditCardApi
import dalrolia.InsuranceService
import dalrolia.VirtualKeyboardService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Unblock a credit card with its PIN, as ValidatePinUnblockCreditCardActivity and KeyboardScreenBody drive it: the right PIN unblocks the card on the server, marks home and card
 * sub-home for reload and, with no insurance offer, closes; wrong PINs count down 2, 1, then PasswordBlocked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ValidatePinUnblockCreditCardViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: ValidatePinUnblockCreditCardViewModel
    private lateinit var results: List<KeyboardResult>
    private val dirty = DirtyStateHandler()

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        BackendServer.bank.blockCard(Bank.DEMO_CPF)
        val commons = CommonsModule()
        viewModel = ValidatePinUnblockCreditCardViewModel(
            GetVirtualKeyboardUseCase(GetVirtualKeyboardRepositoryImpl(GetVirtualKeyboardDataSourceImpl(graph.retrofit.create(VirtualKeyboardService::class.java), graph.executor))),
            UnblockCreditCardUseCase(UnblockCreditCardRepositoryImpl(UnblockCreditCardDataSourceImpl(graph.retrofit.create(CreditCardApi::class.java), graph.executor, graph.userInfo))),
            GetEligibleInsuranceUseCase(commons.provideInsuranceRepository(graph.retrofit.create(InsuranceService::class.java), graph.executor, graph.userInfo, graph.config)),
            graph.userInfo, graph.config, CryptoHandler(graph.config),
        ).also {
            it.dirtyState = dirty; it.router = graph.router; it.customRemoteConfig = graph.remoteConfig
            it.analytics = graph.analytics; it.creditCardStatusInfo = graph.cardStatus
        }
        results = graph.record(viewModel.screen)
        viewModel.dispatch(KeyboardAction.Initialize)
        viewModel.dispatch(KeyboardAction.Start)
        graph.until("keyboard") { viewModel.uiState.value.encryptedDigits.isNotEmpty() && !viewModel.uiState.value.isLoading }
    }
    @After fun tearDown() = BackendServer.stop()

    private fun enter(pin: String) = graph.enterPin(viewModel, results, pin)

    @Test
    fun rightPinUnblocksTheCardAndMarksTheHomesForReload() {
        assertEquals(KeyboardResult.UnblockSuccess, enter(Bank.DEMO_PIN))
        assertEquals("Ativo", BackendServer.bank.client(Bank.DEMO_CPF)!!.cards.first().holder.situation)
        assertEquals(true to true, dirty.getState(DirtyStateKey.HOME_KEY) to dirty.getState(DirtyStateKey.CREDIT_CARD_KEY))
        viewModel.handleEligibleStatus()
        graph.until("closed") { results.last() == KeyboardResult.Close }
        assertEquals(emptyList<Any>(), graph.routes)
    }

    @Test
    fun wrongPinsCountDownToBlocked() {
        assertEquals(KeyboardResult.WrongPassword, enter("9999"))
        assertEquals(2, viewModel.uiState.value.remainingAttemptsToValidatePin)
        assertEquals(KeyboardResult.WrongPassword, enter("9998"))
        assertEquals(KeyboardResult.PasswordBlocked, enter("9997"))
        assertEquals("Bloqueado", BackendServer.bank.client(Bank.DEMO_CPF)!!.cards.first().holder.situation)
    }
}
