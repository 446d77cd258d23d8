/*
 * Holds no state, so every instance behaves alike: run() just calls enableDigitalBiometry through
 * the WebAppInterface type.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda9 : Runnable {

    override fun run() {
        WebAppInterface.enableDigitalBiometry()
    }
}
