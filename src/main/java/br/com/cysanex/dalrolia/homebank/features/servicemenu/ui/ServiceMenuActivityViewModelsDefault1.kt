/*
 * Zero-argument provider returning the wrapped ComponentActivity's default
 * ViewModelProvider.Factory; the property is read at each invoke rather than captured at
 * construction.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ServiceMenuActivityViewModelsDefault1(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
