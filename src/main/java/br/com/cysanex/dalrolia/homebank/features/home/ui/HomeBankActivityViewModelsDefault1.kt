package br.com.cysanex.dalrolia.homebank.features.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class HomeBankActivityViewModelsDefault1(
    @JvmField internal val `$$this_viewModels`: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Read at invoke time, not at construction, so the activity's current default factory is
        // used.
        return `$$this_viewModels`.defaultViewModelProviderFactory
    }
}
