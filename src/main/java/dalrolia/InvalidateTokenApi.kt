package dalrolia

interface InvalidateTokenApi {
    /**
     * Takes no arguments, so the session to end is not passed here.
     */
    @dea("sso/auth/v1/session/logout")
    fun invalidateToken(): dct<Unit>
}
