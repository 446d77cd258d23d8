package br.com.cysanex.dalrolia.insurance.util.constants

/**
 * Status of a contracted insurance as the server sends it: A active, C cancelled, PA and PC
 * pending (activation, cancellation).
 */
enum class InsuranceStatus {
    A,
    C,
    PA,
    PC
}
