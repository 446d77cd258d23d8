package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.authentication.di.AuthenticationModule
import br.com.cysanex.dalrolia.authentication.features.login.data.LoginApi
import br.com.cysanex.dalrolia.authentication.features.login.domain.LogInUseCase
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.commons.toggle.data.local.FeatureToggleLocalDataSourceProviderImpl
import br.com.cysanex.dalrolia.commons.toggle.di.FeatureFlagsModule
import br.com.cysanex.dalrolia.features.dynatrace.DynatraceHandler
import br.com.cysanex.dalrolia.homebank.TestGraph
import dalrolia.DataStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Login at LoginViewModel level: handleLogin -> LogInUseCase -> login API -> LoginResultCollector ->
 * gate (client identification) -> toggles -> LoginSuccess; refused passwords through HandleExceptionAction /
 * HandleAuthExceptionAction. LoginViewModel.dispatch (CPF/password validation, remember-user, fingerprint) and
 * the card/account force-blocked results resolve their classes through the hidden loader, so they are not driven.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class LoginViewModelTest {
    private lateinit var g: TestGraph
    private lateinit var vm: LoginViewModel
    private val storage = object : DataStorage {
        val map = mutableMapOf<String, String>()
        override fun saveData(data: String, id: String) { map[data] = id } // callers pass (key, value)
        override fun getData(id: String) = map[id].orEmpty()
        override fun deleteData(id: String) { map.remove(id) }
    }

    @Before fun setUp() {
        BackendServer.start(); BackendServer.pointAppHere(); g = TestGraph()
        // Android 13+ asks for the notification permission first (a hidden result); the user declined it before.
        g.prefs.putBoolean("NOTIFICATION_NEVER_ASK_AGAIN_KEY", true)
        val flags = FeatureFlagsModule()
        vm = LoginViewModel().apply {
            analytics = g.analytics; auditInfoHandler = g.auditInfo; authenticationInfo = g.authInfo
            clientIdentificationUseCase = g.clientIdentification; customRemoteConfig = g.remoteConfig
            customSharedPreferences = g.prefs; encryptedStorage = storage; userInfo = g.userInfo
            fetchFeatureFlagsUseCase = flags.providesFeatureFlagUseCase(flags.providesFeatureFlagsRepository(
                flags.providesFeatureFlagsRemoteDataSource(flags.provideNewAppApi(g.retrofit), g.userInfo, g.executor),
                FeatureToggleLocalDataSourceProviderImpl()))
            loginUseCase = LogInUseCase(
                AuthenticationModule().provideLoginRepository(g.retrofit.create(LoginApi::class.java), g.executor, g.config),
                DynatraceHandler(g.context, g.config), g.authInfo, g.userInfo)
        }
    }

    @After fun tearDown() = BackendServer.stop()

    private fun login(password: String): LoginResult {
        val results = g.record(vm.screen)
        vm.handleLogin(Bank.DEMO_CPF, password)
        g.until("login result") { results.isNotEmpty() && !vm.uiState.value.isLoading }
        return results.single()
    }

    @Test
    fun rightPasswordOpensTheSessionIdentifiesTheClientAndSucceeds() {
        assertEquals(LoginResult.LoginSuccess(canBlock = false), login(Bank.DEMO_PASSWORD))
        assertNotNull(BackendServer.bank.session(g.authInfo.authInfo!!.accessToken))
        assertEquals(Bank.DEMO_CARD_ACCOUNT, g.userInfo.userInfo!!.cardAccountNumber)
        assertEquals(BackendServer.bank.client(Bank.DEMO_CPF)!!.customerType, g.userInfo.userInfo!!.customerType)
    }

    @Test
    fun wrongPasswordShowsTheAttemptsLeftAndAsksForRecaptchaNextTime() {
        val result = login("999999") as LoginResult.OnLoginError
        assertEquals("invalid_grant", result.error)
        assertEquals("2", vm.uiState.value.attempts)
        assertEquals(true, g.auditInfo.userAuditData.shouldUseRecaptcha)
        assertEquals("", g.authInfo.authInfo!!.accessToken)
    }

    @Test
    fun blockedPasswordIsReportedAsAttemptsExceededEvenWithTheRightOne() {
        BackendServer.bank.client(Bank.DEMO_CPF)!!.passwordAttempts = 0
        val result = login(Bank.DEMO_PASSWORD)
        assertTrue(result is LoginResult.LoginAttemptExceeded)
        assertEquals("0", vm.uiState.value.attempts)
        assertFalse(BackendServer.bank.sessions.values.any { it.cpf == Bank.DEMO_CPF })
    }
}
