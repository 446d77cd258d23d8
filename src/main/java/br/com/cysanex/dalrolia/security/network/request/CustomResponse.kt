package br.com.cysanex.dalrolia.security.network.request

/**
 * Headers map each name to a list, since one name can repeat.
 */
class CustomResponse<T>(
    val body: T,
    @JvmField val header: Map<String, List<String>>
)
