package dalrolia

import br.com.cysanex.dalrolia.core.user.User

interface CardTypeMapper {
    /**
     * Non-null input; every string must map to some User.CardType.
     */
    fun mapFrom(value: String): User.CardType
}
