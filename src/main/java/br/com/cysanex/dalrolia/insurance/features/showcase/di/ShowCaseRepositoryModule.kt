package br.com.cysanex.dalrolia.insurance.features.showcase.di

import br.com.cysanex.dalrolia.insurance.domain.repository.ShowCaseRepositoryImpl

import dalrolia.InsuranceAccountRepository

import dagger.Binds
import dagger.Module

/**
 * Binding-only module: injecting InsuranceAccountRepository supplies ShowCaseRepositoryImpl, which Dagger
 * must be able to build.
 */
@Module
interface ShowCaseRepositoryModule {

    @Binds
    fun bindShowCaseRepository(showCaseRepositoryImpl: ShowCaseRepositoryImpl): InsuranceAccountRepository
}
