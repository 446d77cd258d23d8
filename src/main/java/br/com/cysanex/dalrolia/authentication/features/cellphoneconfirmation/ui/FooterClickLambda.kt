/*
 * A plain function object that forwards each invocation to onClickBtn.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

internal class FooterClickLambda(
    private val onClickBtn: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickBtn()
    }
}
