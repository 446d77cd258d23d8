/*
 * Wraps the activity's default ViewModelProvider.Factory in a zero-argument function object;
 * invoke delegates to factory and returns the result typed as Any?.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Producer of [ViewModelProvider.Factory] for the [AcceptTermsActivity]'s ViewModel.
 */
class AcceptTermsActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? {
        return factory()
    }

    fun factory(): ViewModelProvider.Factory {
        // Read from the activity on each call, so no factory is cached here.
        return activity.defaultViewModelProviderFactory
    }
}
