package br.com.cysanex.dalrolia.parcele.network.data.response

import java.io.Serializable

data class ContractedResponse(
    val pix: Pix? = null,
    val boleto: BankSlip? = null,
    val ehUltimoDiaPagamento: Boolean? = null
) : Serializable
