/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * from the activity on every call.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
