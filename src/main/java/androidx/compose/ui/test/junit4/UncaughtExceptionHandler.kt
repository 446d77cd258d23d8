package androidx.compose.ui.test.junit4

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler that keeps the first uncaught exception, attaches later ones to it
 * as suppressed exceptions, and rethrows it from [throwUncaught].
 */
class UncaughtExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    private var _exception: Throwable? = null

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Several threads may report at once; the lock keeps exactly one first exception.
        synchronized(this) {
            if (this._exception == null) {
                this._exception = exception
            } else {
                _exception!!.addSuppressed(exception)
            }
        }
    }

    fun throwUncaught() {
        synchronized(this) {
            _exception?.let {
                // Cleared first, so a later call without new failures returns normally rather than
                // rethrowing.
                _exception = null
                throw it
            }
        }
    }
}
