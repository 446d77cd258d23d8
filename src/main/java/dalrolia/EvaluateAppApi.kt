package dalrolia

import br.com.cysanex.dalrolia.commons.features.evaluate.data.EvaluateAppInfo

import okhttp3.ResponseBody

internal interface EvaluateAppApi {

    /**
     * Returns the raw ResponseBody, so callers parse or discard it themselves.
     */
    @RequestPath("nativo-avaliacao/api/v1/enviar")
    fun send(@RequestPayload info: EvaluateAppInfo): ApiCall<ResponseBody>
}
