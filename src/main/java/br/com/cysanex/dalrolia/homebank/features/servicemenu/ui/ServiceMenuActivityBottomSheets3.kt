/*
 * Shared singleton zero-argument function object whose invoke does nothing, a no-op action.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui

import kotlin.jvm.internal.Lambda

internal object ServiceMenuActivityBottomSheets3 : Lambda<Unit>(0), () -> Unit {

    // No-op callback.
    override fun invoke() {
    }
}
