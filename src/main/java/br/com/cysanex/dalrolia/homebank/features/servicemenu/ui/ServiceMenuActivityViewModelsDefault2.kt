/*
 * Zero-argument provider that returns the wrapped ComponentActivity's ViewModelStore, reading it
 * anew on each invoke.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ServiceMenuActivityViewModelsDefault2(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
