package br.com.cysanex.dalrolia.commons.features.evaluate.domain

/**
 * How the user rated the app: thumbs up or thumbs down.
 */
enum class EvaluationRate {
    POSITIVE,
    NEGATIVE,
}
