package br.com.cysanex.dalrolia.parcele.utils

/**
 * Error categories the parcele API sends in "categoriaErro".
 */
enum class ErrorCategory(val category: Int) {
    ACCESSION(1),
    PROFILE(2),
    SIMULATION(3),
    SIMULATION_AND_ACCESSION(4)
}
