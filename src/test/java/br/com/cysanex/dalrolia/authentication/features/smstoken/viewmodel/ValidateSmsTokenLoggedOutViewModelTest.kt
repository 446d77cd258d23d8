package br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.SmsTokenLoggedOutDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.GetSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.SmsTokenLoggedOutRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.ValidateSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.features.dynatrace.DynatraceHandler
import br.com.cysanex.dalrolia.homebank.TestGraph
import dalrolia.SmsTokenLoggedOutApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * SMS step of the logged-out password creation (after the cellphone confirmation, whose view model
 * resolves its actions through the hidden loader): the token sent to the phone is confirmed and its
 * authorization code goes on; wrong tokens count down to the end of the flow; a resent SMS replaces the first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ValidateSmsTokenLoggedOutViewModelTest {
    private lateinit var app: AppChain
    private lateinit var g: TestGraph
    private lateinit var getSms: GetSmsTokenLoggedOutUseCase
    private lateinit var vm: ValidateSmsTokenLoggedOutViewModel
    private lateinit var results: List<ValidateSmsTokenResult>
    private val phone = "11987654321"

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); app = AppChain(); g = TestGraph()
        val repository = SmsTokenLoggedOutRepositoryImpl(
            SmsTokenLoggedOutDataSourceImpl(app.api(SmsTokenLoggedOutApi::class.java), app.requestMaker, app.appConfig), app.userInfo)
        getSms = GetSmsTokenLoggedOutUseCase(repository)
        vm = ValidateSmsTokenLoggedOutViewModel(ValidateSmsTokenLoggedOutUseCase(repository), getSms,
            DynatraceHandler(app.context, app.appConfig), g.analytics)
        results = g.record(vm.screen)
        // The cellphone confirmation step asks for the SMS and opens this screen with its answer.
        val sms = runBlocking { getSms.execute(AppChain.DEMO_CPF, phone).first() }
        vm.dispatch(ValidateSmsTokenAction.Init(ValidateSmsTokenScreenModel(phone = phone, idToken = sms.idToken,
            cpf = AppChain.DEMO_CPF, accessToken = sms.accessToken, accountNumber = sms.accountNumber, email = sms.email)))
    }

    @After fun tearDown() = BackendServer.stop()

    private inline fun <reified T : ValidateSmsTokenResult> awaitResults(count: Int): List<T> {
        g.until("$count ${T::class.simpleName}") { results.filterIsInstance<T>().size >= count && !vm.uiState.value.isLoading }
        return results.filterIsInstance<T>()
    }

    private fun type(token: String) {
        vm.dispatch(ValidateSmsTokenAction.FilledSmsTokenEvent(token))
        vm.dispatch(ValidateSmsTokenAction.ConfirmSmsTokenClickEvent)
    }

    @Test
    fun sixDigitTokenFromTheSmsConfirmsAtOnceWithAValidAuthorizationCode() {
        vm.dispatch(ValidateSmsTokenAction.FillToken(BackendServer.bank.lastSmsToken!!))
        val confirmed = awaitResults<ValidateSmsTokenResult.OnConfirmedSmsToken>(1).single()
        assertEquals(AppChain.DEMO_CPF, confirmed.cpf)
        assertEquals(phone, confirmed.phone)
        assertTrue(BackendServer.bank.isAuthorized(AppChain.DEMO_CPF, confirmed.authorizationCode))
    }

    @Test
    fun wrongTokensCountDownThenTheFlowEnds() {
        val wrong = if (BackendServer.bank.lastSmsToken == "000000") "111111" else "000000"
        repeat(2) { n -> type(wrong); awaitResults<ValidateSmsTokenResult.OnInvalidSmsToken>(n + 1) }
        assertEquals(1, vm.uiState.value.validationAttempts)
        type(wrong)
        assertEquals("invalid_token", awaitResults<ValidateSmsTokenResult.OnInvalidSmsTokenExceeded>(1).single().error)
        assertTrue(results.none { it is ValidateSmsTokenResult.OnConfirmedSmsToken })
    }

    @Test
    fun resentSmsReplacesTheFirstAndItsTokenConfirms() {
        val first = vm.uiState.value.idToken
        vm.dispatch(ValidateSmsTokenAction.ResendSmsTokenAction)
        awaitResults<ValidateSmsTokenResult.Processing>(1)
        assertTrue(vm.uiState.value.idToken != first)
        type(BackendServer.bank.lastSmsToken!!)
        awaitResults<ValidateSmsTokenResult.OnConfirmedSmsToken>(1)
    }
}
