package br.com.cysanex.dalrolia.homebank

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import backend.Bank
import backend.BackendServer
import br.com.cysanex.dalrolia.commons.features.user.userinfo.UserInfoHandler
import br.com.cysanex.dalrolia.core.authentication.Authentication
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.features.config.AppConfigProvider
import br.com.cysanex.dalrolia.features.config.ConfigKeys
import br.com.cysanex.dalrolia.features.imperva.ImpervaHandler
import br.com.cysanex.dalrolia.features.sms.TwoFactorObservableImpl
import br.com.cysanex.dalrolia.features.storage.CustomSharedPreferencesHandler
import br.com.cysanex.dalrolia.features.toggles.CustomRemoteConfigHandler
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
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider
import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler
import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.core.analytics.AnalyticsHudManagerImpl
import br.com.cysanex.dalrolia.features.analytics.AnalyticsHandler
import br.com.cysanex.dalrolia.features.personalization.PersonalizationProvider
import android.os.Looper
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationPersistUseCase
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase
import br.com.cysanex.dalrolia.commons.features.user.status.account.DigitalAccountStatusInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.status.acquisition.AcquisitionStatusInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.status.creditcard.CreditCardStatusInfoHandler
import br.com.cysanex.dalrolia.features.notifications.SFMarketingCloudHandler
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dalrolia.SecurePhoneApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import dalrolia.DataStorage
import dalrolia.Router
import br.com.cysanex.dalrolia.core.router.Routes
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * Test support for the homebank and profile-card-virtualcard tests: the app's singletons joined as the Hilt graph joins
 * them, with the real Retrofit/OkHttp chain (CoreNetworkModule's @Provides: interceptors, crypto) pointed at the backend
 * stand-in. Call after BackendServer.start() + pointAppHere(). AppModule/CommonsModule are out of the landed build
 * (exclude.txt), so their one-line @Provides bodies are repeated here with the same constructors. Where a thing can't be had:
 * - token/SMS APIs: AppModule creates them from a class the hidden loader names; here the interfaces TokenHandler and
 *   SmsHandler cast them to are created on the same Retrofit;
 * - audit API (hidden class): any object; AuditHandler swallows every failure of its audit call;
 * - DataStorage: EncryptedStorageHandler needs the AndroidKeyStore, absent under Robolectric; a map stands in;
 * - FirebaseApp: initialised with placeholder options (no google-services values in this build);
 * - Router: RouterHandler is out of the landed build; [routes] records what would be opened.
 */
class TestGraph {
    val context: Context = RuntimeEnvironment.getApplication()

    init {
        // The release build gets the default FirebaseApp from its google-services values, which this build has none of.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("dalrolia-test").setApiKey("test").build())
        }
    }
    private val core = CoreNetworkModule()

    val config = AppConfigProvider(ConfigKeys())
    val prefs = CustomSharedPreferencesHandler(context.getSharedPreferences("PREFERENCES_CONFIG", Context.MODE_PRIVATE))
    val storage = object : DataStorage {
        val map = mutableMapOf<String, String>()
        override fun saveData(data: String, id: String) { map[id] = data }
        override fun getData(id: String): String = map[id].orEmpty()
        override fun deleteData(id: String) { map.remove(id) }
    }
    val routes = mutableListOf<Any>()
    /** The "route" argument of each navigate (web routes). */
    val routeArgs = mutableListOf<String?>()
    val router = object : Router {
        override fun navigate(route: Routes, popCurrentRoute: Boolean, bundle: Bundle?, extraFlags: List<Int>?) { routes += route; routeArgs += bundle?.getString("route") }
        override fun navigateToActivity(activity: FragmentActivity?, finishCurrentActivity: Boolean, bundle: Bundle?) { routes += activity?.javaClass ?: "" }
        override fun navigateToWebView(title: String, url: String, screenName: String, clearTop: Boolean, overrideLeftIconAsClose: Boolean) { routes += url }
        override fun openBrowser(url: String) { routes += url }
        override fun openMarket() { routes += "market" }
    }
    val userInfo = UserInfoHandler()
    val authInfo = AuthenticationInfoHandler()
    val auditInfo = AuditInfoHandler(prefs, context.contentResolver)

    val retrofit: Retrofit = core.providesDefaultRetrofit(
        core.providesDefaultOkHttp(
            core.providesDefaultInterceptorsList(
                core.providesUserAgentInterceptor(), core.providesHeaderInterceptor(),
                core.providesUserGeolocationInterceptor(auditInfo), core.providesHttpLogginInterceptor(),
                CryptoInterceptor(CryptoHandler(config), authInfo), CompanyInterceptor(config),
                ImpervaInterceptor(ImpervaHandler()), HardwareFingerprintInterceptor(auditInfo),
            ),
            core.providesCertificatePinning(),
        ),
        config,
    )
    val remoteConfig = CustomRemoteConfigHandler(FirebaseRemoteConfig.getInstance(), prefs)
    val audit = AuditHandler(Any(), auditInfo, config, userInfo, storage)
    val executor = RequestMakerImpl(
        NetworkStatusProviderImpl(context),
        TokenHandler(retrofit.create(TokenApi::class.java), authInfo, config, audit),
        SmsHandler(retrofit.create(SmsApi::class.java), userInfo, audit),
        audit, prefs, router, TwoFactorObservableImpl(),
    )

    val securePhone by lazy {
        IsSecurePhoneUseCase(SecurePhoneRepositoryImpl(SecurePhoneDataSourceImpl(retrofit.create(SecurePhoneApi::class.java), executor)))
    }
    val personalization by lazy {
        PersonalizationProvider(remoteConfig, DeepLinkHandler(router, prefs, remoteConfig, authInfo, DefaultLoadingProvider(), securePhone), prefs)
    }
    val analytics by lazy {
        AnalyticsHandler(FirebaseAnalytics.getInstance(context), config, context, AnalyticsHudManagerImpl(), personalization)
    }

    // CommonsModule's product status holders and client identification (the login/refresh call), joined as its @Provides do.
    val cardStatus = CreditCardStatusInfoHandler()
    val accountStatus = DigitalAccountStatusInfoHandler()
    val acquisitionStatus = AcquisitionStatusInfoHandler()
    val marketingCloud by lazy { SFMarketingCloudHandler(context, config, personalization) }
    val clientIdentification by lazy {
        val commons = CommonsModule()
        ClientIdentificationUseCase().apply {
            clientIdentificationRepository = commons.provideClientIdentificationRepository(commons.provideClientIdentificationApi(retrofit), executor)
            cardTypeMapper = commons.provideCardTypesMapper()
            notificationGateBadgeMapper = commons.provideClientIdentificationBadgeMapper()
            notificationActionMapper = commons.provideClientIdentificationActionMapper()
            clientIdentificationPersistUseCase = ClientIdentificationPersistUseCase().also {
                it.userInfo = userInfo; it.productStatusMapper = commons.provideProductStatusMapper()
                it.notificationActionMapper = notificationActionMapper; it.notificationGateBadgeMapper = notificationGateBadgeMapper
                it.creditCardStatusInfo = cardStatus; it.acquisitionStatusInfo = acquisitionStatus
                it.digitalAccountStatusInfo = accountStatus; it.marketingCloud = marketingCloud; it.analytics = analytics
                it.cardTypeMapper = cardTypeMapper
            }
        }
    }

    /** Everything [flow] (a view model's screen results) emits from now on. */
    fun <T> record(flow: Flow<T>): List<T> = mutableListOf<T>().also { list ->
        CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { list += it } }
    }

    /** Runs the main looper (view model coroutines) until [done] holds; the stand-in answers on its own threads. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The session and user the login flow leaves behind for the demo client (tokens issued by the stand-in). */
    fun logIn(cpf: String = Bank.DEMO_CPF): TestGraph = apply {
        val session = BackendServer.bank.openSession(cpf)
        authInfo.authInfo = Authentication(session.accessToken, "300", session.refreshToken, "1800")
        userInfo.userInfo = User(
            cpf = cpf, username = "Ana", cardAccountNumber = Bank.DEMO_CARD_ACCOUNT, selectedCreditCardId = "70001",
            lastNumber = "4321", cardFlag = "MASTERCARD", digitalAccountNumber = Bank.DEMO_DIGITAL_ACCOUNT,
            idDigitalAccount = "9001", hasCreditCard = true, hasDigitalAccount = true, products = "3",
        )
    }
}
