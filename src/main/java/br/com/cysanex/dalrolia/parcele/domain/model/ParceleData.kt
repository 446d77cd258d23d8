package br.com.cysanex.dalrolia.parcele.domain.model

import br.com.cysanex.dalrolia.parcele.model.InstallmentsAndPrices
import java.math.BigDecimal

/**
 * Modelo que representa os dados de uma simulação de parcela
 * @property price Preço base
 * @property installmentsAndPrices Dados sobre as parcelas e preços
 * @property jumpCycle Booleano que indica se o ciclo é pulado
 * @property isWithInsurance Booleano que indica se o plano trará seguro embutido
 * @property priceInsurance Preço com seguro
 * @property sumPrice Soma dos preços
 */
data class ParceleData(
    val price: BigDecimal = BigDecimal.ZERO,
    val installmentsAndPrices: InstallmentsAndPrices? = null,
    val jumpCycle: Boolean? = null,
    val isWithInsurance: Boolean = true,
    val priceInsurance: BigDecimal? = null,
    val sumPrice: BigDecimal? = null,
)
