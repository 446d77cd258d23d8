package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import androidx.lifecycle.ViewModelStore
import backend.BackendServer
import backend.Bank
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.GetSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.ValidateSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.ValidateSmsTokenActivity
import br.com.cysanex.dalrolia.commons.sms.SmsReceiver
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.hold
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.features.dynatrace.DynatraceHandler
import dalrolia.AnalyticsTracker
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Logged-in SMS token step-up: ValidateSmsTokenViewModel -> use cases -> CommonsModule's repository ->
 * SmsTokenApi (enviarSms / validarSms) -> stand-in. A sent token confirmed gives an authorization code the server
 * honours; wrong tokens use up the three attempts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ValidateSmsTokenViewModelTest {
    private lateinit var app: AppChain
    private lateinit var viewModel: ValidateSmsTokenViewModel
    private lateinit var results: List<ValidateSmsTokenResult>
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere()
        app = AppChain().apply { login() }
        app.userInfo.userInfo = User(cpf = Bank.DEMO_CPF, customerType = "1", cardAccountNumber = Bank.DEMO_CARD_ACCOUNT, selectedCreditCardId = "70001")
        val repository = CommonsModule().run { provideSmsTokenLoggedInRepository(provideSmsTokenLoggedInApi(app.retrofit), app.requestMaker) }
        viewModel = ValidateSmsTokenViewModel(ValidateSmsTokenLoggedInUseCase(repository), GetSmsTokenLoggedInUseCase(repository),
            DynatraceHandler(app.context, app.appConfig), analytics, app.twoFactor, app.userInfo, app.authInfo)
        results = app.record(viewModel.screen)
        viewModel.dispatch(ValidateSmsTokenAction.RequestNewSmsTokenAction) // sends a token to the phone
        app.until { ValidateSmsTokenResult.Failed in results }
    }
    @After fun tearDown() = BackendServer.stop()

    private fun confirm(token: String): ValidateSmsTokenResult {
        val before = results.size
        viewModel.dispatch(ValidateSmsTokenAction.FilledSmsTokenEvent(token))
        viewModel.dispatch(ValidateSmsTokenAction.ConfirmSmsTokenClickEvent)
        app.until { results.size > before + 2 && !viewModel.uiState.value.isLoading }
        return results.last()
    }

    @Test
    fun autofilledTokenGivesAnAuthorizationCodeTheServerHonours() {
        assertEquals("11*****4321", viewModel.uiState.value.phone)
        viewModel.dispatch(ValidateSmsTokenAction.FillToken(BackendServer.bank.lastSmsToken!!))
        app.until { results.any { it is ValidateSmsTokenResult.OnConfirmedSmsToken } }
        val confirmed = results.filterIsInstance<ValidateSmsTokenResult.OnConfirmedSmsToken>().single()
        assertEquals("11*****4321", confirmed.phone)
        assertTrue(BackendServer.bank.isAuthorized(Bank.DEMO_CPF, confirmed.authorizationCode))
    }

    @Test
    fun wrongTokensUseUpTheThreeAttempts() {
        val wrong = BackendServer.bank.lastSmsToken!!.map { if (it == '9') '0' else it + 1 }.joinToString("")
        assertEquals(ValidateSmsTokenResult.OnInvalidSmsToken("invalid_token", "wrong SMS token"), confirm(wrong))
        assertEquals(2, viewModel.uiState.value.validationAttempts)
        assertTrue(confirm(wrong) is ValidateSmsTokenResult.OnInvalidSmsToken)
        assertTrue(confirm(wrong) is ValidateSmsTokenResult.OnInvalidSmsTokenExceeded)
    }

    @Test
    fun leavingTheScreenWithoutATokenEndsTheTwoFactorWait() {
        val store = ViewModelStore()
        store.hold(viewModel)
        store.clear() // the screen went away
        assertFalse(app.twoFactor.hasObserver())
    }

    @Test
    fun leavingTheScreenUnregistersItsSmsReceiver() {
        val screen = Robolectric.buildActivity(ValidateSmsTokenActivity::class.java)
        screen.get().viewModelStore.hold(viewModel)
        val receivers = { shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count { it.broadcastReceiver is SmsReceiver } }
        screen.create()
        assertEquals(1, receivers())
        screen.destroy()
        assertEquals(0, receivers())
    }
}
