package br.com.cysanex.dalrolia.homebank.features.personalinsurance.mapper

/**
 * hmlId is a plain field for Java callers; other properties use getters.
 */
data class InsuranceMapperModel(
    val analyticsKey: String,
    @JvmField val hmlId: String,
    val prdId: String,
    val icon: Int
)
