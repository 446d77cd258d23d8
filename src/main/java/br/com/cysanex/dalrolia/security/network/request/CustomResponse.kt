package br.com.cysanex.dalrolia.security.network.request

/**
 * Headers map each name to a list, since one name can repeat.
 */
class CustomResponse<T>(
    val body: T,
    @JvmField val header: Map<String, List<String>>
)

/**
 * The response's body and headers; a response without a body gives a null body.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> retrofit2.Response<T>.toCustomResponse(): CustomResponse<T> =
    CustomResponse(body() as T, headers().toMultimap())
