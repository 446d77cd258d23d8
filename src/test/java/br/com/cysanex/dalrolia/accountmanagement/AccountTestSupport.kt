package br.com.cysanex.dalrolia.accountmanagement

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import br.com.cysanex.dalrolia.authentication.features.login.data.LoginApi
import br.com.cysanex.dalrolia.authentication.features.login.data.LoginDataSourceImpl
import br.com.cysanex.dalrolia.authentication.features.login.data.LoginRepositoryImpl
import br.com.cysanex.dalrolia.authentication.features.login.domain.LogInUseCase
import br.com.cysanex.dalrolia.commons.features.user.userinfo.UserInfoHandler
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.features.config.AppConfigProvider
import br.com.cysanex.dalrolia.features.config.ConfigKeys
import br.com.cysanex.dalrolia.features.dynatrace.DynatraceHandler
import br.com.cysanex.dalrolia.features.imperva.ImpervaHandler
import br.com.cysanex.dalrolia.features.sms.TwoFactorObservableImpl
import br.com.cysanex.dalrolia.features.storage.CustomSharedPreferencesHandler
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler
import br.com.cysanex.dalrolia.security.di.CoreNetworkModule
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler
import br.com.cysanex.dalrolia.security.network.authentication.AuthenticationInfoHandler
import br.com.cysanex.dalrolia.security.network.interceptor.CompanyInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.CryptoInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.HardwareFingerprintInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.ImpervaInterceptor
import br.com.cysanex.dalrolia.security.network.provider.NetworkStatusProviderImpl
import br.com.cysanex.dalrolia.security.network.request.RequestMakerImpl
import br.com.cysanex.dalrolia.security.network.sms.SmsApi
import br.com.cysanex.dalrolia.security.network.sms.SmsHandler
import br.com.cysanex.dalrolia.security.network.token.TokenApi
import br.com.cysanex.dalrolia.security.network.token.TokenHandler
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Test support of the insurance-statement-account part (also used by the parcele-prepay-pix tests): the app's
 * singleton network graph, built with the very constructors that AppModule / CoreNetworkModule / SecurityModule /
 * CommonsModule provide (AppModule, CommonsModule and RouterHandler are still in exclude.txt, so their
 * functions can't be called; CoreNetworkModule's are), pointed at the backend stand-in.
 * Start the stand-in (BackendServer.start + pointAppHere) before building one.
 * The three APIs the app looks up through its hidden class loader (token, SMS, audit log) can't be resolved here:
 * token and SMS use the app's own Retrofit interfaces, the audit log gets no API (AuditHandler already wraps that
 * call in runCatching). The router (RouterHandler, excluded) is only asked on session expiry: [router] records it.
 */
class StandInGraph {
    val context = RuntimeEnvironment.getApplication()
    private val net = CoreNetworkModule()
    val config: AppConfig = AppConfigProvider(ConfigKeys())
    val preferences: PreferencesStorage =
        CustomSharedPreferencesHandler(context.getSharedPreferences("PREFERENCES_CONFIG", Context.MODE_PRIVATE))
    val authInfo: AuthInfoHolder = AuthenticationInfoHandler()
    val userInfo: UserInfoHolder = UserInfoHandler().also { it.userInfo = User() }
    private val auditInfo = AuditInfoHandler(preferences, context.contentResolver)
    private val interceptors = net.providesDefaultInterceptorsList(
        net.providesUserAgentInterceptor(), net.providesHeaderInterceptor(),
        net.providesUserGeolocationInterceptor(auditInfo), net.providesHttpLogginInterceptor(),
        CryptoInterceptor(CryptoHandler(config), authInfo), CompanyInterceptor(config),
        ImpervaInterceptor(ImpervaHandler()), HardwareFingerprintInterceptor(auditInfo),
    )
    val retrofit: Retrofit =
        net.providesDefaultRetrofit(net.providesDefaultOkHttp(interceptors, net.providesCertificatePinning()), config)
    /** SecurityModule's EncryptedStorageHandler needs the AndroidKeyStore, which Robolectric lacks: a map stands in. */
    val storage = object : DataStorage {
        val data = mutableMapOf<String, String>()
        override fun saveData(data: String, id: String) { this.data[id] = data }
        override fun getData(id: String) = data[id].orEmpty()
        override fun deleteData(id: String) { data.remove(id) }
    }
    private val audit = AuditHandler(Any(), auditInfo, config, userInfo, storage)
    /**
     * AppModule's AnalyticsHandler needs the banner manager (PersonalizationProvider -> DeepLinkHandler -> remote config),
     * none of which a view-model test checks: every AnalyticsTracker call (all return Unit) is dropped.
     */
    val analytics = java.lang.reflect.Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader,
        arrayOf(AnalyticsTracker::class.java)) { p, m, a ->
            when (m.name) { "hashCode" -> System.identityHashCode(p); "equals" -> p === a?.get(0); "toString" -> "analytics"; else -> null }
        } as AnalyticsTracker
    val routes = mutableListOf<Routes>()
    val router = object : Router {
        override fun navigate(route: Routes, popCurrentRoute: Boolean, bundle: Bundle?, extraFlags: List<Int>?) { routes += route }
        override fun navigateToActivity(activity: FragmentActivity?, finishCurrentActivity: Boolean, bundle: Bundle?) = Unit
        override fun navigateToWebView(title: String, url: String, screenName: String, clearTop: Boolean, overrideLeftIconAsClose: Boolean) = Unit
        override fun openBrowser(url: String) = Unit
        override fun openMarket() = Unit
    }
    val requestExecutor: RequestExecutor = RequestMakerImpl(
        NetworkStatusProviderImpl(context),
        TokenHandler(retrofit.create(TokenApi::class.java), authInfo, config, audit),
        SmsHandler(retrofit.create(SmsApi::class.java), userInfo, audit),
        audit, preferences, router, TwoFactorObservableImpl(),
    )

    /** Logs the demo client in through the app's LogInUseCase and fills the user the way client identification does. */
    fun logIn(cpf: String = "11144477735", password: String = "102030"): StandInGraph {
        userInfo.userInfo = User(cpf = cpf)
        val repository = LoginRepositoryImpl(LoginDataSourceImpl(retrofit.create(LoginApi::class.java), requestExecutor, config))
        runBlocking { LogInUseCase(repository, DynatraceHandler(context, config), authInfo, userInfo).execute(cpf, password, null).collect() }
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
        fun settleUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(20)
            }
            return done()
        }
    }
}
