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

/**
 * Every call returns a dct wrapper around its response type. The paths are relative, so they
 * resolve against a base URL set elsewhere.
 */
interface InsuranceApi {

    /**
     * The brochure is looked up by account plus both product and adhesion identifiers; all three
     * values are sent on every call.
     */
    @ddq("nativo-seguros/api/v1/folheteria")
    fun downloadInsurance(
        @dei("conta") accountNumber: String,
        @dei("IdProdutoFolheteria") identifier: Int,
        @dei("IdAdesao") identifierAdhere: Int,
    ): dct<DownloadResponse>

    @dea("nativo-seguros/api/v1/seguros/disponiveis-por-conta")
    fun getAvailableAccount(
        @ddo params: AvailableAccountRequest
    ): dct<DataWrapperAvailableResponse>

    /**
     * identifier fills the {IdAdesao} segment of the path.
     */
    @ddq("nativo-seguros/api/v1/seguros/detalhes/{IdAdesao}")
    fun getInsuranceDetail(
        @ddz("IdAdesao") identifier: Int,
    ): dct<DataWrapperDetailResponse>

    @ddq("nativo-seguros/api/v1/seguros")
    fun getInsurances(
        @dei("conta") accountNumber: String,
    ): dct<DataWrapperResponse>

    @dea("nativo-seguros/api/v1/seguros/realizar-adesao")
    fun hireInsurance(
        @ddo params: HireInsurance,
    ): dct<HiredInsuranceResponse>

    /**
     * The term download shares DownloadResponse with downloadInsurance, so both can go through the
     * same handling.
     */
    @dea("nativo-seguros/api/v1/folheteria/termo")
    fun insuranceTerm(
        @ddo params: InsuranceTerm
    ): dct<DownloadResponse>

    @ddt
    @dea("nativo-busca-endereco/api/v1/enderecos/cep")
    fun searchZipcode(
        @ddn("cep") zipCode: String
    ): dct<AddressZipcodeResponse>
}
