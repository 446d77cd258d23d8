/*
 * Holds five device and app descriptors as strings, and Gson maps each one to its JSON key.
 * Equality is written by hand: equals and hashCode both use all five fields, so instances work as
 * map keys and set members.
 */
package br.com.cysanex.dalrolia.commons.features.unsecuredevice.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UnsecureDeviceAgentData(
    @JvmField
    @SerializedName("OS")
    val os: String = "",
    @JvmField
    @SerializedName("Versao")
    val version: String = "",
    @JvmField
    @SerializedName("Modelo")
    val model: String = "",
    @JvmField
    @SerializedName("Marca")
    val brand: String = "",
    @JvmField
    @SerializedName("VersaoApp")
    val appVersion: String = ""
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsecureDeviceAgentData) return false

        if (os != other.os) return false
        if (version != other.version) return false
        if (model != other.model) return false
        if (brand != other.brand) return false
        if (appVersion != other.appVersion) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, matching equals field for field.
     */
    override fun hashCode(): Int {
        var result = os.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + appVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnsecureDeviceAgentData(os=$os, version=$version, model=$model, brand=$brand, appVersion=$appVersion)"
    }
}
