/*
 * Keeps an Int and a WebAppInterface and forwards both to promptRateInApp only when run()
 * executes, not at construction.
 */
package br.com.cysanex.dalrolia.legacy.features.webview

class WebAppInterfaceExternalSyntheticLambda10(
    val value: Int,
    val webAppInterface: WebAppInterface
) : Runnable {

    override fun run() {
        WebAppInterface.promptRateInApp(value, webAppInterface)
    }
}
