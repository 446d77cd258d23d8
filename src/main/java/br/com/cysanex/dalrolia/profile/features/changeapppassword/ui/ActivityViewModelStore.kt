/*
 * Exposes the activity's ViewModelStore as a () -> ViewModelStore, reading it from the activity on
 * each invocation.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    fun viewModelStore(): ViewModelStore {
        return activity.viewModelStore
    }
}
