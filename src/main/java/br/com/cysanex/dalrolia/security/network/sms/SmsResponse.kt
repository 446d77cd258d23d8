/*
 * Outer response wrapper; Gson fills smsSending from the "envioSms" key, otherwise an empty
 * SmsSending is kept.
 */
package br.com.cysanex.dalrolia.security.network.sms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmsResponse(
    @SerializedName("envioSms") val smsSending: SmsSending = SmsSending()
) : Serializable
