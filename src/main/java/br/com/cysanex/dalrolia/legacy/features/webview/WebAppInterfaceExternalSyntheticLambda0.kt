/*
 * Bundles a WebAppInterface with two nullable strings and a flag, then hands all four unchanged to
 * WebAppInterface.captureDocument each time run() is called.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda0(
    val webAppInterface: WebAppInterface,
    val firstText: String?,
    val secondText: String?,
    val flag: Boolean
) : Runnable {

    override fun run() {
        WebAppInterface.captureDocument(webAppInterface, firstText, secondText, flag)
    }
}
