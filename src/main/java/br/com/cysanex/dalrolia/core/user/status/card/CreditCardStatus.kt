/*
 * Holds a credit card's block and debt flags, an optional notification and two text fields.
 */
package br.com.cysanex.dalrolia.core.user.status.card

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

/**
 * Every property has a default, so callers may name only those they set; notification alone may be
 * null.
 */
data class CreditCardStatus(val isBlockedProduct: Boolean = false,
                            val hasDebt: Boolean = false,
                            val notification: Notification? = null,
                            val cardStatus: String="",
                            val situation: String="")
