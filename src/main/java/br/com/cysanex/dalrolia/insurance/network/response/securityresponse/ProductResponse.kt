/*
 * Holds one product as Gson reads it from JSON, mapping each Portuguese JSON key to an English
 * property, with nested configuration, presentation and plan coverage objects.
 */
package br.com.cysanex.dalrolia.insurance.network.response.securityresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson keeps
 * these defaults for keys the JSON omits, while a key sent as explicit null still yields null.
 */
data class ProductResponse (
    @SerializedName("codigoProduto") val productCode: String? = "",
    @SerializedName("nomeProduto") val productName: String? = "",
    @SerializedName("tipo") val type: String? = "",
    @SerializedName("nomeProdutoPadronizado") val standardizedProductName: String? = "",
    @SerializedName("termoAdesao") val adhesionTerm: String? = "",
    @SerializedName("anosVigencia") val validityYears: Int? = null,
    @SerializedName("descricao") val description: String? = "",
    @SerializedName("seguradora") val insuranceCompany: String? = "",
    @SerializedName("configuracao") val configuration: ConfigurationResponse? = ConfigurationResponse(),
    @SerializedName("apresentacao") val presentation: PresentationResponse? = PresentationResponse(),
    @SerializedName("coberturasPlano") val planCoverage: List<PlanCoverageResponse>? = emptyList(),
) : Serializable
