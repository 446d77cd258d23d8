/*
 * Describes the card states as a closed set of variants, so a when over them can be exhaustive;
 * each holds only its own data, plus a click callback that defaults to null.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.view

sealed class CreditCardBaseTypes {
    /**
     * Only this variant carries the username.
     */
    data class Default(
        val isAdditional: Boolean,
        val cardNumber: String,
        val flagName: String,
        val username: String,
        val clickListener: (() -> Unit)? = null
    ) : CreditCardBaseTypes()

    data class Blocked(
        val isAdditional: Boolean,
        val cardNumber: String,
        val flagName: String,
        val clickListener: (() -> Unit)? = null
    ) : CreditCardBaseTypes()

    data class Canceled(
        val isAdditional: Boolean,
        val cardNumber: String,
        val flagName: String,
        val clickListener: (() -> Unit)? = null
    ) : CreditCardBaseTypes()

    /**
     * A singleton with no data and no click callback.
     */
    object Empty : CreditCardBaseTypes()

    data class RequestAdditional(
        val clickListener: (() -> Unit)? = null
    ) : CreditCardBaseTypes()

    /**
     * Unlike Blocked and Canceled, this has no isAdditional flag.
     */
    data class Unblock(
        val cardNumber: String,
        val flagName: String,
        val clickListener: (() -> Unit)? = null
    ) : CreditCardBaseTypes()
}
