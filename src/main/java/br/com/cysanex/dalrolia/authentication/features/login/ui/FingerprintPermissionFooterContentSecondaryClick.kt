/*
 * Function object that passes each invocation straight to the wrapped callback.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

class FingerprintPermissionFooterContentSecondaryClick(
    private val onSecondaryClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSecondaryClick()
    }
}
