/*
 * Exposes each insurance endpoint of InsuranceApi as a cold Flow of its response body. Every
 * method follows the same path: the API call builds the request, RequestExecutor.getResult runs
 * it, and the resulting body is emitted once. Nothing runs until a collector subscribes, and the
 * class keeps no state between calls.
 */
package br.com.cysanex.dalrolia.insurance.data.remote

import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.InsuranceTerm
import br.com.cysanex.dalrolia.insurance.network.response.addressresponse.AddressZipcodeResponse
import br.com.cysanex.dalrolia.insurance.network.response.availableaccountresponse.DataWrapperAvailableResponse
import br.com.cysanex.dalrolia.insurance.network.response.detailresponse.DataWrapperDetailResponse
import br.com.cysanex.dalrolia.insurance.network.response.downloadresponse.DownloadResponse
import br.com.cysanex.dalrolia.insurance.network.response.hireinsuranceresponse.HiredInsuranceResponse
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.DataWrapperResponse
import javax.inject.Inject
import dalrolia.InsuranceApi
import dalrolia.InsuranceDataSource
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShowCaseDataSourceImpl @Inject constructor(
        private val showCaseApi: InsuranceApi,
        private val requestMaker: RequestExecutor
) : InsuranceDataSource {

    /**
     * The API call happens inside the flow block, so it runs only on collection, and every new
     * collection sends the request again. An exception from getResult reaches the collector
     * instead of emitting a value.
     */
    override fun getInsurances(account: String): Flow<DataWrapperResponse> = flow {
        emit(requestMaker.getResult(showCaseApi.getInsurances(account)).body)
    }

    override fun getAvailableAccount(accountRequest: AvailableAccountRequest): Flow<DataWrapperAvailableResponse> = flow {
        emit(requestMaker.getResult(showCaseApi.getAvailableAccount(accountRequest)).body)
    }

    override fun getInsuranceDetail(accessionId: Int): Flow<DataWrapperDetailResponse> = flow {
        emit(requestMaker.getResult(showCaseApi.getInsuranceDetail(accessionId)).body)
    }

    /**
     * All three identifiers go to the API unchanged and in the same order.
     */
    override fun downloadInsurance(account: String, productId: Int, accessionId: Int): Flow<DownloadResponse> = flow {
        emit(requestMaker.getResult(showCaseApi.downloadInsurance(account, productId, accessionId)).body)
    }

    override fun hireInsurance(hireInsurance: HireInsurance): Flow<HiredInsuranceResponse> = flow {
        emit(requestMaker.getResult(showCaseApi.hireInsurance(hireInsurance)).body)
    }

    /**
     * Like downloadInsurance, this emits a DownloadResponse.
     */
    override fun insuranceTerm(insuranceTerm: InsuranceTerm): Flow<DownloadResponse> = flow {
        emit(requestMaker.getResult(showCaseApi.insuranceTerm(insuranceTerm)).body)
    }

    /**
     * The zipcode is passed through with no format check here.
     */
    override fun searchZipcode(zipcode: String): Flow<AddressZipcodeResponse> = flow {
        emit(requestMaker.getResult(showCaseApi.searchZipcode(zipcode)).body)
    }
}
