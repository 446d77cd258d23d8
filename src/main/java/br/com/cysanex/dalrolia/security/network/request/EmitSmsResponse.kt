/*
 * Emits the given SMS response, null included, unchanged to the flow's collector.
 */
package br.com.cysanex.dalrolia.security.network.request

import br.com.cysanex.dalrolia.security.network.sms.SmsResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SmsResponse?>.emitSmsResponse(smsParser: SmsResponse?) {
    emit(smsParser)
}
