package br.com.cysanex.dalrolia.virtualcard.domain.model

import java.io.Serializable

/**
 * A generated (or fetched) virtual card. The mapper passes the fields in this order.
 */
data class VirtualCardModel(
    val cardNumber: String? = null,
    val holderName: String? = null,
    val securityCode: String? = null,
    val type: ETypeVirtualCard = ETypeVirtualCard.N,
    val flag: ECardFlag? = ECardFlag.MASTERCARD,
    val expirationDate: String? = null,
    val expirationMinutes: Number? = null,
    val dailyTotals: DailyTotalItemModel? = null
) : Serializable
