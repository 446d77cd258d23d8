/*
 * Supplies CreationExtras for a blocked-password activity's ViewModel, in a form that can be
 * passed wherever a () -> CreationExtras is expected.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Each invoke call runs the producer again, so extras are never cached here.
 */
class BlockedPasswordActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = createExtras()

    /**
     * Uses the extras from [extrasProducer] when it yields any, otherwise the
     * activity's default creation extras.
     */
    private fun createExtras(): CreationExtras {
        val fromProducer = extrasProducer?.invoke()
        val factoryPromise: CreationExtras? = if (fromProducer != null) {
            fromProducer
        } else {
            activity.defaultViewModelCreationExtras
        }
        return factoryPromise!!
    }
}
