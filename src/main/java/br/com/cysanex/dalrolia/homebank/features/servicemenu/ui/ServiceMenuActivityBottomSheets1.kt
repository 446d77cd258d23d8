/*
 * Shared singleton function object whose zero-argument invoke does nothing at all.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui

import kotlin.jvm.internal.Lambda

internal object ServiceMenuActivityBottomSheets1 : Lambda<Unit>(0), () -> Unit {

    // No-op callback.
    override fun invoke() {
    }
}
