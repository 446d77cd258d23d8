/*
 * Holds one immutable screen state of flags, nullable text values, an optional day count and a
 * banner list, with defaults that give a non-refreshing, empty starting state.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi

import br.com.cysanex.dalrolia.core.personalization.Banner

data class ApagSubHomeViewState(
    val isRefreshing: Boolean = false,
    val isObfuscatedValues: Boolean = false,

    val totalReceived: String? = null,
    val totalSales: String? = null,

    @JvmField val amountToReceive: String? = null,
    @JvmField val cashback: String? = null,
    @JvmField val amountReceived: String? = null,

    @JvmField val countDaysFilter: Int? = null,

    val hasPersonalization: Boolean = false,


    val campaignItems: List<Banner> = emptyList(),

    val isLoadingSecurePhone: Boolean = false,
)
