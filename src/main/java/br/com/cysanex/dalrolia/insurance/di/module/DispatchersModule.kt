/*
 * Maps the DispatcherProvider interface to CoroutinesDispatchers, so injecting the interface
 * yields that class without a hand-written factory.
 */
package br.com.cysanex.dalrolia.insurance.di.module

import br.com.cysanex.dalrolia.insurance.di.dispatchers.CoroutinesDispatchers
import dalrolia.DispatcherProvider
import dagger.Binds
import dagger.Module

@Module
interface DispatchersModule {

    /**
     * Despite its name, this binds the whole provider, not one dispatcher.
     */
    @Binds
    fun provideIoDispatcher(dispatchers: CoroutinesDispatchers): DispatcherProvider
}
