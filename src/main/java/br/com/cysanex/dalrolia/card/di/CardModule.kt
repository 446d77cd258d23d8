/*
 * Dagger bindings for the card features, built in layers: Retrofit service interfaces are created
 * from the shared Retrofit instance, then wrapped in data sources and repositories that also
 * receive a RequestExecutor. Every provider here is @Singleton, so within the component that
 * installs this module each binding is built once and shared. The blocking-reason bindings are
 * chained: the output of the first provider is the only input of the second.
 */
package br.com.cysanex.dalrolia.card.di

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.AddressConfirmationDataSourceImpl
import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.AddressConfirmationRepositoryImpl
import br.com.cysanex.dalrolia.card.features.blockingreason.data.BlockingReasonDataSourceImpl
import br.com.cysanex.dalrolia.card.features.blockingreason.data.BlockingReasonRepositoryImpl
import br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel
import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.AddressDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.AddressRepositoryImpl
import br.com.cysanex.dalrolia.profile.features.profile.provider.ProfileInfoProvider
import dalrolia.AddressApi
import dalrolia.AddressByZipCodeSource
import dalrolia.AnalyticsTracker
import dalrolia.BlockingReasonDataSource
import dalrolia.BlockingReasonRepository
import dalrolia.CardRepository
import dalrolia.CardServiceApi
import dalrolia.ProfileInfo
import javax.inject.Singleton
import dalrolia.RequestExecutor
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CardModule {

    /**
     * Because the view model is scoped as a singleton, every injection point receives the same
     * instance and shares its state.
     */
    @Provides
    @Singleton
    fun provideCardDuplicateViewModel(analyticsTracker: AnalyticsTracker): CardDuplicateViewModel =
        CardDuplicateViewModel(analyticsTracker)

    @Provides
    @Singleton
    fun provideAddressConfirmationApi(retrofit: Retrofit): CardServiceApi =
        retrofit.create(CardServiceApi::class.java)

    /**
     * The data source is constructed inline and is not a binding of its own. Only the repository
     * wrapping it is exposed, as CardRepository.
     */
    @Provides
    @Singleton
    fun provideAddressConfirmationRepository(
        api: CardServiceApi,
        postJsonExecutorImpl: RequestExecutor
    ): CardRepository =
        AddressConfirmationRepositoryImpl(
            AddressConfirmationDataSourceImpl(
                api, postJsonExecutorImpl
            )
        )

    /**
     * This is exposed under the BlockingReasonRepository type, which is exactly the parameter type
     * that provideBlockingReasonRepository asks for.
     */
    @Provides
    @Singleton
    fun provideBlockingReasonDataSource(): BlockingReasonRepository = BlockingReasonDataSourceImpl()

    @Provides
    @Singleton
    fun provideBlockingReasonRepository(dataSource: BlockingReasonRepository): BlockingReasonDataSource =
        BlockingReasonRepositoryImpl(dataSource)

    @Provides
    @Singleton
    fun provideAddressApi(retrofit: Retrofit): AddressApi =
        retrofit.create(AddressApi::class.java)

    /**
     * No qualifier is used, so this receives the same RequestExecutor binding as
     * provideAddressConfirmationRepository.
     */
    @Provides
    @Singleton
    fun provideAddressRepository(api: AddressApi, getExecutor: RequestExecutor): AddressByZipCodeSource =
        AddressRepositoryImpl(AddressDataSourceImpl(api, getExecutor))

    @Provides
    @Singleton
    fun provideProfileInfoProvider(): ProfileInfo =
            ProfileInfoProvider()
}
