package br.com.cysanex.dalrolia.security.di

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import br.com.cysanex.dalrolia.security.network.interceptor.ApiKeyInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.BucketInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.CompanyInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.CryptoInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.HardwareFingerprintInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.HeaderInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.ImpervaInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.LevelInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.UserAgentInterceptor
import br.com.cysanex.dalrolia.security.network.interceptor.UserGeolocationInterceptor

import dalrolia.AppConfig
import javax.inject.Named
import javax.inject.Singleton

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import retrofit2.converter.gson.GsonConverterFactory

/**
 * DI - Dependências do Core de Network que por padrão tem um conjunto de regras definidas
 * caso as dependências sejam substituidas em aplicações
 * */
@Module
class CoreNetworkModule {

    private companion object {
        /**
         * Both values are in seconds. Only RELEASE_TIMEOUT is applied to the clients built below.
         */
        const val DEBUG_TIMEOUT = 60L
        const val RELEASE_TIMEOUT = 10L
    }

    /**
     * provide dependency de retrofit, recebe um okHttpClient, como dependencia
     * o client também é fornecido no methodo abaixo
     * */
    @Provides
    @Singleton
    fun providesDefaultRetrofit(
        okHttpClient: OkHttpClient,
        config: AppConfig
    ): Retrofit {
        // Gson is built with default settings, so no custom type adapters or naming policy apply
        // to the bodies this Retrofit converts.
        val gson = Gson()
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }


    @Provides
    @Singleton
    @Named("audit")
    fun providesAuditRetrofit(
        @Named("audit") client: OkHttpClient,
        config: AppConfig
    ): Retrofit {
        // This Retrofit differs from the default one only in its base URL (auditBaseUrl). The
        // converter and client setup are the same.
        val gson = Gson()
        return Retrofit.Builder()
            .baseUrl(config.auditBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    /**
     * fornecendo a lista de interceptors, essa sera utilizada
     * na configuração do okHttp, definido abaixo
     * */
    @Provides
    @Singleton
    fun providesDefaultInterceptorsList(
        userAgentInterceptor: UserAgentInterceptor,
        headerInterceptor: HeaderInterceptor,
        userGeolocationInterceptor: UserGeolocationInterceptor,
        logInterceptor: HttpLoggingInterceptor,
        cryptoInterceptor: CryptoInterceptor,
        companyInterceptor: CompanyInterceptor,
        imperva: ImpervaInterceptor,
        hardwareFingerprint: HardwareFingerprintInterceptor
    ): Array<Interceptor> {

        val list = mutableListOf<Interceptor>()
        list.add(userAgentInterceptor)
        list.add(headerInterceptor)
        list.add(userGeolocationInterceptor)
        // Every interceptor added before this one has already changed the request when this one
        // runs, so moving an entry changes what the later entries receive.
        list.add(cryptoInterceptor)
        list.add(companyInterceptor)
        list.add(imperva)
        list.add(hardwareFingerprint)

        // The array keeps the insertion order of the list. That order is what the OkHttp builder
        // later follows.
        return list.toTypedArray()
    }

    @Provides
    @Singleton
    @Named("audit")
    fun providesAuditInterceptorsList(
        userAgentInterceptor: UserAgentInterceptor,
        headerInterceptor: HeaderInterceptor,
        userGeolocationInterceptor: UserGeolocationInterceptor,
        logInterceptor: HttpLoggingInterceptor,
        cryptoInterceptor: CryptoInterceptor,
        apiKeyInterceptor: ApiKeyInterceptor,
        bucketInterceptor: BucketInterceptor,
        companyInterceptor: CompanyInterceptor,
        levelInterceptor: LevelInterceptor
    ): Array<Interceptor> {
        // Unlike the default list, this one has no imperva or hardwareFingerprint entries. It
        // appends apiKey, bucket and level after company.
        val list = mutableListOf<Interceptor>()
        list.add(userAgentInterceptor)
        list.add(headerInterceptor)
        list.add(userGeolocationInterceptor)
        list.add(cryptoInterceptor)
        list.add(companyInterceptor)
        list.add(apiKeyInterceptor)
        list.add(bucketInterceptor)
        list.add(levelInterceptor)

        return list.toTypedArray()
    }

    /**
     * Provide dependency de interceptor, essas dependencias podem ser substituidas
     * por outra implementação especializada da aplicação a qual a lib esta sendo utilizada.
     * */
    @Provides
    @Singleton
    fun providesUserAgentInterceptor(): UserAgentInterceptor {
        return UserAgentInterceptor()
    }

    @Provides
    @Singleton
    fun providesHeaderInterceptor(): HeaderInterceptor = HeaderInterceptor()

    @Provides
    @Singleton
    fun providesUserGeolocationInterceptor(auditInfoHandler: AuditInfoHandler): UserGeolocationInterceptor {
        return UserGeolocationInterceptor(auditInfoHandler)
    }

    /**
     * Forncendo a dependencia de okhttp, repare que nos garantimos que
     * o cliente é configurado com todos interceptors e certificate pinner,
     * o certificate pinner é fornecido mais abaixo
     * */
    @Provides
    @Singleton
    fun providesDefaultOkHttp(
        interceptors: Array<Interceptor>,
        certificate: CertificatePinner
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so the array order
        // decides which interceptor sees the request first. In the default list that is userAgent
        // first and hardwareFingerprint last.
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        // Read and connect each give up after 10 seconds. Write and whole-call timeouts keep
        // OkHttp's own defaults.
        return builder
            .certificatePinner(certificate)
            .readTimeout(RELEASE_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(RELEASE_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }


    @Provides
    @Singleton
    @Named("audit")
    fun providesAuditOkHttp(
        @Named("audit") interceptors: Array<Interceptor>,
        certificate: CertificatePinner
    ): OkHttpClient {
        // Built the same way as the default client. Only the interceptor array passed in makes the
        // two differ.
        val builder = OkHttpClient.Builder()
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        return builder
            .certificatePinner(certificate)
            .readTimeout(RELEASE_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(RELEASE_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Forncendo a dependencia de certificate pinning,
     * a mesma esta vazia, substituir caso seja necessario.
     * */
    @Provides
    @Singleton
    fun providesCertificatePinning(): CertificatePinner {
        // A pinner with no pins makes no pin checks, so certificates are validated only by the
        // platform trust store.
        return CertificatePinner.Builder()
            .build()
    }

    /**
     * As seguintes dependencai são utilizadas para criar um  interceptor de
     * logging.
     * */
    @Provides
    @Singleton
    fun providesHttpLogginInterceptor(): HttpLoggingInterceptor {
        // With Level.NONE this interceptor writes nothing, whatever client it is added to.
        return HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.NONE)
    }
}
