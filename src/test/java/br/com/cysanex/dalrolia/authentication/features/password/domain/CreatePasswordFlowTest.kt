package br.com.cysanex.dalrolia.authentication.features.password.domain

import backend.BackendServer
import br.com.cysanex.dalrolia.authentication.di.AuthenticationModule
import br.com.cysanex.dalrolia.authentication.features.password.data.CreatePasswordApi
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.SmsTokenLoggedOutDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.GetSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.SmsTokenLoggedOutRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.ValidateSmsTokenLoggedOutUseCase
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import dalrolia.SmsTokenLoggedOutApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import br.com.cysanex.dalrolia.LaunchApplication

/**
 * Job 16 (create / reset the app password): the logged-out SMS token (CellPhoneConfirmation and
 * ValidateSmsTokenLoggedOut steps) and the password creation, through the app's use cases and repositories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class CreatePasswordFlowTest {
    private lateinit var app: AppChain
    private lateinit var getSms: GetSmsTokenLoggedOutUseCase
    private lateinit var validateSms: ValidateSmsTokenLoggedOutUseCase
    private lateinit var createPassword: CreatePasswordUseCase
    private val phone = "11987654321"

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.pointAppHere()
        app = AppChain()
        val smsRepository = SmsTokenLoggedOutRepositoryImpl(
            SmsTokenLoggedOutDataSourceImpl(app.api(SmsTokenLoggedOutApi::class.java), app.requestMaker, app.appConfig), app.userInfo
        )
        getSms = GetSmsTokenLoggedOutUseCase(smsRepository)
        validateSms = ValidateSmsTokenLoggedOutUseCase(smsRepository)
        createPassword = CreatePasswordUseCase(
            AuthenticationModule().provideCreatePasswordRepository(app.api(CreatePasswordApi::class.java), app.requestMaker)
        )
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun authorize(): Pair<String, String> = runBlocking {
        val sms = getSms.execute(AppChain.DEMO_CPF, phone).first()
        val code = validateSms.execute(
            sms.idToken, BackendServer.bank.lastSmsToken!!, sms.accessToken, sms.accountNumber, sms.email, phone, "app"
        ).first().authorizationCode
        code to sms.accessToken
    }

    @Test
    fun smsTokenAuthorizesANewPasswordThatThenLogsIn() {
        val (code, accessToken) = authorize()
        runBlocking { createPassword.execute(AppChain.DEMO_CPF, "246810", phone, code, "", "", accessToken).first() }
        assertEquals("246810", BackendServer.bank.client(AppChain.DEMO_CPF)!!.password)
        app.login(password = "246810")
    }

    @Test
    fun phoneNotRegisteredIsRefused() {
        assertThrows(HttpClientErrorException::class.java) {
            runBlocking { getSms.execute(AppChain.DEMO_CPF, "11900000000").first() }
        }
    }

    @Test
    fun passwordWithoutAValidAuthorizationIsRefused() {
        assertThrows(ForbiddenException::class.java) {
            runBlocking { createPassword.execute(AppChain.DEMO_CPF, "246810", phone, "bogus", "", "", "").first() }
        }
        assertEquals(AppChain.DEMO_PASSWORD, BackendServer.bank.client(AppChain.DEMO_CPF)!!.password)
    }
}
