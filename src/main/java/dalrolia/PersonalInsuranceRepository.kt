/*
 * Declares the data source for personal insurance limits, offers and contracts, plus a stored id
 * of the last insurance offered.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceOffer
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceShowLimit

import kotlinx.coroutines.flow.Flow

interface PersonalInsuranceRepository {
    fun fetchLastPersonalInsuranceOfferedId(): String

    fun fetchPersonalInsuranceLimit(): PersonalInsuranceShowLimit

    /**
     * Only contracted insurances arrive through a Flow, which must be collected; the other reads
     * return directly.
     */
    fun fetchPersonalInsuranceContracted(): Flow<List<PersonalInsuranceContracted>>

    fun fetchPersonalInsuranceOffered(): List<PersonalInsuranceOffer>

    fun saveLastPersonalInsuranceOfferedId(idInsurance: String)
}
