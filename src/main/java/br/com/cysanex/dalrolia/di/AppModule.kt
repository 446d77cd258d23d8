/*
 * Wires the app's shared services into the dependency graph: each provider builds one
 * implementation and binds it to an interface or concrete type, and the singleton scope makes the
 * component create it once and reuse it for every injection. Dagger orders creation from the
 * parameter lists, so AppConfig and PreferencesStorage are built early because many providers take
 * them. The network path runs from Retrofit to two service objects bound under names, then to
 * TokenHandler and SmsHandler, and ends in RequestMakerImpl. Changing a return type here changes
 * which type consumers must inject.
 */
package br.com.cysanex.dalrolia.di

import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler
import br.com.cysanex.dalrolia.core.analytics.AnalyticsHudManagerImpl
import br.com.cysanex.dalrolia.features.analytics.AnalyticsHandler
import br.com.cysanex.dalrolia.features.chat.ChatProvider
import br.com.cysanex.dalrolia.features.config.AppConfigProvider
import br.com.cysanex.dalrolia.features.config.ConfigKeys
import br.com.cysanex.dalrolia.features.dexruntime.DexRuntimeProvider
import br.com.cysanex.dalrolia.features.dirtystate.DirtyStateHandler
import br.com.cysanex.dalrolia.features.dma.DmaHandler
import br.com.cysanex.dalrolia.features.dynatrace.DynatraceHandler
import br.com.cysanex.dalrolia.features.fingerprint.FingerprintHandler
import br.com.cysanex.dalrolia.features.imperva.ImpervaHandler
import br.com.cysanex.dalrolia.features.notifications.SFMarketingCloudHandler
import br.com.cysanex.dalrolia.features.personalization.PersonalizationProvider
import br.com.cysanex.dalrolia.features.recaptcha.RecaptchaHandler
import br.com.cysanex.dalrolia.features.router.RouterHandler
import br.com.cysanex.dalrolia.features.sms.TwoFactorObservableImpl
import br.com.cysanex.dalrolia.features.storage.CustomSharedPreferencesHandler
import br.com.cysanex.dalrolia.features.toggles.CustomRemoteConfigHandler
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler
import br.com.cysanex.dalrolia.security.network.authentication.AuthenticationInfoHandler
import br.com.cysanex.dalrolia.security.network.interceptor.ApiKeyInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.BucketInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.CompanyInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.CryptoInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.HardwareFingerprintInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.ImpervaInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.LevelInterceptor
import br.com.cysanex.dalrolia.security.network.provider.NetworkStatusProviderImpl
import br.com.cysanex.dalrolia.security.network.request.RequestMakerImpl
import br.com.cysanex.dalrolia.security.network.sms.SmsHandler
import br.com.cysanex.dalrolia.security.network.token.TokenApi
import br.com.cysanex.dalrolia.security.network.token.TokenHandler
import br.com.cysanex.dalrolia.security.network.sms.SmsApi
import dalrolia.AnalyticsHudController
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.AuthFinishedNotifier
import dalrolia.AuthInfoHolder
import dalrolia.BannerManager
import dalrolia.CreditCardStatusHolder
import dalrolia.DataStorage
import dalrolia.DeviceIntegrityChecker
import dalrolia.DirtyStateStore
import dalrolia.EncodedClassLookup
import dalrolia.EncodedClassResolver
import dalrolia.FeatureToggleManager
import dalrolia.ImpervaKeyHolder
import dalrolia.MarketingCloudPushManager
import dalrolia.NetworkStatusProvider
import dalrolia.PasswordAuthenticator
import dalrolia.PreferencesStorage
import javax.inject.Named
import javax.inject.Singleton
import dalrolia.PushNotificationManager
import dalrolia.RecaptchaProvider
import dalrolia.RemoteConfigManager
import dalrolia.RequestExecutor
import dalrolia.Router
import dalrolia.SessionManager
import dalrolia.UserIdentityManager
import dalrolia.UserInfoHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Retrofit

/**
 * Holds no fields, so all shared state lives in the singleton objects that its providers return.
 */
@Module
class AppModule {
    @Provides
    @Singleton
    fun provideAppConfig(): AppConfig {

        // A fresh ConfigKeys is made here and reaches nothing else except through the AppConfig
        // built from it.
        val configKeys = ConfigKeys()

        return AppConfigProvider(configKeys)
    }

    @Provides
    @Singleton
    fun provideFirebaseCustomRemoteConfig(preferencesStorage: PreferencesStorage): RemoteConfigManager {
        // getInstance returns the shared instance of the default Firebase app, so Firebase must be
        // initialised before this binding is first requested.
        val config = FirebaseRemoteConfig.getInstance()
        return CustomRemoteConfigHandler(config, preferencesStorage)
    }

    @Provides
    @Singleton
    fun provideRouterHandler(@ApplicationContext context: Context, appConfig: AppConfig, preferencesStorage: PreferencesStorage, featureToggleManager: FeatureToggleManager): Router {
        // The router reads saved preferences and feature toggles, and both RequestMakerImpl and
        // ChatProvider receive this same instance.
        return RouterHandler(context, appConfig, preferencesStorage, featureToggleManager)
    }

    @Provides
    @Singleton
    fun provideAnalyticsHandler(@ApplicationContext context: Context,  appConfig: AppConfig, analyticsHudController: AnalyticsHudController, bannerManager: BannerManager): AnalyticsTracker {
        // Uses the application context, so the analytics instance does not hold a reference to any
        // activity.
        val instance = FirebaseAnalytics.getInstance(context)
        // Requesting AnalyticsTracker also builds the BannerManager chain, which runs through
        // PersonalizationProvider, RemoteConfigManager and PreferencesStorage.
        return AnalyticsHandler(instance, appConfig, context, analyticsHudController, bannerManager)
    }

    @Provides
    @Singleton
    fun providesAnalyticsHUDManager(): AnalyticsHudController {
        return AnalyticsHudManagerImpl()
    }

    @Provides
    @Singleton
    fun provideSFMarketingCloudHandler(@ApplicationContext context: Context, appConfig: AppConfig, bannerManager: BannerManager): MarketingCloudPushManager {
        return SFMarketingCloudHandler(context, appConfig, bannerManager)
    }

    @Provides
    @Singleton
    fun provideCustomSharedPreferencesHandler(@ApplicationContext context: Context): PreferencesStorage {
        // The file name and MODE_PRIVATE select one private preferences file; renaming it would
        // open a different, empty file and lose values saved earlier.
        val preferences = context.getSharedPreferences("PREFERENCES_CONFIG", Context.MODE_PRIVATE)
        // The single storage instance is shared by remote config, router, audit info, request
        // maker, chat and personalization.
        return CustomSharedPreferencesHandler(preferences)
    }

    @Provides
    @Singleton
    fun provideFingerprintHandler(@ApplicationContext context: Context, dataStorage: DataStorage): PasswordAuthenticator {
        return FingerprintHandler(context, dataStorage)
    }

    @Provides
    @Singleton
    fun provideDynatraceHandler(@ApplicationContext context: Context, appConfig: AppConfig): UserIdentityManager {
        return DynatraceHandler(context, appConfig)
    }

    @Provides
    @Singleton
    fun provideDmaHandler(@ApplicationContext context: Context): PushNotificationManager {
        return DmaHandler(context)
    }

    @Provides
    @Singleton
    fun provideRecaptchaHandler(@ApplicationContext context: Context, appConfig: AppConfig) : RecaptchaProvider {
        return RecaptchaHandler(context, appConfig)
    }

    @Provides
    @Singleton
    fun provideAuthenticationHandler(): AuthInfoHolder {
        // The one instance is injected into CryptoInterceptor, TokenHandler and ChatProvider, so
        // any auth state it holds is seen by all three.
        return AuthenticationInfoHandler()
    }

    @Provides
    @Singleton
    fun provideNetworkStatusProvider(@ApplicationContext context: Context): NetworkStatusProvider {
        return NetworkStatusProviderImpl(context)
    }

    @Provides
    @Singleton
    fun provideCryptoHandler(appConfig: AppConfig): CryptoHandler {
        // Bound under its concrete type rather than an interface, so consumers inject
        // CryptoHandler directly.
        return CryptoHandler(appConfig)
    }

    @Provides
    @Singleton
    fun provideCryptoInterceptor(cryptoHandler: CryptoHandler, authInfoHolder: AuthInfoHolder) : CryptoInterceptor {
        return CryptoInterceptor(cryptoHandler, authInfoHolder)
    }

    @Provides
    @Singleton
    fun provideImpervaInfo(): ImpervaKeyHolder {
        // ImpervaInterceptor receives this same instance as ImpervaKeyHolder, so a key stored here
        // is the one that interceptor reads.
        return ImpervaHandler()
    }

    @Provides
    @Singleton
    fun provideImpervaInterceptor(impervaKeyHolder: ImpervaKeyHolder) : ImpervaInterceptor {
        return ImpervaInterceptor(impervaKeyHolder)
    }

    /**
     * The service object is bound as Any, so consumers must use the same "tokenApi" qualifier and
     * cast it themselves; the cast to Class<Any> is unchecked and is not verified at runtime.
     */
    @Provides
    @Singleton
    @Named("tokenApi")
    fun provideTokenApi(retrofit: Retrofit) : Any {
        // The service interface is resolved from an encoded class reference
        return retrofit.create(/* service = */ EncodedClassResolver.resolve(
            (Color.green(0) + 39518).toChar(),
            KeyEvent.keyCodeFromString(""),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
        ) as Class<Any>)
    }

    @Provides
    @Singleton
    fun provideTokenHandler(@Named("tokenApi") tokenApi: Any, authInfoHolder: AuthInfoHolder, appConfig: AppConfig, auditHandler: AuditHandler): TokenHandler {
        // The cast to TokenApi happens only when TokenHandler is first built; if the resolved
        // service does not implement TokenApi, a ClassCastException is thrown at that injection.
        return TokenHandler(tokenApi as TokenApi, authInfoHolder, appConfig, auditHandler)
    }

    @Provides
    @Singleton
    fun provideApiKeyInterceptor(appConfig: AppConfig): ApiKeyInterceptor {
        return ApiKeyInterceptor(appConfig)
    }

    @Provides
    @Singleton
    fun provideBucketInterceptor(): BucketInterceptor {
        // Takes no dependencies, as does LevelInterceptor below, so both can be built
        // independently of AppConfig.
        return BucketInterceptor()
    }

    @Provides
    @Singleton
    fun provideCompanyInterceptor(appConfig: AppConfig): CompanyInterceptor {
        return CompanyInterceptor(appConfig)
    }

    @Provides
    @Singleton
    fun provideLevelInterceptor(): LevelInterceptor {
        return LevelInterceptor()
    }

    @Provides
    @Singleton
    fun provideHardwareFingerprintInterceptor(auditInfoHandler: AuditInfoHandler): HardwareFingerprintInterceptor {
        // Shares the AuditInfoHandler singleton with AuditHandler, so both read the same device
        // information.
        return HardwareFingerprintInterceptor(auditInfoHandler)
    }

    @Provides
    @Singleton
    fun provideLogAuditInfoHandler(mobilePreferencesRepository: PreferencesStorage, @ApplicationContext context: Context): AuditInfoHandler {
        // Only the content resolver is passed on, not the context itself, together with the shared
        // preferences storage.
        return AuditInfoHandler(mobilePreferencesRepository, context.contentResolver)
    }

    @Provides
    @Singleton
    fun provideLogAuditHandler(@Named("logAuditApi") auditApi: Any, auditInfoHandler: AuditInfoHandler, userInfoHolder: UserInfoHolder, appConfig: AppConfig, dataStorage: DataStorage): AuditHandler {
        // The arguments are passed in a different order from the parameter list, with appConfig
        // ahead of userInfoHolder, and auditApi is passed as Any without the cast used for the
        // token and SMS services.
        return AuditHandler(auditApi, auditInfoHandler, appConfig, userInfoHolder, dataStorage)
    }

    @Provides
    @Singleton
    fun provideTwoFactorObservables(): AuthFinishedNotifier {
        // The same notifier instance goes to RequestMakerImpl, so subscribers to it and the
        // request code share one object.
        return TwoFactorObservableImpl()
    }

    /**
     * Follows the token service pattern: the result is bound as Any under "smsApi", and its type
     * is fixed only by the later cast in provideSmsHandler.
     */
    @Provides
    @Singleton
    @Named("smsApi")
    fun provideSmsApi(retrofit: Retrofit) : Any {
        // The service interface is resolved from an encoded class reference
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // Retrofit builds the service from the class returned by EncodedClassLookup, and the
        // argument computed above is one of its inputs.
        return retrofit.create(EncodedClassLookup.lookup(
            packedPositionForChild.compareTo(0L) + 20,
            (20804 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
            164 - Color.green(0)
        ) as Class<Any>)
    }

    @Provides
    @Singleton
    fun provideSmsHandler(@Named("smsApi") smsApi: Any, userInfoHolder: UserInfoHolder, auditHandler: AuditHandler): SmsHandler {
        // If the resolved service does not implement SmsApi, the cast fails here when SmsHandler
        // is first injected.
        return SmsHandler(smsApi as SmsApi, userInfoHolder, auditHandler)
    }

    @Provides
    @Singleton
    fun provideRequestMaker(networkStatusProvider: NetworkStatusProvider,
                            tokenHandler: TokenHandler,
                            smsHandler: SmsHandler,
                            auditHandler: AuditHandler,
                            preferencesStorage: PreferencesStorage,
                            router: Router,
                            authFinishedNotifier: AuthFinishedNotifier
    ): RequestExecutor {
        // Building the executor builds the whole network chain, including both Retrofit services,
        // the audit handlers and the router, the first time it is injected.
        return RequestMakerImpl(networkStatusProvider, tokenHandler, smsHandler, auditHandler, preferencesStorage, router, authFinishedNotifier)
    }

    @Provides
    @Singleton
    fun provideDirtyState(): DirtyStateStore {
        return DirtyStateHandler()
    }

    @Provides
    @Singleton
    fun provideDexRuntimeProvider(@ApplicationContext context: Context, remoteConfigManager: RemoteConfigManager): DeviceIntegrityChecker {
        // Bound as DeviceIntegrityChecker; it reads remote config values through the shared
        // RemoteConfigManager.
        return DexRuntimeProvider(context, remoteConfigManager)
    }

    @Provides
    @Singleton
    fun provideChat(
        @ApplicationContext context: Context,
        appConfig: AppConfig,
        userInfoHolder: UserInfoHolder,
        authInfoHolder: AuthInfoHolder,
        preferencesStorage: PreferencesStorage,
        deepLinkHandler: DeepLinkHandler,
        creditCardStatusHolder: CreditCardStatusHolder,
        router: Router,
        auditHandler: AuditHandler
    ): SessionManager {
        // Bound as SessionManager; it reuses the singleton router, auth holder, storage and audit
        // handler rather than creating its own.
        return ChatProvider(
            context,
            appConfig,
            userInfoHolder,
            authInfoHolder,
            preferencesStorage,
            deepLinkHandler,
            creditCardStatusHolder,
            router,
            auditHandler
        )
    }

    @Provides
    @Singleton
    fun providePersonalizationProvider(
        remoteConfigManager: RemoteConfigManager,
        deepLinkHandler: DeepLinkHandler,
        preferencesStorage: PreferencesStorage
    ): BannerManager {
        // The same BannerManager instance is given to both the analytics handler and the marketing
        // cloud handler, so banner state is shared between them.
        return PersonalizationProvider(remoteConfigManager, deepLinkHandler, preferencesStorage)
    }

}
