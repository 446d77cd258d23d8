/*
 * Dagger module binding PixRepositoryImpl as the PixKeysRepository implementation, so injected
 * consumers depend only on the interface.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.di

import br.com.cysanex.dalrolia.pix.repository.PixRepositoryImpl
import dalrolia.PixKeysRepository
import dagger.Binds
import dagger.Module

@Module
interface MyKeysRepositoryModule {

    @Binds
    fun bindPixRepository(
        repositoryImpl: PixRepositoryImpl
    ): PixKeysRepository

}
