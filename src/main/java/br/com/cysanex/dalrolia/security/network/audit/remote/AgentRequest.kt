package br.com.cysanex.dalrolia.security.network.audit.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The device and app that sent a request, as the audit and evaluation bodies carry it.
 */
class AgentRequest(
    @SerializedName("OS") @JvmField val operationalSystem: String,
    @SerializedName("Versao") @JvmField val osVersion: String,
    @SerializedName("Modelo") @JvmField val modelo: String,
    @SerializedName("Marca") @JvmField val fabricante: String,
    @SerializedName("VersaoApp") @JvmField val versao: String
) : Serializable
