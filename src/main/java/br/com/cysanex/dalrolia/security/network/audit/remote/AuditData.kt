/*
 * Holds one audit record for Gson, which reads and writes each field under its SerializedName key
 * rather than the Kotlin property name.
 */
package br.com.cysanex.dalrolia.security.network.audit.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JvmField gives Java callers plain fields; Serializable also needs AgentRequest to be
 * serializable whenever agent is set.
 */
data class AuditData (
    @SerializedName("cpf") @JvmField val cpf: String?,
    @SerializedName("fingerprint") @JvmField val hardwareFingerprint: String?,
    @SerializedName("agent") @JvmField val agent: AgentRequest?,
    @SerializedName("origin") @JvmField val origin: String?,
    @SerializedName("statusCode") @JvmField val statusCode: String,
    @SerializedName("uri") @JvmField val uri: String?,
    @SerializedName("rede") @JvmField val network: String?,
    @SerializedName("idImperva") @JvmField val idImperva: String?,
    @SerializedName("geolocalizacao") @JvmField val geoLocation: String?,
    @SerializedName("resolucao") @JvmField val deviceResolution: String?,
    @SerializedName("request") @JvmField val request: String?,
    @SerializedName("response") @JvmField val response: String?,
    @SerializedName("requestinmilliseconds") @JvmField val requestInMilliseconds: Long?,
    @SerializedName("monitorable") @JvmField val monitorable: String?
) : Serializable
