package br.com.cysanex.dalrolia.card.di

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.AddressConfirmationDataSourceImpl
import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.AddressConfirmationRepositoryImpl
import br.com.cysanex.dalrolia.card.features.blockingreason.data.BlockingReasonDataSourceImpl
import br.com.cysanex.dalrolia.card.features.blockingreason.data.BlockingReasonRepositoryImpl
import br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel
import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.AddressDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.AddressRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.profile.provider.ProfileInfoProvider
import dalrolia.AddressApi
import dalrolia.AddressByZipCodeRepository
import dalrolia.AnalyticsTracker
import dalrolia.BlockingReasonDataSource
import dalrolia.BlockingReasonRepository
import dalrolia.CardRepository
import dalrolia.CardServiceApi
import dalrolia.ProfileInfo
import dalrolia.ProvidedBinding
import dalrolia.RequestExecutor
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CardModule {

    @Provides
    @ProvidedBinding
    fun provideCardDuplicateViewModel(analyticsTracker: AnalyticsTracker): CardDuplicateViewModel =
        CardDuplicateViewModel(analyticsTracker)

    /**
     * The service proxy uses the base URL, converters and client set on the injected Retrofit.
     */
    @Provides
    @ProvidedBinding
    fun provideAddressConfirmationApi(retrofit: Retrofit): CardServiceApi =
        retrofit.create(CardServiceApi::class.java)

    /**
     * Dagger does not use parameter names to pick bindings, so without a qualifier this gets the
     * same RequestExecutor binding as provideAddressRepository.
     */
    @Provides
    @ProvidedBinding
    fun provideAddressConfirmationRepository(
        api: CardServiceApi,
        postJsonExecutorImpl: RequestExecutor
    ): CardRepository =
        AddressConfirmationRepositoryImpl(
            AddressConfirmationDataSourceImpl(
                api, postJsonExecutorImpl
            )
        )

    @Provides
    @ProvidedBinding
    fun provideBlockingReasonDataSource(): BlockingReasonDataSource = BlockingReasonDataSourceImpl()

    /**
     * Receives the BlockingReasonDataSource bound above, so replacing that binding changes what
     * this repository reads.
     */
    @Provides
    @ProvidedBinding
    fun provideBlockingReasonRepository(dataSource: BlockingReasonDataSource): BlockingReasonRepository =
        BlockingReasonRepositoryImpl(dataSource)

    @Provides
    @ProvidedBinding
    fun provideAddressApi(retrofit: Retrofit): AddressApi =
        retrofit.create(AddressApi::class.java)

    @Provides
    @ProvidedBinding
    fun provideAddressRepository(api: AddressApi, getExecutor: RequestExecutor): AddressByZipCodeRepository =
        AddressRepositoryImpl(AddressDataSourceImpl(api, getExecutor))

    /**
     * Callers asking for ProfileInfo get a ProfileInfoProvider built with no arguments.
     */
    @Provides
    @ProvidedBinding
    fun provideProfileInfoProvider(): ProfileInfo =
            ProfileInfoProvider()
}
