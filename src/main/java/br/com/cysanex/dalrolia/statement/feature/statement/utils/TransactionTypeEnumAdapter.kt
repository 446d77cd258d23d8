/*
 * Gson deserializer matching a JSON string against TransactionTypeEnum names ignoring case,
 * returning Outros when none match.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class TransactionTypeEnumAdapter : JsonDeserializer<TransactionTypeEnum> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TransactionTypeEnum {
        TransactionTypeEnum.values().forEach { transactionType ->
            if (transactionType.name.equals(other = json.asString, ignoreCase = true)) {
                return transactionType
            }
        }
        return TransactionTypeEnum.Outros
    }
}
