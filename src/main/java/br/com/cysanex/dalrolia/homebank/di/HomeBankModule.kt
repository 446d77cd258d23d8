/*
 * Wires the home-banking features into a Dagger graph by creating Retrofit API proxies and
 * wrapping each one in a data source and a repository. Most features follow the same chain: a
 * Retrofit-created API plus the shared RequestExecutor go into a data-source implementation, and
 * that is passed to a repository implementation. Each result is bound under an interface type,
 * which is what consumers inject. Every binding is @Singleton, so each object is built once per
 * component and shared. Retrofit, RequestExecutor, RemoteConfigManager, PreferencesStorage and
 * UserInfoHolder are not provided here and must come from other bindings in the same component.
 */
package br.com.cysanex.dalrolia.homebank.di

import br.com.cysanex.dalrolia.homebank.features.commons.apag.data.ApagDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.commons.apag.data.ApagRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.mapper.CreditCardMapperImpl
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data.DigitalAccountDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data.DigitalAccountRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObservableImpl
import br.com.cysanex.dalrolia.homebank.features.personalcredit.data.PersonalCreditDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.personalcredit.data.PersonalCreditRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.FetchShortcutOrderRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data.ApagCashInDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data.ApagCashInRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data.ApagSalesDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data.ApagSalesRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.data.UnlockCardDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.data.UnlockCardRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.MyCardsDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local.MyCardsRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data.RecentActivitiesDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data.RecentActivitiesRepositoryImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data.LastEntriesDataSourceImpl
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data.LastEntriesRepositoryImpl

import dalrolia.RequestExecutor
import javax.inject.Singleton
import dalrolia.RemoteConfigManager
import dalrolia.PreferencesStorage
import dalrolia.UserInfoHolder
import dalrolia.ApagSummaryApi
import dalrolia.ApagSummaryFlowProvider
import dalrolia.CreditCardService
import dalrolia.CreditCardMapper
import dalrolia.CreditCardRepository
import dalrolia.RefreshObserverManager
import dalrolia.DigitalAccountSummaryFetcher
import dalrolia.DigitalAccountApi
import dalrolia.PersonalCreditApi
import dalrolia.PersonalCreditRepository
import dalrolia.PersonalInsuranceRepository
import dalrolia.PersonalInsuranceApi
import dalrolia.ShortcutStorage
import dalrolia.ShortcutEditDataSource
import dalrolia.ApagCashInApi
import dalrolia.ApagCashInStream
import dalrolia.ApagSalesDataSource
import dalrolia.ApagSalesApi
import dalrolia.UnlockCardRepository
import dalrolia.CardUnlockApi
import dalrolia.MyCardsApi
import dalrolia.MyCardsCoroutineSource
import dalrolia.RecentActivitiesApi
import dalrolia.RecentActivitiesDataSource
import dalrolia.LastEntriesRepository
import dalrolia.LastEntriesApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Dagger matches bindings by return type, not by method order, so a repository provider may appear
 * before the API provider it depends on.
 */
@Module
class HomeBankModule {

    @Singleton
    @Provides
    fun providePersonalCreditApi(retrofit: Retrofit): PersonalCreditApi {
        // Retrofit.create returns a runtime proxy that implements the interface from its
        // annotations, so the @Singleton scope lets every consumer share that one proxy.
        return retrofit.create(PersonalCreditApi::class.java)
    }

    @Singleton
    @Provides
    fun providePersonalCreditRepository(
        api: PersonalCreditApi,
        executor: RequestExecutor,
    ): PersonalCreditRepository {
        // The data source is built inline rather than provided, so it has no binding of its own
        // and cannot be injected or replaced on its own without editing this method.
        return PersonalCreditRepositoryImpl(
            personalCreditDataSource = PersonalCreditDataSourceImpl(api, executor)
        )
    }

    @Singleton
    @Provides
    fun providePersonalInsuranceApi(retrofit: Retrofit): PersonalInsuranceApi =
        retrofit.create(PersonalInsuranceApi::class.java)

    /**
     * This repository takes remote config, preferences and user info alongside the data source,
     * while the other remote-backed repositories in this module take only a data source.
     */
    @Singleton
    @Provides
    fun providePersonalInsuranceRepository(
        api: PersonalInsuranceApi,
        executor: RequestExecutor,
        remoteConfig: RemoteConfigManager,
        preferences: PreferencesStorage,
        userInfoHolder: UserInfoHolder,
    ): PersonalInsuranceRepository = PersonalInsuranceRepositoryImpl(
        dataSource = PersonalInsuranceDataSourceImpl(api, executor),
        customRemoteConfig = remoteConfig,
        customSharedPreferences = preferences,
        userInfo = userInfoHolder
    )

    @Singleton
    @Provides
    fun provideDigitalAccountApi(retrofit: Retrofit): DigitalAccountApi =
        retrofit.create(DigitalAccountApi::class.java)

    /**
     * The implementation is bound as DigitalAccountSummaryFetcher, so code that asks for
     * DigitalAccountRepositoryImpl directly will not find a binding.
     */
    @Singleton
    @Provides
    fun provideDigitalAccountRepository(
        api: DigitalAccountApi,
        executor: RequestExecutor
    ): DigitalAccountSummaryFetcher = DigitalAccountRepositoryImpl(
        digitalAccountDataSource = DigitalAccountDataSourceImpl(
            api = api,
            requestMaker = executor,
        ),
    )

    /**
     * Scoping matters here because a new RefreshObservableImpl per injection would let one screen
     * publish a refresh that observers holding a different instance never see.
     */
    @Singleton
    @Provides
    fun provideRefreshObservable(): RefreshObserverManager = RefreshObservableImpl()

    /**
     * The three Apag APIs are separate Retrofit interfaces, each with its own provider and its own
     * repository below.
     */
    @Singleton
    @Provides
    fun provideApagApi(
        retrofit: Retrofit,
    ): ApagSummaryApi = retrofit.create(ApagSummaryApi::class.java)

    @Singleton
    @Provides
    fun provideApagCashInApi(
        retrofit: Retrofit,
    ): ApagCashInApi = retrofit.create(ApagCashInApi::class.java)

    @Singleton
    @Provides
    fun provideApagSalesApi(
        retrofit: Retrofit,
    ): ApagSalesApi = retrofit.create(ApagSalesApi::class.java)

    /**
     * Bound as ApagSummaryFlowProvider, so consumers inject it by that interface rather than by
     * repository type.
     */
    @Singleton
    @Provides
    fun provideApagRepository(
        api: ApagSummaryApi,
        executor: RequestExecutor,
    ): ApagSummaryFlowProvider = ApagRepositoryImpl(
        apagDataSource = ApagDataSourceImpl(
            api = api,
            requestMaker = executor,
        ),
    )

    @Singleton
    @Provides
    fun provideApagCashInRepository(
        api: ApagCashInApi,
        executor: RequestExecutor,
    ): ApagCashInStream = ApagCashInRepositoryImpl(
        apagCashInDataSource = ApagCashInDataSourceImpl(
            api = api,
            requestMaker = executor,
        ),
    )

    /**
     * The repository implementation is exposed under the ApagSalesDataSource type, so injection
     * sites must request ApagSalesDataSource to receive it.
     */
    @Singleton
    @Provides
    fun provideApagSalesRepository(
        api: ApagSalesApi,
        executor: RequestExecutor,
    ): ApagSalesDataSource = ApagSalesRepositoryImpl(
        apagSalesDataSource = ApagSalesDataSourceImpl(
            api = api,
            requestMaker = executor,
        ),
    )

    @Singleton
    @Provides
    fun provideCreditCardApi(retrofit: Retrofit): CreditCardService =
        retrofit.create(CreditCardService::class.java)

    /**
     * Takes the CreditCardService proxy from provideCreditCardApi and passes it to the data source
     * under the parameter name api.
     */
    @Singleton
    @Provides
    fun provideCreditCardRepository(
        service: CreditCardService,
        executor: RequestExecutor
    ): CreditCardRepository = CreditCardRepositoryImpl(
        creditCardDataSource = CreditCardDataSourceImpl(
            api = service,
            requestMaker = executor
        )
    )

    /**
     * The mapper takes no dependencies, and scoping it makes all credit-card consumers share one
     * instance.
     */
    @Singleton
    @Provides
    fun provideCreditCardMapper(): CreditCardMapper = CreditCardMapperImpl()

    /**
     * LastEntriesApi comes from providesLastEntriesApi further down, and Dagger resolves that
     * regardless of where the method sits.
     */
    @Singleton
    @Provides
    fun provideLastEntriesRepository(
        api: LastEntriesApi,
        executor: RequestExecutor
    ): LastEntriesRepository = LastEntriesRepositoryImpl(
        lastEntriesDataSource = LastEntriesDataSourceImpl(
            api = api,
            requestMaker = executor
        )
    )

    /**
     * The providers in this module mix the provide and provides prefixes, which has no effect on
     * Dagger because only the return type and qualifiers select a binding.
     */
    @Singleton
    @Provides
    fun providesLastEntriesApi(retrofit: Retrofit): LastEntriesApi =
        retrofit.create(LastEntriesApi::class.java)

    /**
     * Bound as MyCardsCoroutineSource, so the MyCardsRepositoryImpl type itself is not injectable.
     */
    @Singleton
    @Provides
    fun provideMyCardsRepository(
        api: MyCardsApi,
        executor: RequestExecutor
    ): MyCardsCoroutineSource = MyCardsRepositoryImpl(
        myCardsDataSource = MyCardsDataSourceImpl(
            api = api,
            requestMaker = executor
        )
    )

    @Singleton
    @Provides
    fun providesMyCardsApi(
        retrofit: Retrofit
    ): MyCardsApi = retrofit.create(MyCardsApi::class.java)

    /**
     * Unlike the other data sources, this one also receives UserInfoHolder. The repository is
     * bound under the RecentActivitiesDataSource type.
     */
    @Singleton
    @Provides
    fun provideRecentActivitiesRepository(
        api: RecentActivitiesApi,
        executor: RequestExecutor,
        userInfoHolder: UserInfoHolder,
    ): RecentActivitiesDataSource = RecentActivitiesRepositoryImpl(
        recentActivitiesDataSource = RecentActivitiesDataSourceImpl(
            api = api,
            requestMaker = executor,
            userInfo = userInfoHolder,
        ),
    )

    @Singleton
    @Provides
    fun provideRecentActivitiesApi(retrofit: Retrofit): RecentActivitiesApi {
        // Gives RecentActivitiesApi a single shared proxy for the repository binding above.
        return retrofit.create(RecentActivitiesApi::class.java)
    }

    @Singleton
    @Provides
    fun provideUnlockCardApi(retrofit: Retrofit): CardUnlockApi {
        // The binding type is CardUnlockApi, and the data source receives it under the parameter
        // name unlockCardApi.
        return retrofit.create(CardUnlockApi::class.java)
    }

    /**
     * The same two-step pattern applies here: the data source is created inside the method, then
     * wrapped by the repository bound as UnlockCardRepository.
     */
    @Singleton
    @Provides
    fun provideUnlockCardRepository(
        api: CardUnlockApi,
        executor: RequestExecutor,
    ): UnlockCardRepository = UnlockCardRepositoryImpl(
        unlockCardDataSource = UnlockCardDataSourceImpl(
            unlockCardApi = api,
            requestMaker = executor,
        ),
    )

    /**
     * This binding is backed only by local preferences and has no API or executor, so it builds no
     * network chain.
     */
    @Singleton
    @Provides
    fun provideFetchShortcutOrderRepository(
        preferencesStorage: PreferencesStorage
    ): ShortcutStorage = FetchShortcutOrderRepositoryImpl(preferencesStorage)

    /**
     * Shares the same scoped PreferencesStorage with the shortcut-order binding above, so both
     * repositories read and write one preferences instance. This repository also receives user
     * info.
     */
    @Singleton
    @Provides
    fun provideShortcutEditRepository(
        preferencesStorage: PreferencesStorage,
        userInfoHolder: UserInfoHolder
    ): ShortcutEditDataSource = ShortcutEditRepositoryImpl(preferencesStorage, userInfoHolder)
}
