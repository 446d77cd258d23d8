/*
 * Holds a static composable lambda that renders GateScreenLambda.content.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object GateScreenSingletons {
    /**
     * Wrapped with tracking off, then cast to the (Composer, Int) form that composable calls use.
     */
    @Suppress("UNCHECKED_CAST")
    @kotlin.jvm.JvmField
    var `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(
        -1808041193,
        false,
        @Composable { GateScreenLambda.content() }
    ) as (Composer, Int) -> Unit
}
