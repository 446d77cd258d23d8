package dalrolia

internal interface AppPasswordApi {

    /**
     * brand fills the {brand} path segment; the other arguments go as query parameters.
     */
    @FormEncoded
    @RequestPath("sso/auth/v1/app/{brand}/validate")
    fun validateAppPassword(
        @RequestPathParam("brand") brand: String,
        @RequestQuery("password") password: String,
        @RequestQuery("client_id") clientId: String,
        @RequestQuery("grant_type") grantType: String,
    ): ApiCall<Unit>
}
