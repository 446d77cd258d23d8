/*
 * Keeps the latest home benefits list in memory and exposes it as a flow that starts empty and
 * emits each newly stored list.
 */
package br.com.cysanex.dalrolia.benefits.data.local

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit
import dalrolia.CardBenefitsLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CardBenefitsLocalDataSourceImpl : CardBenefitsLocalDataSource {

    private val _homeBenefitList = MutableStateFlow<List<HomeBenefit>>(emptyList())

    override val homeBenefitList: Flow<List<HomeBenefit>> = _homeBenefitList.asStateFlow()

    override fun storeHomeBenefitsResponse(homeBenefits: List<HomeBenefit>) {
        // Replaces the whole list; storing a list equal to the current one emits nothing, because
        // StateFlow skips equal values.
        _homeBenefitList.update { homeBenefits }
    }
}
