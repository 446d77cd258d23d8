/*
 * Wraps a WebAppInterface so that refreshSession runs later, at each run() call.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda7(
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.refreshSession(webAppInterface)
    }
}
