package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.authentication.di.AuthenticationModule
import br.com.cysanex.dalrolia.authentication.features.password.data.CreatePasswordApi
import br.com.cysanex.dalrolia.authentication.features.password.domain.CreatePasswordUseCase
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordAction
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.SmsTokenLoggedOutDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.GetSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.SmsTokenLoggedOutRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.ValidateSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.core.AppChain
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
 * Password step: the data the SMS step confirmed is handed to CreatePasswordViewModel, the password typed
 * twice is created with it; a password the server refuses flags the remote-config policy whose code it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class CreatePasswordViewModelTest {
    private lateinit var app: AppChain
    private lateinit var g: TestGraph
    private lateinit var vm: CreatePasswordViewModel
    private lateinit var results: List<CreatePasswordResult>
    private val phone = "11987654321"

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); app = AppChain(); g = TestGraph()
        vm = CreatePasswordViewModel(CreatePasswordUseCase(AuthenticationModule().provideCreatePasswordRepository(
            app.api(CreatePasswordApi::class.java), app.requestMaker)), g.analytics, g.remoteConfig)
        results = g.record(vm.screen)
        // What the SMS step hands over (ValidateSmsTokenResult.OnConfirmedSmsToken).
        val sms = SmsTokenLoggedOutRepositoryImpl(SmsTokenLoggedOutDataSourceImpl(
            app.api(SmsTokenLoggedOutApi::class.java), app.requestMaker, app.appConfig), app.userInfo)
        val sent = runBlocking { GetSmsTokenLoggedOutUseCase(sms).execute(AppChain.DEMO_CPF, phone).first() }
        val code = runBlocking { ValidateSmsTokenLoggedOutUseCase(sms).execute(sent.idToken, BackendServer.bank.lastSmsToken!!,
            sent.accessToken, sent.accountNumber, sent.email, phone, "app").first() }.authorizationCode
        vm.dispatch(CreatePasswordAction.UpdateCreatePasswordData(phone, sent.idToken, AppChain.DEMO_CPF, sent.accessToken,
            sent.accountNumber, sent.email, code))
    }

    @After fun tearDown() = BackendServer.stop()

    private fun create(password: String, retype: String = password) {
        vm.dispatch(CreatePasswordAction.ValidatePassword(password))
        vm.dispatch(CreatePasswordAction.ValidateRetypePassword(retype))
        vm.dispatch(CreatePasswordAction.CreatePassword)
    }

    @Test
    fun passwordTypedTwiceIsCreatedWithTheSmsAuthorization() {
        create("246810")
        g.until("success") { results.any { it is CreatePasswordResult.OnCreatePasswordSuccess } }
        assertEquals(CreatePasswordResult.OnCreatePasswordSuccess("246810"),
            results.filterIsInstance<CreatePasswordResult.OnCreatePasswordSuccess>().single())
        assertTrue(vm.uiState.value.navigateToAuthentication)
        assertEquals("246810", BackendServer.bank.client(AppChain.DEMO_CPF)!!.password)
    }

    @Test
    fun refusedPasswordFlagsThePolicyTheServerNames() {
        AppChain.remoteConfigDefaults(mapOf("rc_core_create_password_bullets" to POLICIES))
        vm.dispatch(CreatePasswordAction.PasswordStepOne)
        create("12345")
        g.until("policy flagged") { vm.uiState.value.passwordPolicies.any { it.hasError } }
        assertEquals(listOf(true, false), vm.uiState.value.passwordPolicies.map { it.hasError })
        assertEquals(AppChain.DEMO_PASSWORD, BackendServer.bank.client(AppChain.DEMO_CPF)!!.password)
    }

    @Test
    fun noPolicyBulletsInRemoteConfigShowNoPolicies() {
        AppChain.remoteConfigDefaults(mapOf("rc_core_create_password_bullets" to ""))
        vm.dispatch(CreatePasswordAction.PasswordStepOne)
        assertEquals(emptyList<Any>(), vm.uiState.value.passwordPolicies)
    }

    companion object {
        /** Two password policies as the remote config lists them: the stand-in refuses "12345" with code 008. */
        const val POLICIES = """[{"message":"Six digits","accessibilityMessage":"Six digits","code":["008"]},
            {"message":"No sequences","accessibilityMessage":"No sequences","code":["009"]}]"""
    }
}
