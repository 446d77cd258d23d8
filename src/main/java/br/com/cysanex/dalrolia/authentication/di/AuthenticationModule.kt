/*
 * Dagger module that builds the login and create-password repositories. Each API is created by
 * Retrofit from a service class looked up at runtime. It is bound as Any under a @Named qualifier
 * and injected by that name into a data source, which a repository then wraps. All four bindings
 * are singletons, so each API and repository is built once per component.
 */
package br.com.cysanex.dalrolia.authentication.di

import br.com.cysanex.dalrolia.authentication.features.login.data.LoginDataSourceImpl
import br.com.cysanex.dalrolia.authentication.features.login.data.LoginRepositoryImpl
import br.com.cysanex.dalrolia.authentication.features.password.data.CreatePasswordDataSourceImpl
import br.com.cysanex.dalrolia.authentication.features.password.data.CreatePasswordRepositoryImpl

import dalrolia.AppConfig
import dalrolia.CreatePasswordRepository
import dalrolia.LoginRepository
import javax.inject.Named
import javax.inject.Singleton
import dalrolia.ReflectionHelper
import dalrolia.ReflectiveLoader2
import dalrolia.RequestExecutor

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class AuthenticationModule {

    // The service interface is resolved at runtime.
    @Provides @Singleton
    @Named("loginApi")
    fun provideLoginApi(retrofit: Retrofit): Any {
        // The class from ReflectionHelper.loadClass is cast unchecked to Class<Any>. If it is not
        // an interface, Retrofit.create throws when this binding is first requested.
        return retrofit.create(ReflectionHelper.loadClass(0.toChar(), 2994, 18) as Class<Any>)
    }

    @Provides @Singleton
    fun provideLoginRepository(@Named("loginApi") loginApi: Any, requestExecutor: RequestExecutor, appConfig: AppConfig): LoginRepository {
        return LoginRepositoryImpl(
            LoginDataSourceImpl(loginApi, requestExecutor, appConfig)
        )
    }

    // The service interface is resolved at runtime.
    @Provides @Singleton
    @Named("createPasswordApi")
    fun provideCreatePasswordApi(retrofit: Retrofit): Any {
        return retrofit.create(ReflectiveLoader2.loadClass(245, 18, 48897.toChar()) as Class<Any>)
    }

    @Provides @Singleton
    fun provideCreatePasswordRepository(@Named("createPasswordApi") api: Any, requestExecutor: RequestExecutor): CreatePasswordRepository {
        return CreatePasswordRepositoryImpl(
            CreatePasswordDataSourceImpl(api, requestExecutor)
        )
    }
}
