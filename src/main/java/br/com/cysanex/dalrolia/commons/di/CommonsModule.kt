/*
 * Builds the Dagger object graph for the shared features: Retrofit turns each remote API interface
 * into an implementation, and each repository wraps a data source built around that API and the
 * injected RequestExecutor. Most features come in pairs. One provider creates the API, and a
 * second asks for it as a parameter, so Dagger resolves it first no matter where the two sit in
 * the file. Every binding is scoped @Singleton, so one instance of each holder, mapper and
 * repository is shared by all consumers in the component. Each binding's key is the declared
 * return type, not the method name or the concrete class.
 */
package br.com.cysanex.dalrolia.commons.di

import android.content.ContentResolver
import android.content.Context

import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider
import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase
import br.com.cysanex.dalrolia.commons.features.apppassword.data.AppPasswordDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.apppassword.data.AppPasswordRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.clientidentification.data.ClientIdentificationRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.clientidentification.mapper.CardTypeMapperImpl
import br.com.cysanex.dalrolia.commons.features.clientidentification.mapper.NotificationActionMapperImpl
import br.com.cysanex.dalrolia.commons.features.clientidentification.mapper.NotificationGateBadgeMapperImpl
import br.com.cysanex.dalrolia.commons.features.clientidentification.mapper.ProductStatusMapperImpl
import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler
import br.com.cysanex.dalrolia.commons.features.evaluate.data.EvaluateAppDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.insurance.domain.InsuranceRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.keyboard.data.GetVirtualKeyboardDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.keyboard.data.GetVirtualKeyboardRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.logout.data.InvalidateTokenDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.logout.data.InvalidateTokenRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.SmsTokenLoggedInDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.SmsTokenLoggedInRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.SmsTokenLoggedOutDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.SmsTokenLoggedOutRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.data.UnblockCreditCardDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.domain.UnblockCreditCardRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.user.status.account.DigitalAccountStatusInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.status.acquisition.AcquisitionStatusInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.status.creditcard.CreditCardStatusInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.userinfo.UserInfoHandler
import br.com.cysanex.dalrolia.commons.features.user.username.data.UsernameRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.voucher.data.VoucherDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.voucher.domain.VoucherRepositoryImpl
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler

import dalrolia.RequestExecutor
import javax.inject.Singleton
import dalrolia.SecurePhoneApi
import dalrolia.AppPasswordApi
import dalrolia.ClientIdentificationApi
import dalrolia.AppPasswordRepository
import dalrolia.BlockedProductGateBadgeMapper
import dalrolia.CardTypeMapper
import dalrolia.ClientIdentificationRepository
import dalrolia.ProductStatusMapper
import dalrolia.BlockedProductActionMapper
import dalrolia.EvaluateAppApi
import dalrolia.EventDispatcher
import dalrolia.InsuranceService
import dalrolia.InsuranceByIdsSource
import dalrolia.VirtualKeyboardService
import dalrolia.VirtualKeyboardProvider
import dalrolia.InvalidateTokenApi
import dalrolia.TokenInvalidationListener
import dalrolia.SecurePhoneRepository
import dalrolia.SmsTokenLoggedInRepository
import dalrolia.SmsTokenApi
import dalrolia.SmsTokenLoggedOutApi
import dalrolia.SmsTokenLoggedOutFlowApi
import dalrolia.CreditCardApi
import dalrolia.CreditCardUnblocker
import dalrolia.UnsecureDeviceAuditApi
import dalrolia.ShortPinValidator
import dalrolia.PinValidationApi
import dalrolia.RaspAuditReporter
import dalrolia.UserNameProvider
import dalrolia.VoucherSource
import dalrolia.VoucherApi
import dalrolia.AppConfig
import dalrolia.AuthInfoHolder
import dalrolia.Router
import dalrolia.RemoteConfigManager
import dalrolia.PreferencesStorage
import dalrolia.DataStorage
import dalrolia.AcquisitionStatusHolder
import dalrolia.DigitalAccountStatusHolder
import dalrolia.UserInfoHolder
import dalrolia.CreditCardStatusHolder

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import retrofit2.Retrofit

/**
 * Holds no state of its own; this module only consumes Retrofit, RequestExecutor, AppConfig,
 * DataStorage, RemoteConfigManager, Router, PreferencesStorage, AuthInfoHolder, AuditInfoHandler
 * and IsSecurePhoneUseCase, and does not bind any of them.
 */
@Module
class CommonsModule {
    @Singleton
    @Provides
    fun provideVirtualKeyboardApi(retrofit: Retrofit): VirtualKeyboardService =
        retrofit.create(VirtualKeyboardService::class.java)

    /**
     * The data source is built inline rather than injected, so this repository owns the only
     * instance of it, and consumers see the result only through the VirtualKeyboardProvider type.
     */
    @Singleton
    @Provides
    fun provideVirtualKeyboardRepository(
        api: VirtualKeyboardService,
        requestExecutor: RequestExecutor
    ): VirtualKeyboardProvider =
        GetVirtualKeyboardRepositoryImpl(GetVirtualKeyboardDataSourceImpl(api, requestExecutor))

    /**
     * Reads through the shared DataStorage, so anything it exposes follows whatever that storage
     * holds at call time.
     */
    @Singleton
    @Provides
    fun provideUsernameRepository(dataStorage: DataStorage): UserNameProvider =
        UsernameRepositoryImpl(dataStorage)

    /**
     * This is the API half of the token invalidation pair; the next provider is its only consumer
     * in this module.
     */
    @Singleton
    @Provides
    fun provideInvalidateTokenApi(retrofit: Retrofit): InvalidateTokenApi =
        retrofit.create(InvalidateTokenApi::class.java)

    /**
     * Exposed as TokenInvalidationListener, so code that asks for the repository's concrete class
     * gets no binding from here.
     */
    @Singleton
    @Provides
    fun provideInvalidateTokenRepository(
        api: InvalidateTokenApi,
        requestExecutor: RequestExecutor
    ): TokenInvalidationListener =
        InvalidateTokenRepositoryImpl(InvalidateTokenDataSourceImpl(api, requestExecutor))

    /**
     * Built by Retrofit like the other APIs here; every API in this module comes from the same
     * injected Retrofit instance and therefore shares its base setup.
     */
    @Singleton
    @Provides
    fun provideAppPasswordApi(retrofit: Retrofit): AppPasswordApi =
        retrofit.create(AppPasswordApi::class.java)

    /**
     * AppConfig goes to the data source, not to the repository, alongside the API and executor.
     */
    @Singleton
    @Provides
    fun provideAppPasswordRepository(
        api: AppPasswordApi,
        requestExecutor: RequestExecutor,
        appConfig: AppConfig
    ): AppPasswordRepository =
        AppPasswordRepositoryImpl(AppPasswordDataSourceImpl(api, requestExecutor, appConfig))

    /**
     * The logged-out SMS API is a separate interface from the logged-in SmsTokenApi below, so the
     * two flows get distinct singletons.
     */
    @Singleton
    @Provides
    fun provideSmsTokenLoggedOutApi(retrofit: Retrofit): SmsTokenLoggedOutApi =
        retrofit.create(SmsTokenLoggedOutApi::class.java)

    /**
     * The data source receives the API, executor and AppConfig, while the repository itself
     * receives the shared UserInfoHolder. That holder is the same singleton that the credit card,
     * insurance and PIN providers also receive.
     */
    @Singleton
    @Provides
    fun provideSmsTokenLoggedOutRepository(
        api: SmsTokenLoggedOutApi,
        requestExecutor: RequestExecutor,
        appConfig: AppConfig,
        userInfoHolder: UserInfoHolder,
    ): SmsTokenLoggedOutFlowApi =
        SmsTokenLoggedOutRepositoryImpl(
            SmsTokenLoggedOutDataSourceImpl(api, requestExecutor, appConfig),
            userInfoHolder
        )

    /**
     * This is the logged-in counterpart of the logged-out SMS API above.
     */
    @Singleton
    @Provides
    fun provideSmsTokenLoggedInApi(retrofit: Retrofit): SmsTokenApi =
        retrofit.create(SmsTokenApi::class.java)

    /**
     * Unlike the logged-out flow, this repository gets neither AppConfig nor UserInfoHolder.
     */
    @Singleton
    @Provides
    fun provideSmsTokenLoggedInRepository(
        api: SmsTokenApi,
        requestExecutor: RequestExecutor
    ): SmsTokenLoggedInRepository =
        SmsTokenLoggedInRepositoryImpl(
            SmsTokenLoggedInDataSourceImpl(api, requestExecutor)
        )

    /**
     * Being a singleton, this one handler instance is what every provider asking for
     * UserInfoHolder receives, so state written through it is visible to all of them.
     */
    @Singleton
    @Provides
    fun provideUserInfo(): UserInfoHolder = UserInfoHandler()

    /**
     * It is constructed without dependencies and shared as a singleton, like the other status
     * holders that follow.
     */
    @Singleton
    @Provides
    fun provideCreditCardStatusInfo(): CreditCardStatusHolder = CreditCardStatusInfoHandler()

    /**
     * Any consumer of DigitalAccountStatusHolder in this component gets this one instance.
     */
    @Singleton
    @Provides
    fun provideDigitalAccountStatusInfo(): DigitalAccountStatusHolder = DigitalAccountStatusInfoHandler()

    /**
     * Any consumer of AcquisitionStatusHolder in this component gets this one instance.
     */
    @Singleton
    @Provides
    fun provideAcquisitionStatusInfo(): AcquisitionStatusHolder = AcquisitionStatusInfoHandler()

    /**
     * The resolver comes from the application context, so the singleton is tied to the app's
     * lifetime and not to any activity.
     */
    @Singleton
    @Provides
    fun provideContentResolver(
        @ApplicationContext context: Context
    ): ContentResolver = context.contentResolver

    /**
     * This API feeds the RaspAuditReporter binding provided next.
     */
    @Singleton
    @Provides
    fun provideUnsecureDeviceApi(retrofit: Retrofit): UnsecureDeviceAuditApi =
        retrofit.create(UnsecureDeviceAuditApi::class.java)

    /**
     * Despite the method name, this binds RaspAuditReporter, backed by the unsecure-device
     * repository and data source; Dagger matches on that return type only.
     */
    @Singleton
    @Provides
    fun provideCreatePasswordRepository(
        api: UnsecureDeviceAuditApi,
        requestExecutor: RequestExecutor
    ): RaspAuditReporter =
        UnsecureDeviceRepositoryImpl(
            UnsecureDeviceDataSourceImpl(api, requestExecutor)
        )

    /**
     * It depends on SecurePhoneApi, which is provided just below; declaration order is irrelevant
     * because Dagger resolves providers by type.
     */
    @Singleton
    @Provides
    fun provideSecurePhoneRepository(
        api: SecurePhoneApi,
        requestExecutor: RequestExecutor
    ): SecurePhoneRepository =
        SecurePhoneRepositoryImpl(
            SecurePhoneDataSourceImpl(api, requestExecutor)
        )

    /**
     * This supplies the API consumed by provideSecurePhoneRepository above.
     */
    @Singleton
    @Provides
    fun provideSecurePhoneApi(retrofit: Retrofit): SecurePhoneApi =
        retrofit.create(SecurePhoneApi::class.java)

    /**
     * Wraps the injected RemoteConfigManager in a single shared use case instance.
     */
    @Singleton
    @Provides
    fun provideGetObjectFromRemoteConfigUseCase(
        remoteConfig: RemoteConfigManager
    ): GetObjectFromRemoteConfigUseCase {
        return GetObjectFromRemoteConfigUseCase(remoteConfig)
    }

    /**
     * DeepLinkHandler is returned as its own concrete type. Its DefaultLoadingProvider parameter
     * is satisfied by provideDefaultLoadingProvider at the end of this module.
     */
    @Singleton
    @Provides
    fun provideDeeplinkHandler(
        router: Router,
        prefs: PreferencesStorage,
        remoteConfig: RemoteConfigManager,
        authInfo: AuthInfoHolder,
        loadingActivityHandler: DefaultLoadingProvider,
        isPhoneSecureUseCase: IsSecurePhoneUseCase,
    ): DeepLinkHandler {
        // Arguments are passed positionally, so their order must match DeepLinkHandler's
        // constructor and not the order of the parameters above.
        return DeepLinkHandler(
            router,
            prefs,
            remoteConfig,
            authInfo,
            loadingActivityHandler,
            isPhoneSecureUseCase,
        )
    }

    /**
     * This creates the card API used by the unblock repository that follows.
     */
    @Singleton
    @Provides
    fun provideUnblockCreditCardApi(
        retrofit: Retrofit
    ): CreditCardApi =
        retrofit.create(CreditCardApi::class.java)

    /**
     * UserInfoHolder is passed into the data source here, not the repository, which differs from
     * the PIN validation binding below.
     */
    @Singleton
    @Provides
    fun provideUnblockCreditCardRepository(
        api: CreditCardApi,
        requestExecutor: RequestExecutor,
        userInfo: UserInfoHolder
    ): CreditCardUnblocker =
        UnblockCreditCardRepositoryImpl(
            UnblockCreditCardDataSourceImpl(api, requestExecutor, userInfo)
        )

    /**
     * This Retrofit-built service is consumed only by the insurance provider next.
     */
    @Singleton
    @Provides
    fun provideInsuranceApi(retrofit: Retrofit): InsuranceService =
        retrofit.create(InsuranceService::class.java)

    /**
     * The data source takes its arguments in a different order from this method's parameters:
     * service, user info, config, then executor. Positional order must follow the constructor.
     */
    @Singleton
    @Provides
    fun provideInsuranceRepository(
        insuranceService: InsuranceService,
        requestExecutor: RequestExecutor,
        userInfo: UserInfoHolder,
        appConfig: AppConfig,
    ): InsuranceByIdsSource =
        InsuranceRepositoryImpl(
            InsuranceDataSourceImpl(insuranceService, userInfo, appConfig, requestExecutor)
        )

    /**
     * This creates the voucher API that feeds VoucherSource.
     */
    @Singleton
    @Provides
    fun provideVoucherApi(retrofit: Retrofit): VoucherApi =
        retrofit.create(VoucherApi::class.java)

    /**
     * Only the API and the executor are wired in, so this data source gets no user or config state
     * from the graph.
     */
    @Singleton
    @Provides
    fun provideVoucherRepository(
        voucherService: VoucherApi,
        requestExecutor: RequestExecutor
    ): VoucherSource =
        VoucherRepositoryImpl(
            VoucherDataSourceImpl(voucherService, requestExecutor)
        )

    /**
     * This creates the API behind the ShortPinValidator binding.
     */
    @Singleton
    @Provides
    fun provideValidatePinApi(retrofit: Retrofit): PinValidationApi =
        retrofit.create(PinValidationApi::class.java)

    /**
     * The repository receives UserInfoHolder directly, while the data source gets only the API and
     * executor.
     */
    @Singleton
    @Provides
    fun provideValidatePinRepository(
        api: PinValidationApi,
        requestExecutor: RequestExecutor,
        userInfo: UserInfoHolder
    ): ShortPinValidator =
        ValidatePinRepositoryImpl(
            ValidatePinDataSourceImpl(api, requestExecutor),
            userInfo,
        )

    /**
     * This creates the client identification API used by the repository below.
     */
    @Singleton
    @Provides
    fun provideClientIdentificationApi(retrofit: Retrofit): ClientIdentificationApi =
        retrofit.create(ClientIdentificationApi::class.java)

    /**
     * The four mappers that follow are bound separately from this repository; nothing in this
     * module passes them into it.
     */
    @Singleton
    @Provides
    fun provideClientIdentificationRepository(
        api: ClientIdentificationApi,
        requestExecutor: RequestExecutor
    ): ClientIdentificationRepository =
        ClientIdentificationRepositoryImpl(
            ClientIdentificationDataSourceImpl(api, requestExecutor)
        )

    /**
     * A mapper implementation named for notification actions is exposed under the
     * BlockedProductActionMapper type.
     */
    @Singleton
    @Provides
    fun provideClientIdentificationActionMapper(): BlockedProductActionMapper =
        NotificationActionMapperImpl()

    /**
     * Likewise, the notification gate badge mapper is exposed as BlockedProductGateBadgeMapper.
     */
    @Singleton
    @Provides
    fun provideClientIdentificationBadgeMapper(): BlockedProductGateBadgeMapper =
        NotificationGateBadgeMapperImpl()

    /**
     * Constructed without dependencies; one instance serves every ProductStatusMapper consumer.
     */
    @Singleton
    @Provides
    fun provideProductStatusMapper(): ProductStatusMapper = ProductStatusMapperImpl()

    /**
     * Constructed without dependencies; one instance serves every CardTypeMapper consumer.
     */
    @Singleton
    @Provides
    fun provideCardTypesMapper(): CardTypeMapper = CardTypeMapperImpl()

    /**
     * This creates the API for the EventDispatcher binding below.
     */
    @Singleton
    @Provides
    fun provideEvaluateAppApi(retrofit: Retrofit): EvaluateAppApi =
        retrofit.create(EvaluateAppApi::class.java)

    /**
     * All five dependencies go into the data source in the order api, executor, AuditInfoHandler,
     * AppConfig, DataStorage. The repository itself adds nothing and is exposed as
     * EventDispatcher.
     */
    @Singleton
    @Provides
    fun provideEvaluateAppRepository(
        api: EvaluateAppApi,
        reqExecutor: RequestExecutor,
        infoHandler: AuditInfoHandler,
        conf: AppConfig,
        storage: DataStorage
    ): EventDispatcher =
        EvaluateAppRepositoryImpl(EvaluateAppDataSourceImpl(api, reqExecutor, infoHandler, conf, storage))

    /**
     * With no declared return type, the binding key is inferred as the concrete
     * DefaultLoadingProvider class, which is exactly what provideDeeplinkHandler asks for.
     */
    @Singleton
    @Provides
    fun provideDefaultLoadingProvider() = DefaultLoadingProvider()
}
