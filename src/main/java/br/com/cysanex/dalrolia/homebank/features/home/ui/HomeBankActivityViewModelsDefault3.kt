package br.com.cysanex.dalrolia.homebank.features.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

/**
 * A null extrasProducer is allowed and means the activity's default creation extras are always
 * used.
 */
class HomeBankActivityViewModelsDefault3(
    @JvmField internal val `$$extrasProducer`: (() -> CreationExtras)?,
    @JvmField internal val `$$this_viewModels`: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is set or it yields null
        return `$$extrasProducer`?.invoke() ?: `$$this_viewModels`.defaultViewModelCreationExtras
    }
}
