/*
 * Extracts the one product of a fixed type from an insurance eligibility response.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleResponse
import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceProduct

private const val PROTECTED_CREDIT_CARD = "cartaoProtegido"

/**
 * Products are matched by exact type equality. When several match, the last one wins, and no match
 * gives null.
 */
fun InsuranceEligibleResponse.toProtectedInsuranceCreditCard(): InsuranceProduct? =
    products
        .filter { it.type == PROTECTED_CREDIT_CARD }
        .lastOrNull()
