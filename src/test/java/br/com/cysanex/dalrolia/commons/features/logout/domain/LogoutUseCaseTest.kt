package br.com.cysanex.dalrolia.commons.features.logout.domain

import backend.BackendServer
import br.com.cysanex.dalrolia.commons.features.logout.data.InvalidateTokenDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.logout.data.InvalidateTokenRepositoryImpl
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.InvalidateTokenApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import br.com.cysanex.dalrolia.LaunchApplication

/** Logout / session: a remembered user leaves for pre-login (the session's end: ServiceMenuViewModelTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class LogoutUseCaseTest {
    private lateinit var app: AppChain
    private lateinit var logout: LogoutUseCase

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.pointAppHere()
        app = AppChain()
        logout = LogoutUseCase(
            InvalidateTokenRepositoryImpl(InvalidateTokenDataSourceImpl(app.api(InvalidateTokenApi::class.java), app.requestMaker)),
            app.prefs, app.router
        )
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun rememberedUserLogsOutToPreLogin() {
        app.prefs.putBoolean("REMEMBER_USER_CPF_KEY", true)
        logout.execute()
        assertEquals(Routes.PreLogin, app.router.routes.single().first)
    }
}
