/*
 * Wraps a WebAppInterface so that closeWebView happens only when this Runnable is run.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda11(
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.closeWebView(webAppInterface)
    }
}
