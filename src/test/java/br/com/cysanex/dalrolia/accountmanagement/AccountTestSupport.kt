package br.com.cysanex.dalrolia.accountmanagement

import backend.BackendServer
import br.com.cysanex.dalrolia.authentication.features.login.domain.LogInUseCase
import br.com.cysanex.dalrolia.core.AppChain
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.di.AppModule
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.AuthInfoHolder
import dalrolia.DataStorage
import dalrolia.PreferencesStorage
import dalrolia.RequestExecutor
import dalrolia.Router
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * Test support of the insurance-statement-account part (also used by the parcele-prepay-pix tests): the app's
 * singletons of [AppChain], pointed at the backend stand-in, as the view models of these parts take them.
 * Start the stand-in (BackendServer.start + pointAppHere) before building one: [started] does.
 */
class StandInGraph(val chain: AppChain = AppChain()) {
    val context = RuntimeEnvironment.getApplication()
    val config: AppConfig get() = chain.appConfig
    val preferences: PreferencesStorage get() = chain.prefs
    val authInfo: AuthInfoHolder get() = chain.authInfo
    val userInfo: UserInfoHolder get() = chain.userInfo
    val retrofit: Retrofit get() = chain.retrofit
    val storage: DataStorage get() = chain.storage
    val analytics: AnalyticsTracker get() = chain.analytics
    /** The route of each navigate (asked on session expiry). */
    val routes get() = chain.router.routes.mapTo(mutableListOf()) { it.first }
    val router: Router get() = chain.router
    val requestExecutor: RequestExecutor get() = chain.requestMaker

    /** Logs the demo client in through the app's LogInUseCase and fills the user the way client identification does. */
    fun logIn(cpf: String = AppChain.DEMO_CPF, password: String = AppChain.DEMO_PASSWORD): StandInGraph {
        userInfo.userInfo = User(cpf = cpf)
        val dynatrace = AppModule().provideDynatraceHandler(context, config)
        runBlocking { LogInUseCase(chain.loginRepository, dynatrace, authInfo, userInfo).execute(cpf, password, null).collect() }
        userInfo.userInfo = userInfo.userInfo!!.copy(
            cardAccountNumber = "4000123", selectedCreditCardId = "70001", digitalAccountNumber = "123456",
            idDigitalAccount = "9001", hasCreditCard = true, hasDigitalAccount = true, products = "3",
        )
        return this
    }

    companion object {
        fun started(): StandInGraph {
            BackendServer.start()
            BackendServer.pointAppHere()
            return StandInGraph()
        }

        /** Runs the main looper (where viewModelScope resumes) until [done] holds or [seconds] pass. */
        fun settleUntil(seconds: Int = 10, done: () -> Boolean) = AppChain.settleUntil(seconds, done)
    }
}
