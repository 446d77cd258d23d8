package br.com.cysanex.dalrolia.homebank.features.apag.viewmodel

/**
 * Ação sem efeito usada em fetchData do ApagViewModel.
 */
internal object FetchDataAction : () -> Unit {
	/**
	 * The empty body is intended, so the empty-block lint rule is silenced.
	 */
	@Suppress("EmptyFunctionBlock")
	override fun invoke() {
	}
}
