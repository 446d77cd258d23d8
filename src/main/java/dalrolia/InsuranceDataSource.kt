/*
 * Declares the insurance operations a data source must provide: listing insurances for a document,
 * loading one insurance's detail by id, checking available accounts, hiring, fetching terms,
 * looking up a zipcode and downloading a policy. Every method returns a Flow of its own response
 * type, so callers collect the result rather than getting it back directly.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.InsuranceTerm
import br.com.cysanex.dalrolia.insurance.network.response.addressresponse.AddressZipcodeResponse
import br.com.cysanex.dalrolia.insurance.network.response.availableaccountresponse.DataWrapperAvailableResponse
import br.com.cysanex.dalrolia.insurance.network.response.detailresponse.DataWrapperDetailResponse
import br.com.cysanex.dalrolia.insurance.network.response.downloadresponse.DownloadResponse
import br.com.cysanex.dalrolia.insurance.network.response.hireinsuranceresponse.HiredInsuranceResponse
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.DataWrapperResponse

import kotlinx.coroutines.flow.Flow

interface InsuranceDataSource {
    fun getInsurances(document: String): Flow<DataWrapperResponse>

    fun getInsuranceDetail(id: Int): Flow<DataWrapperDetailResponse>

    fun getAvailableAccount(request: 	AvailableAccountRequest): Flow<DataWrapperAvailableResponse>

    fun hireInsurance(hireInsurances: HireInsurance): Flow<HiredInsuranceResponse>

    /**
     * Returns the same DownloadResponse type as downloadInsurance, so a terms document and a
     * policy download can be handled the same way.
     */
    fun insuranceTerm(term: InsuranceTerm): Flow<DownloadResponse>

    fun searchZipcode(zipcode: String): Flow<AddressZipcodeResponse>

    /**
     * Identifies the file by system name, registration number and insurance number together.
     */
    fun downloadInsurance(
        system: String,
        registration: Int,
        insurance: Int,
    ): Flow<DownloadResponse>
}
