/*
 * Groups the installment payment options: optional Pix and bank slip responses plus flags for last
 * payment day and Pix availability.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

import br.com.cysanex.dalrolia.parcele.network.data.response.BankSlip
import br.com.cysanex.dalrolia.parcele.network.data.response.Pix

/**
 * Every property has a default, so an empty instance carries no Pix or bank slip and both flags
 * false.
 */
data class InstallmentsPaymentType(val pix: Pix? = null,
                                   val bankSlip: BankSlip? = null,
                                   val isLastPaymentDay: Boolean = false,
                                   val isPixEnabled: Boolean = false)
