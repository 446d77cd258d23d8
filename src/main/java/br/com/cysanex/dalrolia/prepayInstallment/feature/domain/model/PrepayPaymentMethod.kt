package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

/**
 * How an anticipation is paid: value is the API's "tipoPagamento", tag the analytics payment type.
 */
enum class PrepayPaymentMethod(val value: String, val tag: String) {
    PIX("PIX", "pix"),
    BANK_SLIP("BOLETO", "boleto"),
    INVOICE("FATURA", "fatura")
}
