/*
 * Wraps a WebAppInterface so that navigateToLogin runs later, at each run() call.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda6(
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.navigateToLogin(webAppInterface)
    }
}
