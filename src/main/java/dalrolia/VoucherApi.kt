package dalrolia

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse

interface VoucherApi {
    @RequestMarker
    @ApiEndpoint("nativo-api-bff-cartao/api/v1/voucher")
    fun getVoucher(
        @ApiParam("cartaoId") cartaoId: String,
        @ApiParam("numeroConta") numeroConta: String,
        @ApiParam("hardwareFingerprint") hardwareFingerprint: String
    ): ApiCall<VoucherResponse>
}
