/*
 * Holds a Pix payment's QR code, copy-paste text and due date, each kept as a plain string.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model

data class PixCode(
    val qrCode: String,
    val copyPaste: String,
    val dueDate: String
)
