package br.com.cysanex.dalrolia.homebank.features.home.domain

import br.com.cysanex.dalrolia.homebank.features.home.data.HomeBankProduct
import br.com.cysanex.dalrolia.homebank.features.home.data.HomeBankProductOrder
import br.com.cysanex.dalrolia.homebank.features.home.data.HomeBankProductOrderCondition

import dalrolia.RemoteConfigManager
import dalrolia.UserInfoHolder
import javax.inject.Inject

import com.google.gson.Gson

class FetchHomeBankProductsOrderUseCase @Inject constructor(
    private val customRemoteConfig: RemoteConfigManager,
    private val userInfo: UserInfoHolder
) {
    fun execute(): List<HomeBankProductOrder> {
        val prodsConditions = customRemoteConfig.getStringKey("rc_core_home_order").let {
            Gson().fromJson(it, Array<HomeBankProductOrderCondition>::class.java)
        }

        // Missing user info counts as no products. Matching below compares sorted lists, so the
        // products' order doesn't matter but duplicates must match too.
        val userProds = userInfo.userInfo?.getProducts(true) ?: emptyList<String>()
        // Picks the first configured order whose product set matches the user's products exactly
        val order = prodsConditions?.find { it.condition.products.sorted() == userProds.sorted() }

        // Names HomeBankProduct doesn't map are dropped. With no matching condition the result is
        // an empty list.
        return order?.order?.filter(HomeBankProduct::isMapped)?.map {
            HomeBankProductOrder(HomeBankProduct.from(it))
        } ?: emptyList()
    }
}
