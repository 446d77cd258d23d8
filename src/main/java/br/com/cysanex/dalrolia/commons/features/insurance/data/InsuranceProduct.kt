/*
 * Describes one insurance product read from JSON, with each Portuguese JSON key mapped by Gson to
 * an English property. Being Serializable lets the whole object go through Java serialization,
 * which also needs Presentation, CoveragePlan and Settings to be serializable.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these properties by reflection without running the constructor, so a key missing from
 * the JSON leaves an object property null despite its non-null type, and leaves currentYears at 0.
 */
data class InsuranceProduct(
    @SerializedName("anosVigencia")
    val currentYears: Int,
    @SerializedName("apresentacao")
    val presentation: Presentation,
    @SerializedName("coberturasPlano")
    val coveragePlan: List<CoveragePlan>,
    @SerializedName("codigoProduto")
    val productCode: String,
    @SerializedName("configuracao")
    val settings: Settings,
    @SerializedName("descricao")
    val description: String,
    @SerializedName("nomeProduto")
    val productName: String,
    @SerializedName("nomeProdutoPadronizado")
    val productDefaultName: String,
    @SerializedName("seguradora")
    val insurer: String,
    @SerializedName("termoAdesao")
    val term: String,
    @SerializedName("tipo")
    val type: String
) : Serializable
