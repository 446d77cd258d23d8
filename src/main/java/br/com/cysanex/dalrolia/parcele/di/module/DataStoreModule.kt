/*
 * Supplies the local state of the installment flow. It provides a SimulationStateStore kept for
 * the activity-retained lifetime, and a PendingInstallmentsRepository built on that store together
 * with user info, the installments API and a coroutine dispatcher.
 */
package br.com.cysanex.dalrolia.parcele.di.module

import br.com.cysanex.dalrolia.parcele.data.local.InstallmentCacheImpl
import br.com.cysanex.dalrolia.parcele.data.local.InstallmentManagerImpl
import dalrolia.InstallmentsApi
import dalrolia.PendingInstallmentsRepository
import dalrolia.SimulationStateStore
import dalrolia.UserInfoHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.CoroutineDispatcher

@Module
object DataStoreModule {

    /**
     * One InstallmentCacheImpl per activity, so every screen of the flow reads what the previous
     * screens stored.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideInstallmentPreferences(): SimulationStateStore =
        InstallmentCacheImpl()

    /**
     * This provider is unscoped, so each injection builds a new InstallmentManagerImpl. All of
     * those instances share the same retained SimulationStateStore within one scope.
     */
    @Provides
    fun providesInstallmentManager(
        userInfo: UserInfoHolder,
        preferences: SimulationStateStore,
        api: InstallmentsApi,
        dispatcher: CoroutineDispatcher
    ): PendingInstallmentsRepository =
        InstallmentManagerImpl(userInfo, preferences, api, dispatcher)
}
