/*
 * Suspends the caller for five seconds, then closes the toast it was built with.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel

import com.ds.annecy.core_components.annecy_notification.ToastState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ToastDismissTimer(
    private val toast: ToastState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, delay throws and the toast stays open.
        delay(5000L)
        toast.close()
    }
}
