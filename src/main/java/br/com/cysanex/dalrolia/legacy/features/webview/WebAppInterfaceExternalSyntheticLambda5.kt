/*
 * Captures a WebAppInterface and triggers readQrCode with it only when run() executes.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda5(
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.readQrCode(webAppInterface)
    }
}
