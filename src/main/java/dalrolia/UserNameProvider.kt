package dalrolia

interface UserNameProvider {

    /**
     * Empty when not stored, so callers fall back from one to the other.
     */
    val firstName: String

    val nickname: String
}
