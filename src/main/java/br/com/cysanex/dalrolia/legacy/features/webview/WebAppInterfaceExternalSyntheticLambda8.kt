/*
 * Captures a WebAppInterface and calls logout with it whenever run() is invoked.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda8(
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.logout(webAppInterface)
    }
}
