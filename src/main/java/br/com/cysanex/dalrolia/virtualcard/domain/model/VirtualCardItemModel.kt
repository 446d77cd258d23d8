/*
 * Immutable, Serializable value describing one virtual card, where every field is nullable.
 */
package br.com.cysanex.dalrolia.virtualcard.domain.model

import java.io.Serializable

/**
 * Only flag has a non-null default, MASTERCARD, though callers may still pass null.
 */
data class VirtualCardItemModel(
    val id : String? = null,
    val cardEnding: String? = null,
    val type : ETypeVirtualCard? = null,
    val expirationMinutes : Number? = null,
    val flag: ECardFlag? = ECardFlag.MASTERCARD
):Serializable
