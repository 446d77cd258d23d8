/*
 * Dagger module binding each use-case implementation to the interface its callers inject. Both
 * implementations need a PixKeysRepository, which MyKeysRepositoryModule provides.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.di

import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.usecase.GetKeysWithClaimsUseCaseImpl
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.usecase.GetPixKeysUseCaseImpl
import dalrolia.KeyWithClaimsSource
import dalrolia.GetPixKeysUseCase
import dagger.Binds
import dagger.Module

@Module
interface MyKeysUseCaseModule {
    @Binds
    abstract fun bindGetPixKeysUseCase(
        impl: GetPixKeysUseCaseImpl
    ): GetPixKeysUseCase

    /**
     * Callers inject KeyWithClaimsSource to receive GetKeysWithClaimsUseCaseImpl.
     */
    @Binds
    abstract fun bindGetKeysWithClaimsUseCase(
        impl: GetKeysWithClaimsUseCaseImpl
    ): KeyWithClaimsSource
}
