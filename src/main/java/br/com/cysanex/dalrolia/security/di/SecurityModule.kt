package br.com.cysanex.dalrolia.security.di

import android.content.Context

import br.com.cysanex.dalrolia.security.storage.EncryptedStorageHandler

import dalrolia.DataStorage
import javax.inject.Named
import javax.inject.Singleton
import dalrolia.ResourceLoader

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import retrofit2.Retrofit

/**
 * Módulo de Injeção de Dependência para o Framework de Segurança
 * 
 * Este módulo fornece:
 * - Armazenamento seguro de dados
 * - API de log de auditoria
 */
@Module
class SecurityModule {
    
    /**
     * Fornece uma instância de [EncryptedStorageHandler] para armazenamento seguro.
     */
    @Provides
    @Singleton
    fun provideEncryptedStorageHandler(
        @ApplicationContext context: Context,
    ): DataStorage {
        // The application context outlives any screen, so the storage handler never keeps an
        // Activity alive.
        return EncryptedStorageHandler(context)
    }

    /**
     * The service is typed as Any, so callers must cast it. Retrofit.create throws
     * IllegalArgumentException if the resolved class is not an interface.
     */
    @Provides
    @Singleton
    @Named("logAuditApi")
    fun provideLogAuditApi(@Named("audit") retrofit: Retrofit): Any {
        // A classe da API é obtida em tempo de execução
        @Suppress("UNCHECKED_CAST")
        return retrofit.create(ResourceLoader.resolve(19, 0.toChar(), 37) as Class<Any>)
    }
}
