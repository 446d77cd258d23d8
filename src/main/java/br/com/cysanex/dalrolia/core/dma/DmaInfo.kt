/*
 * Wraps a mutable list of SecurePhone entries so they travel as one value.
 */
package br.com.cysanex.dalrolia.core.dma

data class DmaInfo(
    val items: ArrayList<SecurePhone>,
)
