/*
 * Builds the home screen's shortcut list from a remote config JSON array of orders, picking the
 * first order whose product condition matches the user's products and passing it to local shortcut
 * storage. The locally stored selection is then read back and narrowed to known shortcut keys. QR
 * code and invoice shortcuts are removed for cards with debt, and an edit shortcut is appended
 * when missing.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.domain

import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.ShortcutOrder
import com.google.gson.Gson
import dalrolia.CreditCardStatusHolder
import javax.inject.Inject
import dalrolia.RemoteConfigManager
import dalrolia.ShortcutStorage
import dalrolia.UserInfoHolder

class FetchShortcutOrderUseCase @Inject constructor(
    private val customRemoteConfig: RemoteConfigManager,
    private val userInfo: UserInfoHolder,
    private val creditCardStatus: CreditCardStatusHolder,
    private val fetchShortcutOrderRepository: ShortcutStorage
) {
    fun execute(): List<Shortcut> {
        val jsonShortcuts = customRemoteConfig.getStringKey("rc_core_home_shortcuts")
        // A null config string makes Gson return null, so no order is chosen.
        val shortcutOrders = Gson().fromJson(jsonShortcuts, Array<ShortcutOrder>::class.java)
        val userProducts = userInfo.userInfo?.getProducts()

        // The first order whose product list, in any order, equals the user's wins, so config
        // order sets priority. With no match, null is passed on.
        val chosenOrder = shortcutOrders?.firstOrNull {
            // Example: config ["B","A"] matches user ["A","B"]; without user info the right side
            // is null and nothing matches.
            it.condition.products.sorted() == userProducts?.sorted()
        }
        // Called even when chosenOrder is null, and always before the local read below.
        fetchShortcutOrderRepository.handleShortcutsPersistence(chosenOrder)
        val selectedShortcuts = fetchShortcutOrderRepository
            .getLocalShortcuts()?.selectedShortcuts
            ?.filter { it.key in ShortcutKey.entries }
            ?.toMutableList()

        val creditCardStatusInfo = creditCardStatus.creditCardStatusInfo

        // Cards with debt don't offer QR code payment or invoice shortcuts
        if (creditCardStatusInfo?.hasDebt == true) {
            selectedShortcuts?.removeIf {
                when (it.key) {
                    ShortcutKey.PAY_WITH_QR_CODE, ShortcutKey.INVOICE -> true
                    else -> false
                }
            }
        }

        // The edit shortcut is always present
        if (selectedShortcuts?.any { it.key == ShortcutKey.SHORTCUT_EDIT } == false) {
            selectedShortcuts.add(
                Shortcut(
                    description = ShortcutKey.SHORTCUT_EDIT.description,
                    key = ShortcutKey.SHORTCUT_EDIT
                )
            )
        }

        // A missing selection yields an empty list.
        return selectedShortcuts?.toList().orEmpty()
    }
}
