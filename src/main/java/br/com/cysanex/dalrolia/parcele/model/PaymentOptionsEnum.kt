package br.com.cysanex.dalrolia.parcele.model

/**
 * How the down payment is paid; typeValue is the "tipoPagamento" the API takes (null: not chosen).
 */
enum class PaymentOptionsEnum(val typeValue: Int?) {
    PARCELE_UNKNOWN(null),
    PARCELE_PIX(1),
    PARCELE_BANK_SLIP(2)
}
