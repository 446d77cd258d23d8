/*
 * Exposes the activity's viewModelStore as a no-argument producer, so view models kept through it
 * share that activity's store.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
