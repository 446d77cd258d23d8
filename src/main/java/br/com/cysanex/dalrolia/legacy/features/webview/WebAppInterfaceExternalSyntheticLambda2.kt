/*
 * Wraps a WebAppInterface so that openDeviceSettings is invoked later, at each run() call.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda2(
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.openDeviceSettings(webAppInterface)
    }
}
