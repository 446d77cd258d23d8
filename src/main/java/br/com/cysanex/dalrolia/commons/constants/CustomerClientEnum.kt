package br.com.cysanex.dalrolia.commons.constants

/**
 * The products a customer holds, as the customer type the login sends ("1" card only, "2"
 * account only, "3" both).
 */
enum class CustomerClientEnum(val customerType: String) {
    CLIENT_WITH_JUST_CARD("1"),
    CLIENT_WITH_JUST_ACCOUNT("2"),
    CLIENT_WITH_ACCOUNT_AND_CARD("3"),
}
