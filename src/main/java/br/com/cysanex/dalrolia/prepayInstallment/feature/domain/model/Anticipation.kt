/*
 * Models an anticipation as one of three variants that all carry AnticipationData; Pix and Slip
 * also carry their payment code.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

/**
 * Because the class is sealed, a when over Anticipation is exhaustive with just Invoice, Pix and
 * Slip.
 */
sealed class Anticipation(open val data: AnticipationData) {
    data class Invoice(override val data: AnticipationData) : Anticipation(data)

    data class Pix(
        override val data: AnticipationData,
        val pixCode: PixCode
    ) : Anticipation(data)

    data class Slip(
        override val data: AnticipationData,
        val bankSlip: BankSlip
    ) : Anticipation(data)

}
