/*
 * Holds a benefit-details JSON payload: Gson maps its Portuguese keys onto English-named
 * properties through SerializedName, and Serializable lets Java serialization write the object.
 */
package br.com.cysanex.dalrolia.benefits.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only info, redirectLink and linkType are declared nullable. The empty-list default for sections
 * applies when Kotlin code calls the constructor.
 */
data class BenefitDetailsResponse(
    @SerializedName("idLayout")
    val layoutId: Int,
    @SerializedName("titulo")
    val title: String,
    @SerializedName("subtitulo")
    val subtitle: String,
    @SerializedName("rotulo")
    val screenLabel: String,
    @SerializedName("detalhes")
    val sections: List<SectionResponse> = listOf(),
    @SerializedName("alerta")
    val info: String?,
    @SerializedName("link")
    val redirectLink: String?,
    @SerializedName("tipoLink")
    val linkType: String?,
    @SerializedName("layout")
    val layoutInfo: LayoutInfoResponse,
    @SerializedName("logo")
    val logo: String
    ): Serializable
