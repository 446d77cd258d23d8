/*
 * Bundles optional card and daily-total lists, each null by default, into one Serializable value.
 */
package br.com.cysanex.dalrolia.virtualcard.domain.model

import java.io.Serializable

data class GetVirtualCardModel(
    val cards: List<VirtualCardItemModel>? = null,
    val dailyLimits: List<DailyTotalItemModel>? = null

) : Serializable
