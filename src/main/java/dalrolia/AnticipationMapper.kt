/*
 * Maps one AnticipationResponse into one of three Anticipation variants: Invoice, Slip or Pix.
 * Each function builds the same AnticipationData from the response fields. It then wraps that data
 * alone, or together with the BankSlip or PixCode the caller passes in. The three builders are
 * copies of each other, so a field change must be made in all of them to keep the variants
 * consistent.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.AnticipationData
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.BankSlip
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PixCode
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.ValueWithCurrency

/**
 * Used as the currency for each of the three money values in every variant; the amounts are passed
 * in as the response holds them.
 */
private const val BRL_CURRECY = "R$"

/**
 * Invoice carries only the shared data and no payment object, so it needs nothing beyond the
 * response; the due date goes through formatDate with the same pattern in all three mappers.
 */
fun AnticipationResponse.toModelInvoice(): Anticipation.Invoice {
    val anticipationData = AnticipationData(
        category = category.toInstallmentCategory(),
        product = product,
        installmentNumber = installmentNumber,
        prepayInstallmentValue = ValueWithCurrency(prepayInstallmentValue, BRL_CURRECY),
        discount = ValueWithCurrency(discount, BRL_CURRECY),
        valueWithDiscount = ValueWithCurrency(valueWithDiscount, BRL_CURRECY),
        accessionText = accessionText,
        anticipationPeriod = anticipationPeriod,
        invoiceDueDate = invoiceDueDate.formatDate("yyyy-MM-dd")
    )

    return Anticipation.Invoice(anticipationData)
}

/**
 * The slip comes from the caller, not from the response, and is passed to Anticipation.Slip
 * alongside the built data.
 */
fun AnticipationResponse.toModelBankSlip(slip: BankSlip): Anticipation.Slip {
    val anticipationData = AnticipationData(
        category = category.toInstallmentCategory(),
        product = product,
        installmentNumber = installmentNumber,
        prepayInstallmentValue = ValueWithCurrency(prepayInstallmentValue, BRL_CURRECY),
        discount = ValueWithCurrency(discount, BRL_CURRECY),
        valueWithDiscount = ValueWithCurrency(valueWithDiscount, BRL_CURRECY),
        accessionText = accessionText,
        anticipationPeriod = anticipationPeriod,
        invoiceDueDate = invoiceDueDate.formatDate("yyyy-MM-dd")
    )

    return Anticipation.Slip(anticipationData, slip)
}

/**
 * Works like the slip mapping, but pairs the data with the caller's PixCode.
 */
fun AnticipationResponse.toModelPix(pix: PixCode): Anticipation.Pix {
    val anticipationData = AnticipationData(
        category = category.toInstallmentCategory(),
        product = product,
        installmentNumber = installmentNumber,
        prepayInstallmentValue = ValueWithCurrency(prepayInstallmentValue, BRL_CURRECY),
        discount = ValueWithCurrency(discount, BRL_CURRECY),
        valueWithDiscount = ValueWithCurrency(valueWithDiscount, BRL_CURRECY),
        accessionText = accessionText,
        anticipationPeriod = anticipationPeriod,
        invoiceDueDate = invoiceDueDate.formatDate("yyyy-MM-dd")
    )

    return Anticipation.Pix(anticipationData, pix)
}
