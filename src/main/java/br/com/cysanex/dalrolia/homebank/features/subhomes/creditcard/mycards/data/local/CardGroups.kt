package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.local

/**
 * Status group of a physical card ("grupoStatusCartao"), matched by its upper-case value.
 */
enum class CardGroups(val value: String) {
    NORMAL("NORMAL"),
    FRAUD("FRAUD"),
    BILLING("BILLING"),
    TANGIBLES("TANGIBLES"),
    CANCELED("CANCELED"),
    SECOND_COPY("SECOND_COPY")
}
