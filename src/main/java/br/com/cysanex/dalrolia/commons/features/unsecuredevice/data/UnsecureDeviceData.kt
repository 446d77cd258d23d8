/*
 * Holds one device report whose properties Gson maps to the JSON keys named in each
 * SerializedName, and which can also pass through Java serialization.
 */
package br.com.cysanex.dalrolia.commons.features.unsecuredevice.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every string field defaults to empty, but agent and rasp have no default, so Kotlin callers must
 * always pass them.
 */
data class UnsecureDeviceData(
    @JvmField
    @SerializedName("rede")
    val network: String = "",
    @JvmField
    @SerializedName("origin")
    val origin: String = "",
    @JvmField
    @SerializedName("resolucao")
    val resolution: String = "",
    @JvmField
    @SerializedName("fingerprint")
    val fingerprint: String = "",
    @JvmField
    @SerializedName("geolocalizacao")
    val geolocation: String = "",
    @JvmField
    @SerializedName("cpf")
    val cpf: String = "",
    @JvmField
    @SerializedName("agent")
    val agent: UnsecureDeviceAgentData,
    @JvmField
    @SerializedName("rasp")
    val rasp: UnsecureDeviceRaspData
) : Serializable
