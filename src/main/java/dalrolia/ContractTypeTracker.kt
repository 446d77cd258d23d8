/*
 * Receives tracking calls for errors, screen views and the chosen contract type string.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

interface ContractTypeTracker {
    fun trackError(it: ErrorParcele)
    fun trackScreenView()
    fun trackContractType(contractType: String)
}
