/*
 * Collects personal insurance data behind one repository: contracted insurances come as a Flow
 * from the data source for the user's card account, offers and limits come from remote config, and
 * the last offered id comes from preferences. Reading and saving that id use the same key.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data

import javax.inject.Inject
import dalrolia.PersonalInsuranceDataSource
import dalrolia.PersonalInsuranceRepository
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager
import dalrolia.UserInfoHolder
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

class PersonalInsuranceRepositoryImpl @Inject constructor(
    private val dataSource: PersonalInsuranceDataSource,
    private val customRemoteConfig: RemoteConfigManager,
    private val customSharedPreferences: PreferencesStorage,
    private val userInfo: UserInfoHolder
) : PersonalInsuranceRepository {

    override fun fetchPersonalInsuranceContracted(): Flow<List<PersonalInsuranceContracted>> {
        // A missing user or a missing account number becomes an empty account number rather than
        // an error.
        val cardAccountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
        return dataSource.fetchPersonalInsuranceContracted(cardAccountNumber)
    }

    override fun fetchPersonalInsuranceOffered(): List<PersonalInsuranceOffer> {
        val json = customRemoteConfig.getStringKey("rc_card_home_insurance_offers")
        // The config value is parsed as a JSON array of offers and then turned into a list.
        return Gson().fromJson(json, Array<PersonalInsuranceOffer>::class.java).toList()
    }

    override fun fetchPersonalInsuranceLimit(): PersonalInsuranceShowLimit {
        // Both remote values are Longs narrowed with toInt, so values beyond Int range wrap.
        return PersonalInsuranceShowLimit(
            minLimitToShow = customRemoteConfig.getLongKey("rcn_card_home_insurance_min_limit_to_show").toInt(),
            maxLimitToContract = customRemoteConfig.getLongKey("rcn_card_home_insurance_max_limit_to_contract").toInt()
        )
    }

    override fun fetchLastPersonalInsuranceOfferedId(): String {
        // Returns GENERIC_OFFER_ID until an id has been saved under this key.
        return customSharedPreferences.getString("LAST_PERSONAL_INSURANCE_OFFERED_ID_KEY", GENERIC_OFFER_ID)
    }

    override fun saveLastPersonalInsuranceOfferedId(value: String) {
        customSharedPreferences.putString("LAST_PERSONAL_INSURANCE_OFFERED_ID_KEY", value)
    }

    companion object {
        const val GENERIC_OFFER_ID = "generic"
    }
}
