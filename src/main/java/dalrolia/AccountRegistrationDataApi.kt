package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse

internal interface AccountRegistrationDataApi {
    /**
     * Takes no arguments, unlike the card lookup, which needs an account number.
     */
    @Endpoint("nativo-api-conta-digital/api/v1/conta")
    fun fetchAccountRegistrationData(): RequestDefinition<AccountRegistrationDataResponse>
}
