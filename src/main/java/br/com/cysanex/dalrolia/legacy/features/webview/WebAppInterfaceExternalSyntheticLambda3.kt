/*
 * Captures a WebAppInterface and calls rateInStore with it whenever run() is invoked.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda3(
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.rateInStore(webAppInterface)
    }
}
