/*
 * Returns the wrapped activity's viewModelStore when invoked, so the ViewModels it yields are held
 * by that activity's store.
 */
package br.com.cysanex.dalrolia.homebank.features.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class HomeBankActivityViewModelsDefault2(
    @JvmField internal val `$$this_viewModels`: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return `$$this_viewModels`.viewModelStore
    }
}
