/*
 * Initialises identity handling and identifies a user by string id.
 */
package dalrolia

interface UserIdentityManager {
    fun init()

    fun identifyUser(userId: String)
}
