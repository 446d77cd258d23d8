/*
 * A composable function object whose invocation simply calls Body with no arguments.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable

internal class BodyRestartLambda() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Body()
    }
}
