package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.keyboard.data.GetVirtualKeyboardDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.keyboard.data.GetVirtualKeyboardRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.keyboard.domain.GetVirtualKeyboardUseCase
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.validatepin.domain.ValidatePinUseCase
import br.com.cysanex.dalrolia.homebank.TestGraph
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler
import dalrolia.PinValidationApi
import dalrolia.VirtualKeyboardService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Card PIN validation on the virtual keyboard, as ValidatePinActivity and KeyboardScreenBody drive it: the
 * keyboard comes from the server on start; the right PIN gives back the server's authorization code (which the
 * e-mail/cellphone/address changes then present), a wrong one WrongPassword with the attempts left; the keyboard
 * takes 4 digits at most and backspace drops one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ValidatePinViewModelTest {
    private lateinit var graph: TestGraph
    private lateinit var viewModel: ValidatePinViewModel
    private lateinit var results: List<KeyboardResult>

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); graph = TestGraph().logIn()
        viewModel = ValidatePinViewModel(
            graph.analytics,
            GetVirtualKeyboardUseCase(GetVirtualKeyboardRepositoryImpl(GetVirtualKeyboardDataSourceImpl(graph.retrofit.create(VirtualKeyboardService::class.java), graph.executor))),
            ValidatePinUseCase(ValidatePinRepositoryImpl(ValidatePinDataSourceImpl(graph.retrofit.create(PinValidationApi::class.java), graph.executor), graph.userInfo)),
            CryptoHandler(graph.config), graph.userInfo,
        )
        results = graph.record(viewModel.screen)
        viewModel.dispatch(KeyboardAction.Initialize)
        viewModel.dispatch(KeyboardAction.Load)
        graph.until("keyboard") { viewModel.uiState.value.encryptedDigits.isNotEmpty() && !viewModel.uiState.value.isLoading }
    }
    @After fun tearDown() = BackendServer.stop()

    private fun press(digits: String) = digits.forEach { d ->
        viewModel.dispatch(KeyboardAction.AddDigit(viewModel.uiState.value.encryptedDigits.first { it.key == d.toString() }))
    }

    @Test
    fun rightPinGivesBackTheServersAuthorizationCode() {
        press(Bank.DEMO_PIN)
        viewModel.dispatch(KeyboardAction.SetPasswordValid)
        graph.until("PIN answer") { results.isNotEmpty() }
        val code = (results.single() as KeyboardResult.OnConfirmedPassword).authorizationCode
        assertTrue("the server accepts the code", BackendServer.bank.isAuthorized(Bank.DEMO_CPF, code))
    }

    @Test
    fun wrongPinReportsWrongPasswordWithTheAttemptsLeft() {
        assertEquals(KeyboardResult.WrongPassword, graph.enterPin(viewModel, results, "9999"))
        assertEquals(2, viewModel.uiState.value.remainingAttemptsToValidatePin)
    }

    @Test
    fun keyboardTakesFourDigitsAndBackspaceDropsOne() {
        press("12345")
        assertEquals("1234" to true, viewModel.uiState.value.password to viewModel.uiState.value.isOverlay)
        viewModel.dispatch(KeyboardAction.SetHelpCtaClickable)
        assertEquals("123" to 3, viewModel.uiState.value.password to viewModel.uiState.value.encryptedPassword.size)
    }
}
