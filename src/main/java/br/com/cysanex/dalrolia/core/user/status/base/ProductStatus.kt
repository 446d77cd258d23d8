package br.com.cysanex.dalrolia.core.user.status.base

/**
 * A product's block status; status is the name the server sends (matched ignoring case).
 */
enum class ProductStatus(val status: String) {
    UNBLOCKED("UNBLOCKED"),
    TEMPORARY("TEMPORARY"),
    PERMANENT("PERMANENT"),
    FREEZE("FREEZE"),
}
