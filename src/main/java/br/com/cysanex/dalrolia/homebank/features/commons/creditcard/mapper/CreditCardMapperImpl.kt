/*
 * Converts a CreditCardDataResponse into the CreditCardModel the screen shows. mapFrom reads each
 * response field once and hands it to a small private helper that formats money, reads the status
 * or derives the used limit. The helpers keep no state between calls, so one mapper can map any
 * number of responses.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.mapper

import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardDataResponse
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import dalrolia.CreditCardMapper
import dalrolia.CurrencyFormatter2

class CreditCardMapperImpl : CreditCardMapper {
    /**
     * hasPaymentButtons is true as soon as one allowed action exists. The total limit is also kept as a
     * Float, which holds only about seven significant digits.
     */
    override fun mapFrom(response: CreditCardDataResponse): CreditCardModel =
        CreditCardModel(
            isClosed = isClosed(response.status),
            availableLimit = formatValue(response.availableLimitValue),
            usedLimit = limitUsage(response),
            invoiceValue = formatValue(response.invoiceValue),
            totalLimitFormattedString = formatValue(response.totalLimitValue),
            totalLimitValue = response.totalLimitValue.value.toFloat(),
            date = formatExpirationDate(response),
            bestBuyDay = response.bestBuyDay,
            minimumPayment = formatValue(response.minimumPayment),
            hasPaymentButtons = !hasNoAllowedActions(response.allowedActions),
            hasAvailableLimit = response.hasAvailableLimit,
            hasCredit = hasPositiveValue(response.invoiceValue),
            enablePaymentButton = response.enablePaymentButton
        )

    // Used limit is only computed while the invoice value is negative
    private fun limitUsage(response: CreditCardDataResponse) =
        if (response.invoiceValue.value < 0.0) (
            response.totalLimitValue.value - response.availableLimitValue.value).toFloat()
        else 0f

    /**
     * Only the response side is lowercased, so "Fechada" and "FECHADA" both match, while any other
     * status maps to not closed.
     */
    private fun isClosed(status: String) =
        status.lowercase() == CLOSED

    /**
     * A null value or exactly 0.0 gives false; an invoice of 150.0 sets hasCredit, while -150.0
     * does not.
     */
    private fun hasPositiveValue(value: CreditCardDataResponse.Value?) =
        value != null && value.value > 0.0

    /**
     * Joins the currency code and the number, formatted without its symbol, with one space; a null
     * value yields "" instead of throwing.
     */
    private fun formatValue(value: CreditCardDataResponse.Value?) =
        if (value != null) "${value.currency} ${CurrencyFormatter2.formatWithoutCurrencySymbol(value.value)}" else ""

    /**
     * A new DateUtils is created on every mapping.
     */
    private fun formatExpirationDate(response: CreditCardDataResponse) =
        DateUtils().formatDateDayMonth(response.expirationDate)

    private fun hasNoAllowedActions(list: List<String>) =
        list.isEmpty()

    private companion object {
        // Compared with the lowercased status, so it must stay lower case or isClosed never
        // matches.
        const val CLOSED = "fechada"
    }
}
