/*
 * Wraps the activity's default ViewModel factory in a function object, so it can be passed
 * wherever a () -> ViewModelProvider.Factory is expected.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return createFactory()
    }

    /**
     * Reads the property on each call instead of caching it.
     */
    fun createFactory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
