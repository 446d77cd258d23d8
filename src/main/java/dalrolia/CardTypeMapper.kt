package dalrolia

import br.com.cysanex.dalrolia.core.user.User

interface CardTypeMapper {
    /**
     * The card type for the server's label; null when it is missing or unknown.
     */
    fun mapFrom(label: String?): User.CardType?
}
