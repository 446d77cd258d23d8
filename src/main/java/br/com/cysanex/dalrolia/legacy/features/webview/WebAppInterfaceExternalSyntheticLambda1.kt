/*
 * Holds a nullable url and defers WebAppInterface.openBrowserUrl until run(), passing the url on
 * without a null check.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda1(
    val url: String?,
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.openBrowserUrl(url, webAppInterface)
    }
}
