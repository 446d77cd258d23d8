/*
 * Pairs a phone number with an account number; equality compares both strings.
 */
package br.com.cysanex.dalrolia.core.dma

data class SecurePhone(
    val phoneNumber: String,
    val accountNumber: String,
)
