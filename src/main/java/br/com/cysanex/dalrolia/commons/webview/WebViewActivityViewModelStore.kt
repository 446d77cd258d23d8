/*
 * Function object returning the activity's ViewModelStore, so ViewModels resolved through it are
 * scoped to that activity.
 */
package br.com.cysanex.dalrolia.commons.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WebViewActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
