package br.com.cysanex.dalrolia.homebank.features.personalinsurance.mapper

/**
 * convenioId is a plain field for Java callers; other properties use getters.
 */
data class InsuranceMapperModel(
    val productKey: String,
    @JvmField val convenioId: String,
    val prdId: String,
    val icon: Int
)
