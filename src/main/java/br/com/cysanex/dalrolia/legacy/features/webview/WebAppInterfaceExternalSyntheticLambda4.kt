/*
 * Captures a WebAppInterface and triggers readBarCode with it only when run() executes.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda4(
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.readBarCode(webAppInterface)
    }
}
