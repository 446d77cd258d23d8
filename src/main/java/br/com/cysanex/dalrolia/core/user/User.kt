package br.com.cysanex.dalrolia.core.user

/**
 * The logged user as the app knows it after login and client identification. Login fills the
 * CPF and customer type, client identification the products, and the gate the selected card.
 */
data class User(
    var cpf: String = "",
    var username: String = "",
    var customerType: String = "",
    var cardAccountNumber: String = "",
    var selectedCreditCardId: String = "",
    var selectedCreditCardNumber: String = "",
    var lastNumber: String = "",
    var cardFlag: String = "",
    var cardStatus: String = "",
    var situation: String = "",
    var cardType: CardType? = null,
    var digitalAccountNumber: String = "",
    var idDigitalAccount: String = "",
    var accountStatus: String = "",
    var accountDetails: AccountDetails? = null,
    var lightAccount: Boolean = false,
    var hasCreditCard: Boolean = false,
    var hasDigitalAccount: Boolean = false,
    var hasAcquisition: Boolean = false,
    var products: String = "",
) {

    /**
     * The products the user holds, as the remote config orders name them. products is "1" card
     * only, "2" account only, "3" both; the acquisition product is added when asked for.
     */
    fun getProducts(withAcquisition: Boolean = false): List<String> {
        val list = mutableListOf<String>()
        if (products == "1" || products == "3") list.add(CREDIT_CARD)
        if (products == "2" || products == "3") list.add(DIGITAL_ACCOUNT)
        if (withAcquisition && hasAcquisition) list.add(ACQUISITION)
        return list
    }

    data class AccountDetails(
        val agency: String? = null,
        val checkingAccount: String? = null,
        val institutionCode: String? = null,
        val institutionName: String? = null,
    )

    /** label is the card type name the server sends (matched ignoring case). */
    enum class CardType(val label: String) {
        FLAGGED("FLAGGED"),
        TRADITIONAL("TRADITIONAL"),
        DIGITAL("DIGITAL"),
        ALERT("ALERT"),
    }

    companion object {
        private const val CREDIT_CARD = "CREDIT_CARD"
        private const val DIGITAL_ACCOUNT = "DIGITAL_ACCOUNT"
        private const val ACQUISITION = "ACQUISITION"
    }
}
