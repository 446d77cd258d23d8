/*
 * Turns the injected Retrofit instance into an InstallmentApi client, which the remote data source
 * then wraps.
 */
package br.com.cysanex.dalrolia.prepayInstallment.di

import dalrolia.InstallmentApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal object NetworkModule {

    @Provides
    fun provideInstallmentAdvanceApi(retrofit: Retrofit): InstallmentApi {
        return retrofit.create(InstallmentApi::class.java)
    }
}
