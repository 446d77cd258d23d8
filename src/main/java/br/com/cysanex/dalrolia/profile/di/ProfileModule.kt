/*
 * Wires the profile feature's network layer into Dagger so that callers depend only on interface
 * types. Each API interface is generated from the shared Retrofit instance. Each repository
 * provider then builds its chain in the same order: a data source made from that API plus the
 * shared RequestExecutor, wrapped in the repository implementation. Because every provider is
 * @Singleton, one API proxy and one repository per interface are reused across the component.
 */
package br.com.cysanex.dalrolia.profile.di

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataRepositoryImpl
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationDataDataSourceImpl
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationDataRepositoryImpl
import br.com.cysanex.dalrolia.profile.features.address.data.AddressDataSourceImpl
import br.com.cysanex.dalrolia.profile.features.address.data.AddressRepositoryImpl
import br.com.cysanex.dalrolia.profile.features.cardsettings.data.CardSettingsDataSourceImpl
import br.com.cysanex.dalrolia.profile.features.cardsettings.data.CardSettingsRepositoryImpl
import br.com.cysanex.dalrolia.profile.features.changeapppassword.data.ChangeAppPasswordDataSourceImpl
import br.com.cysanex.dalrolia.profile.features.changeapppassword.data.ChangeAppPasswordRepositoryImpl
import br.com.cysanex.dalrolia.profile.features.profile.provider.ProfileInfoProvider

import dalrolia.AccountRegistrationDataSource
import dalrolia.AccountRegistrationDataApi
import dalrolia.AddressLookupSource
import dalrolia.AddressService
import dalrolia.CardSettingsOptInsGateway
import dalrolia.CardSettingsOptInsApi
import dalrolia.PasswordResetApi
import dalrolia.PasswordCreationRepository
import dalrolia.RegistrationDataHolder
import dalrolia.RequestExecutor
import javax.inject.Singleton
import dalrolia.CardRegistrationDataApi
import dalrolia.CardRegistrationDataRepository
import dalrolia.UserInfoHolder

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ProfileModule {
    @Singleton
    @Provides
    fun provideCardSettingsApi(retrofit: Retrofit): CardSettingsOptInsApi {
        // Retrofit.create builds a runtime proxy for the interface. Scoping it as a singleton
        // avoids regenerating that proxy on each injection.
        return retrofit.create(CardSettingsOptInsApi::class.java)
    }

    @Singleton
    @Provides
    fun provideCardSettingsRepository(
        api: CardSettingsOptInsApi,
        requestExecutor: RequestExecutor
    ): CardSettingsOptInsGateway {
        // The data source is created inline rather than injected, so it is never shared with other
        // bindings and lives exactly as long as this repository.
        return CardSettingsRepositoryImpl(
            CardSettingsDataSourceImpl(api, requestExecutor)
        )
    }

    @Singleton
    @Provides
    fun provideCreatePasswordApi(retrofit: Retrofit): PasswordResetApi {
        return retrofit.create(PasswordResetApi::class.java)
    }

    @Singleton
    @Provides
    fun provideCreatePasswordRepository(
        api: PasswordResetApi,
        requestExecutor: RequestExecutor,
        userInfoProvider: UserInfoHolder
    ): PasswordCreationRepository {
        // This is the only repository here that takes a dependency beyond its data source. The
        // UserInfoHolder goes to the repository layer, not to the data source, which sees only the
        // API and the executor.
        return ChangeAppPasswordRepositoryImpl(
            ChangeAppPasswordDataSourceImpl(api, requestExecutor),
            userInfoProvider
        )
    }

    @Singleton
    @Provides
    fun provideCardRegistrationDataApi(retrofit: Retrofit): CardRegistrationDataApi {
        return retrofit.create(CardRegistrationDataApi::class.java)
    }

    @Singleton
    @Provides
    fun provideCardRegistrationDataRepository(
        api: CardRegistrationDataApi,
        requestExecutor: RequestExecutor
    ): CardRegistrationDataRepository {
        // This follows the same repository-over-data-source layering as the card settings binding,
        // only with the card registration data types.
        return CardRegistrationDataRepositoryImpl(
            CardRegistrationDataDataSourceImpl(api, requestExecutor)
        )
    }

    @Singleton
    @Provides
    fun provideAddressApi(retrofit: Retrofit): AddressService =
        retrofit.create(AddressService::class.java)

    @Singleton
    @Provides
    fun provideAddressRepository(
        api: AddressService,
        requestExecutor: RequestExecutor
    ): AddressLookupSource =
        AddressRepositoryImpl(AddressDataSourceImpl(api, requestExecutor))

    @Singleton
    @Provides
    fun provideAccountRegistrationDataApi(retrofit: Retrofit): AccountRegistrationDataApi {
        return retrofit.create(AccountRegistrationDataApi::class.java)
    }

    @Singleton
    @Provides
    fun provideAccountRegistrationDataRepository(
        api: AccountRegistrationDataApi,
        requestExecutor: RequestExecutor
    ): AccountRegistrationDataSource {
        return AccountRegistrationDataRepositoryImpl(
            AccountRegistrationDataDataSourceImpl(api, requestExecutor)
        )
    }

    @Singleton
    @Provides
    fun provideProfileInfoProvider(): RegistrationDataHolder {
        // This provider needs nothing from the graph. @Singleton ensures every injection point of
        // RegistrationDataHolder receives this same ProfileInfoProvider instance.
        return ProfileInfoProvider()
    }
}
