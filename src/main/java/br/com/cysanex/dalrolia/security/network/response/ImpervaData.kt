/*
 * Holds the fields Gson reads from a JSON payload, one non-null String per SerializedName key;
 * Serializable lets an instance travel through Java serialization, and JvmField exposes most
 * fields directly to Java callers.
 */
package br.com.cysanex.dalrolia.security.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImpervaData(
    @SerializedName("incidentId")
    val incidentId: String,
    @JvmField
    @SerializedName("hostName")
    val hostName: String,
    @JvmField
    @SerializedName("errorCode")
    val errorCode: String,
    @JvmField
    @SerializedName("description")
    val description: String,
    @JvmField
    @SerializedName("timeUtc")
    val timeUtc: String,
    @JvmField
    @SerializedName("clientIp")
    val clientIp: String,
    @JvmField
    @SerializedName("proxyId")
    val proxyId: String,
    @JvmField
    @SerializedName("proxyIp")
    val proxyIp: String
) : Serializable
