package br.com.cysanex.dalrolia.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.authentication.di.AuthenticationModule
import br.com.cysanex.dalrolia.authentication.features.login.data.LoginApi
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.features.user.userinfo.UserInfoHandler
import br.com.cysanex.dalrolia.core.authentication.Authentication
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.di.AppModule
import br.com.cysanex.dalrolia.features.analytics.AnalyticsHandler
import br.com.cysanex.dalrolia.features.config.AppConfigProvider
import br.com.cysanex.dalrolia.features.personalization.PersonalizationProvider
import br.com.cysanex.dalrolia.features.sms.TwoFactorObservableImpl
import br.com.cysanex.dalrolia.features.storage.CustomSharedPreferencesHandler
import br.com.cysanex.dalrolia.features.toggles.CustomRemoteConfigHandler
import br.com.cysanex.dalrolia.security.di.CoreNetworkModule
import br.com.cysanex.dalrolia.security.di.SecurityModule
import br.com.cysanex.dalrolia.security.network.authentication.AuthenticationInfoHandler
import br.com.cysanex.dalrolia.security.network.request.RequestMakerImpl
import br.com.cysanex.dalrolia.security.network.sms.SmsApi
import br.com.cysanex.dalrolia.security.network.token.TokenApi
import dalrolia.Router
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's singletons joined by the @Provides of di/AppModule, security/di/CoreNetworkModule and SecurityModule and
 * commons/di/CommonsModule, pointed at the backend stand-in: the one network chain every part's test support builds on.
 * Call [BackendServer.start] + [BackendServer.pointAppHere] first; run under LaunchApplication (it sets up the
 * FirebaseApp and the AndroidKeyStore that EncryptedStorageHandler needs). What can't be had here:
 * - token/SMS/audit APIs: AppModule and SecurityModule create them from classes the hidden loader names; token and SMS
 *   are the Retrofit interfaces TokenHandler and SmsHandler cast them to, the audit API is any object (AuditHandler
 *   runs its audit call in runCatching);
 * - Router: [router] records what AppModule's RouterHandler would open.
 */
class AppChain(val context: Context = RuntimeEnvironment.getApplication()) {
    private val app = AppModule()
    private val commons = CommonsModule()
    private val net = CoreNetworkModule()
    val appConfig = app.provideAppConfig() as AppConfigProvider
    val prefs = app.provideCustomSharedPreferencesHandler(context) as CustomSharedPreferencesHandler
    val authInfo = app.provideAuthenticationHandler() as AuthenticationInfoHandler
    val userInfo = commons.provideUserInfo() as UserInfoHandler
    val auditInfo = app.provideLogAuditInfoHandler(prefs, context)
    val retrofit = net.providesDefaultRetrofit(
        net.providesDefaultOkHttp(
            net.providesDefaultInterceptorsList(
                net.providesUserAgentInterceptor(), net.providesHeaderInterceptor(),
                net.providesUserGeolocationInterceptor(auditInfo), net.providesHttpLogginInterceptor(),
                app.provideCryptoInterceptor(app.provideCryptoHandler(appConfig), authInfo), app.provideCompanyInterceptor(appConfig),
                app.provideImpervaInterceptor(app.provideImpervaInfo()), app.provideHardwareFingerprintInterceptor(auditInfo)
            ),
            net.providesCertificatePinning()
        ),
        appConfig
    )
    val storage = SecurityModule().provideEncryptedStorageHandler(context)
    val router = RecordingRouter()
    val twoFactor = app.provideTwoFactorObservables() as TwoFactorObservableImpl
    val audit = app.provideLogAuditHandler(Any(), auditInfo, userInfo, appConfig, storage)
    val tokenHandler = app.provideTokenHandler(retrofit.create(TokenApi::class.java), authInfo, appConfig, audit)
    val smsHandler = app.provideSmsHandler(retrofit.create(SmsApi::class.java), userInfo, audit)
    val requestMaker = app.provideRequestMaker(
        app.provideNetworkStatusProvider(context), tokenHandler, smsHandler, audit, prefs, router, twoFactor
    ) as RequestMakerImpl

    fun <T> api(type: Class<T>): T = retrofit.create(type)

    val loginRepository = AuthenticationModule().provideLoginRepository(api(LoginApi::class.java), requestMaker, appConfig)

    val remoteConfig by lazy { app.provideFirebaseCustomRemoteConfig(prefs) as CustomRemoteConfigHandler }
    val securePhone by lazy {
        IsSecurePhoneUseCase(commons.provideSecurePhoneRepository(commons.provideSecurePhoneApi(retrofit), requestMaker))
    }
    val personalization by lazy {
        val deepLinks = commons.provideDeeplinkHandler(router, prefs, remoteConfig, authInfo, commons.provideDefaultLoadingProvider(), securePhone)
        app.providePersonalizationProvider(remoteConfig, deepLinks, prefs) as PersonalizationProvider
    }
    val analytics by lazy {
        app.provideAnalyticsHandler(context, appConfig, app.providesAnalyticsHUDManager(), personalization) as AnalyticsHandler
    }

    /** Logs the demo client in through the app's login repository and holds its tokens as LogInUseCase does. */
    fun login(cpf: String = DEMO_CPF, password: String = DEMO_PASSWORD) = runBlocking {
        val response = loginRepository.login(cpf, password, null).first()
        authInfo.authInfo = Authentication(response.accessToken, response.expiresIn, response.refreshToken, response.refreshExpiresIn)
        response
    }

    /** The session and user the login flow leaves behind for the demo client (tokens issued by the stand-in). */
    fun openSession(cpf: String = Bank.DEMO_CPF): User {
        val session = BackendServer.bank.openSession(cpf)
        authInfo.authInfo = Authentication(session.accessToken, "300", session.refreshToken, "1800")
        return User(
            cpf = cpf, username = "Ana", cardAccountNumber = Bank.DEMO_CARD_ACCOUNT, selectedCreditCardId = "70001",
            lastNumber = "4321", cardFlag = "MASTERCARD", digitalAccountNumber = Bank.DEMO_DIGITAL_ACCOUNT,
            idDigitalAccount = "9001", hasCreditCard = true, hasDigitalAccount = true, products = "3",
        ).also { userInfo.userInfo = it }
    }

    /** Everything [flow] (a view model's screen results) emits from now on. */
    fun <T> record(flow: Flow<T>): List<T> = mutableListOf<T>().also { list ->
        CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { list += it } }
    }

    /** Runs the main looper (view model coroutines, their delays) until [done] holds; the stand-in answers on its own threads. */
    fun until(what: String = "the view model's answer", done: () -> Boolean) {
        if (!settleUntil(15, done)) fail("timed out waiting for $what")
    }

    companion object {
        const val DEMO_CPF = Bank.DEMO_CPF
        const val DEMO_PASSWORD = Bank.DEMO_PASSWORD

        /** Sets the remote config defaults the screens read and waits until they hold. */
        fun remoteConfigDefaults(values: Map<String, Any>) {
            val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
            if (!settleUntil(15) { task.isComplete }) fail("timed out waiting for the remote config defaults")
        }

        /** Runs the main looper (where viewModelScope resumes) until [done] holds or [seconds] pass. */
        fun settleUntil(seconds: Int, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (done()) return true
                Thread.sleep(20)
            }
            return done()
        }
    }
}

/** Puts [viewModel] into this store, as its screen's view model factory does. */
fun ViewModelStore.hold(viewModel: ViewModel) {
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
    })[viewModel.javaClass]
}

/** The [AppChain] members the parts' test graphs (TestGraph, BenefitsGraph) hand their tests, with its helpers. */
open class ChainGraph(val chain: AppChain) {
    val context: Context get() = chain.context
    val config get() = chain.appConfig
    val prefs get() = chain.prefs
    val storage get() = chain.storage
    val routes get() = chain.router.opened
    val router: Router get() = chain.router
    val userInfo get() = chain.userInfo
    val authInfo get() = chain.authInfo
    val auditInfo get() = chain.auditInfo
    val retrofit get() = chain.retrofit
    val remoteConfig get() = chain.remoteConfig
    val audit get() = chain.audit
    val executor get() = chain.requestMaker
    val personalization get() = chain.personalization
    val analytics get() = chain.analytics

    /** Everything [flow] (a view model's screen results) emits from now on. */
    fun <T> record(flow: Flow<T>): List<T> = chain.record(flow)

    /** Runs the main looper (view model coroutines) until [done] holds; the stand-in answers on its own threads. */
    fun until(what: String, done: () -> Boolean) = chain.until(what, done)
}

/** A Router that records the calls (the app's RouterHandler starts the screens; RouterHandlerTest covers it). */
class RecordingRouter(var onNavigate: (Routes, Bundle?) -> Unit = { _, _ -> }) : Router {
    val routes = mutableListOf<Pair<Routes, Bundle?>>()
    val webViews = mutableListOf<String>()
    /** Everything opened, in order: a route, an activity's class, a web view's or browser's url, "market". */
    val opened = mutableListOf<Any>()
    override fun navigate(route: Routes, popCurrentRoute: Boolean, bundle: Bundle?, extraFlags: List<Int>?) {
        routes += route to bundle
        opened += route
        onNavigate(route, bundle)
    }
    override fun navigateToActivity(activity: FragmentActivity?, finishCurrentActivity: Boolean, bundle: Bundle?) {
        opened += activity?.javaClass ?: ""
    }
    override fun navigateToWebView(title: String, url: String, screenName: String, clearTop: Boolean, overrideLeftIconAsClose: Boolean) {
        webViews += url
        opened += url
    }
    override fun openBrowser(url: String) { opened += url }
    override fun openMarket() { opened += "market" }
}
