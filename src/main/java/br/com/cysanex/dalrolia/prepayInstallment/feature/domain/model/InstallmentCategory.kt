package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

/**
 * Kind of installment plan: value is the API's "categoria", tag the analytics contract type.
 */
enum class InstallmentCategory(val value: String, val tag: String) {
    AUTO_INSTALLMENT("PARCELAMENTO_AUTOMATICO", "parcelamento_automatico"),
    DONE_INSTALLMENT("PARCELADO_LOJISTA", "parcelado_lojista"),
    PERSONAL_CREDIT("CREDITO_PESSOAL", "credito_pessoal"),
    PARCELE_FACIL("PARCELE_FACIL", "parcele_facil"),
    UNKNOWN("", "n/a")
}
