package br.com.cysanex.dalrolia.security.network.request

import backend.BackendServer
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import br.com.cysanex.dalrolia.security.network.exceptions.UnauthorizedException
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import dalrolia.ApagSummaryApi
import dalrolia.ClientIdentificationApi
import dalrolia.FeatureToggleApi
import dalrolia.SmsTokenApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import br.com.cysanex.dalrolia.LaunchApplication
import retrofit2.Call
import retrofit2.HttpException

/** Per-request auth: RequestMakerImpl over the real interceptor/crypto chain against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class RequestMakerTest {
    private lateinit var app: AppChain
    private val bank get() = BackendServer.bank

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.pointAppHere()
        app = AppChain()
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun <T> result(call: () -> Call<T>): T = runBlocking { app.requestMaker.getResult(call()).body }

    @Test
    fun loggedInCallTravelsEncryptedAndComesBackReadable() {
        app.login()
        val client = result { app.api(ClientIdentificationApi::class.java).clientIdentification() }
        assertNotNull(client.card)
        assertNotNull(client.account)
    }

    @Test
    fun expiredSessionIsRefreshedAndTheCallRepeated() {
        val old = app.login().accessToken
        bank.expireSessions()
        assertNotNull(result { app.api(ClientIdentificationApi::class.java).clientIdentification() }.card)
        assertNotEquals(old, app.authInfo.authInfo!!.accessToken)
    }

    @Test
    fun sessionThatCannotBeRefreshedEndsOnFirstAccess() {
        app.login()
        app.authInfo.authInfo = app.authInfo.authInfo!!.copy(refreshToken = "gone")
        bank.expireSessions()
        assertThrows(UnauthorizedException::class.java) {
            result { app.api(ClientIdentificationApi::class.java).clientIdentification() }.let { }
        }
        val (route, args) = app.router.routes.single()
        assertEquals(Routes.FirstAccess, route)
        assertEquals(true, args!!.getBoolean("isSessionExpired"))
    }

    @Test
    fun refusedRefreshFailsWithItsHttpError() {
        app.login()
        app.authInfo.authInfo = app.authInfo.authInfo!!.copy(refreshToken = "gone")
        val error = assertThrows(HttpException::class.java) { runBlocking { app.tokenHandler.getToken().collect() } }
        assertEquals(401, error.code())
    }

    @Test
    fun forbiddenAndNotFoundAnswersBecomeTheirExceptionsWithTheBody() {
        app.login()
        val forbidden = assertThrows(ForbiddenException::class.java) {
            result { app.api(FeatureToggleApi::class.java).fetchFeatureFlags("999999", listOf("Shopping")) }.let { }
        }
        assertEquals(403, forbidden.code)
        assertNotNull(forbidden.body!!.toCustomResponseError()!!.error)
        assertThrows(NotFoundException::class.java) { result { app.api(ApagSummaryApi::class.java).fetchApagSummary() }.let { } }
    }

    @Test
    fun stepUpOpensTheSmsTokenScreenThenRepeatsTheCall() {
        app.login()
        app.userInfo.userInfo = User(cardAccountNumber = "4000123")
        bank.stepUpPaths += "nativo-identifica-cliente/api/v2/cliente"
        app.router.onNavigate = { route, args ->
            // what ValidateSmsTokenActivity does with the code the user types
            if (route == Routes.ValidateSmsToken) runBlocking {
                app.requestMaker.getResult(
                    app.api(SmsTokenApi::class.java).validateSmsToken("4000123", args!!.getString("ID_TOKEN")!!, bank.lastSmsToken!!)
                )
            }
        }
        assertNotNull(result { app.api(ClientIdentificationApi::class.java).clientIdentification() }.card)
        val args = app.router.routes.single().second!!
        assertEquals("11*****4321", args.getString("PHONE"))
    }
}
