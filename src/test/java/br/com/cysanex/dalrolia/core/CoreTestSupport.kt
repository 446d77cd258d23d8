package br.com.cysanex.dalrolia.core

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import br.com.cysanex.dalrolia.authentication.di.AuthenticationModule
import br.com.cysanex.dalrolia.authentication.features.login.data.LoginApi
import br.com.cysanex.dalrolia.commons.features.user.userinfo.UserInfoHandler
import br.com.cysanex.dalrolia.core.authentication.Authentication
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.features.config.AppConfigProvider
import br.com.cysanex.dalrolia.features.config.ConfigKeys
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
import dalrolia.Router
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * The app's network core joined as di/AppModule and security/di/CoreNetworkModule join it (AppModule itself is
 * excluded from this build, so its @Provides bodies are repeated here), pointed at the backend stand-in.
 * The token and SMS APIs, which AppModule resolves through hidden class lookups, are the plain Retrofit
 * interfaces those lookups stand for. Call [BackendServer.start] + [BackendServer.pointAppHere] first.
 */
class AppChain(val context: Context = RuntimeEnvironment.getApplication()) {
    val appConfig = AppConfigProvider(ConfigKeys())
    val prefs = CustomSharedPreferencesHandler(context.getSharedPreferences("PREFERENCES_CONFIG", Context.MODE_PRIVATE))
    val authInfo = AuthenticationInfoHandler()
    val userInfo = UserInfoHandler()
    val auditInfo = AuditInfoHandler(prefs, context.contentResolver)
    private val net = CoreNetworkModule()
    val retrofit = net.providesDefaultRetrofit(
        net.providesDefaultOkHttp(
            net.providesDefaultInterceptorsList(
                net.providesUserAgentInterceptor(), net.providesHeaderInterceptor(),
                net.providesUserGeolocationInterceptor(auditInfo), net.providesHttpLogginInterceptor(),
                CryptoInterceptor(CryptoHandler(appConfig), authInfo), CompanyInterceptor(appConfig),
                ImpervaInterceptor(ImpervaHandler()), HardwareFingerprintInterceptor(auditInfo)
            ),
            net.providesCertificatePinning()
        ),
        appConfig
    )
    val router = RecordingRouter()
    val twoFactor = TwoFactorObservableImpl()
    val audit = AuditHandler(Any(), auditInfo, appConfig, userInfo, NoStorage)
    val tokenHandler = TokenHandler(retrofit.create(TokenApi::class.java), authInfo, appConfig, audit)
    val smsHandler = SmsHandler(retrofit.create(SmsApi::class.java), userInfo, audit)
    val requestMaker = RequestMakerImpl(
        NetworkStatusProviderImpl(context), tokenHandler, smsHandler, audit, prefs, router, twoFactor
    )

    fun <T> api(type: Class<T>): T = retrofit.create(type)

    val loginRepository = AuthenticationModule().provideLoginRepository(api(LoginApi::class.java), requestMaker, appConfig)

    /** Logs the demo client in through the app's login repository and holds its tokens as LogInUseCase does. */
    fun login(cpf: String = DEMO_CPF, password: String = DEMO_PASSWORD) = runBlocking {
        val response = loginRepository.login(cpf, password, null).first()
        authInfo.authInfo = Authentication(response.accessToken, response.expiresIn, response.refreshToken, response.refreshExpiresIn)
        response
    }

    companion object {
        const val DEMO_CPF = "11144477735"
        const val DEMO_PASSWORD = "102030"
    }
}

/** The app's Router implementation (RouterHandler) is excluded from this build: this one records the calls. */
class RecordingRouter(var onNavigate: (Routes, Bundle?) -> Unit = { _, _ -> }) : Router {
    val routes = mutableListOf<Pair<Routes, Bundle?>>()
    val webViews = mutableListOf<String>()
    override fun navigate(route: Routes, popCurrentRoute: Boolean, bundle: Bundle?, extraFlags: List<Int>?) {
        routes += route to bundle
        onNavigate(route, bundle)
    }
    override fun navigateToActivity(activity: FragmentActivity?, finishCurrentActivity: Boolean, bundle: Bundle?) {}
    override fun navigateToWebView(title: String, url: String, screenName: String, clearTop: Boolean, overrideLeftIconAsClose: Boolean) {
        webViews += url
    }
    override fun openBrowser(url: String) {}
    override fun openMarket() {}
}

/** The encrypted store (EncryptedStorageHandler) needs the Android key store, which the JVM host lacks. */
object NoStorage : dalrolia.DataStorage {
    private val data = mutableMapOf<String, String>()
    override fun saveData(data: String, id: String) { this.data[data] = id }
    override fun getData(id: String): String = data[id].orEmpty()
    override fun deleteData(id: String) { data.remove(id) }
}
