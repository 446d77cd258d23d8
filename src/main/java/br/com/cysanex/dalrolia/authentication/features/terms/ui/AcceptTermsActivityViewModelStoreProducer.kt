/*
 * Wraps the activity's ViewModelStore in a zero-argument function object, so ViewModels resolved
 * through it live in that activity's store.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Producer of [ViewModelStore] for the [AcceptTermsActivity]'s ViewModel.
 */
class AcceptTermsActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? {
        // Returned as Any? to fit the () -> Any? signature; callers needing the typed value use
        // store.
        return store()
    }

    fun store(): ViewModelStore {
        return activity.viewModelStore
    }
}
