/*
 * A composable function object that renders Footer and hands it the stored onClickBtn as the click
 * handler.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable

internal class FooterRestartLambda(
    private val onClickBtn: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Footer(onClickBtn = onClickBtn)
    }
}
