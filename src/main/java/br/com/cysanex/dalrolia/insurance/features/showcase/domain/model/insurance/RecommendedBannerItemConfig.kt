/*
 * Holds one recommended insurance banner entry as read by Gson, mapping the Portuguese JSON keys
 * onto English-named properties.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * The product code under codigoProduto serves as the id, and valor is kept as plain text rather
 * than a number.
 */
data class RecommendedBannerItemConfig(
    @SerializedName("codigoProduto")
    val id: String,
    @SerializedName("nomePadronizado")
    val defaultName: String,
    @SerializedName("gaLabel")
    val gaLabel: String,
    @SerializedName("ga")
    val ga: String,
    @SerializedName("descricao")
    val description: String,
    @SerializedName("beneficios")
    val benefits: String,
    @SerializedName("valor")
    val value: String
)
