/*
 * Binds the unqualified CoroutineDispatcher to Dispatchers.IO, so classes that inject a dispatcher
 * run their work on the IO pool.
 */
package br.com.cysanex.dalrolia.parcele.di.module

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {
    @Provides
    fun provideIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
