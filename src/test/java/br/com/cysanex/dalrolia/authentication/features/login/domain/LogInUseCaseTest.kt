package br.com.cysanex.dalrolia.authentication.features.login.domain

import backend.BackendServer
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.features.dynatrace.DynatraceHandler
import br.com.cysanex.dalrolia.security.network.exceptions.AuthenticationException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import br.com.cysanex.dalrolia.LaunchApplication

/** Job 12 (login): LogInUseCase -> LoginRepository (AuthenticationModule) -> LoginApi -> network chain -> stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class LogInUseCaseTest {
    private lateinit var app: AppChain
    private lateinit var useCase: LogInUseCase

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.pointAppHere()
        app = AppChain()
        useCase = LogInUseCase(app.loginRepository, DynatraceHandler(app.context, app.appConfig), app.authInfo, app.userInfo)
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun login(password: String) = runBlocking { useCase.execute(AppChain.DEMO_CPF, password, null).first() }

    @Test
    fun rightPasswordHoldsTheSessionTokensTheCpfAndTheCustomerType() {
        val response = login(AppChain.DEMO_PASSWORD)
        val session = BackendServer.bank.session(app.authInfo.authInfo!!.accessToken)
        assertNotNull(session)
        assertEquals(response.refreshToken, app.authInfo.authInfo!!.refreshToken)
        assertEquals(AppChain.DEMO_CPF, app.userInfo.userInfo!!.cpf)
        assertEquals(BackendServer.bank.client(AppChain.DEMO_CPF)!!.customerType, app.userInfo.userInfo!!.customerType)
    }

    @Test
    fun wrongPasswordReachesLoginAsAuthenticationErrorCountedOnce() {
        val error = assertThrows(AuthenticationException::class.java) { login("999999") }
        assertEquals(2, error.body!!.toCustomResponseError()!!.attempts)
        assertEquals(2, BackendServer.bank.client(AppChain.DEMO_CPF)!!.passwordAttempts)
    }
}
