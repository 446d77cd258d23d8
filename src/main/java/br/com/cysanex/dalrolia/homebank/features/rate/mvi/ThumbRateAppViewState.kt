/*
 * Holds view state: mutable loading flag and score, plus a fixed flow string.
 */
package br.com.cysanex.dalrolia.homebank.features.rate.mvi

data class ThumbRateAppViewState(
	@JvmField var showLoading: Boolean = false,
	@JvmField var score: Int = 1,
	val flow: String = "menu",
)
