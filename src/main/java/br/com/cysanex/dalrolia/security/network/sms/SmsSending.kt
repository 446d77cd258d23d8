/*
 * Inner payload nested in SmsResponse: an idToken string and the target CellPhone, both defaulting
 * to empty values.
 */
package br.com.cysanex.dalrolia.security.network.sms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SmsSending(
    @SerializedName("idToken") val idToken: String = "",
    @SerializedName("celularDestino") val targetCellPhone: CellPhone = CellPhone()
) : Serializable
