package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.ui.model

/**
 * One recent APAG sale as the sub-home lists it; [status] is the label shown ("Aprovada" or
 * "Cancelada").
 */
data class ApagSalesModel(
    val cardFlag: String = "",
    val isCanceled: Boolean = false,
    val status: String = "",
    val formattedValue: String = "",
    val date: String = "",
    val paymentType: String = ""
)
