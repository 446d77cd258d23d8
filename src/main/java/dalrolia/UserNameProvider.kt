package dalrolia

interface UserNameProvider {

    /**
     * Both names may be null, so callers need a fallback when neither is set.
     */
    val firstName: String?

    val nickname: String?
}
