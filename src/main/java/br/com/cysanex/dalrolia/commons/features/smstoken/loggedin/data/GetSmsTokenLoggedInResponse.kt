/*
 * Models the JSON reply to an SMS token request, mapped by Gson through the serialized key names;
 * every parameter has a default, so keys missing from the reply keep empty values.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetSmsTokenLoggedInResponse(
    @SerializedName("envioSms")
    val smsSending: SmsSending = SmsSending()
) : Serializable {
    /**
     * Holds the token id and the phone the SMS goes to.
     */
    data class SmsSending(
        @SerializedName("idToken")
        val idToken: String = "",
        @SerializedName("celularDestino")
        val targetCellPhone: CellPhone = CellPhone()
    ) : Serializable {
        data class CellPhone(
            @JvmField
            @SerializedName("ddi")
            val ddi: String = "",
            @SerializedName("ddd")
            val ddd: String = "",
            @SerializedName("numero")
            val number: String = ""
        ) : Serializable
    }
}
