/*
 * Keeps the user's custom shortcut order as JSON in preferences under one key. Reading parses it
 * into a ShortcutOrder and maps that to edit-item models; saving maps the edited list, plus a
 * condition built from the current user's products, back into a ShortcutOrder and writes it. The
 * products come from a method found by reflection and kept in a shared cache.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.data

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.ShortcutOrder
import javax.inject.Inject
import dalrolia.PayloadLoader2
import dalrolia.PreferencesStorage
import dalrolia.ShortcutEditDataSource
import dalrolia.ShortcutOrderMapper
import dalrolia.UserInfoHolder
import com.google.gson.Gson
import java.lang.reflect.Method
import kotlin.math.sign

class ShortcutEditRepositoryImpl @Inject constructor(
    private val customSharedPreferences: PreferencesStorage,
    private val userInfo: UserInfoHolder
) : ShortcutEditDataSource {

    override fun getShortcuts(): List<ShortcutEditItemModel>? {
        // When getJSONKey returns null, the result is null and the mapper is not called.
        return customSharedPreferences.getJSONKey(SHORTCUTS_ORDER_KEY, ShortcutOrder::class.java)?.let { shortcutOrder ->
            ShortcutOrderMapper.mapToListShortcutEditItemModel(shortcutOrder)
        }
    }

    override fun save(list: List<ShortcutEditItemModel>) {
        // With no user info, or a null product result, the condition is built from an empty list
        // instead.
        val products = userInfo.userInfo?.let { user -> getProducts(user) } ?: emptyList()
        ShortcutOrderMapper.mapToShortcutOrder(list, ShortcutOrder.Condition(products)).also { shortcutOrder ->
            customSharedPreferences.putString(SHORTCUTS_ORDER_KEY, Gson().toJson(shortcutOrder))
        }
    }

    // Calls getProducts$default(user, false, 1, null) on a class resolved at runtime and caches the method.
    @Suppress("UNCHECKED_CAST")
    private fun getProducts(user: User): List<Nothing>? {
        try {
            // The Method is looked up only on a cache miss and is then stored under the same key
            // for later calls.
            var method = PayloadLoader2.methodCache[-2086420122]
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (PayloadLoader2.loadClass(
                    ((ViewConfiguration.getTouchSlop() shr 8) + 6520).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 18,
                    295 - packedPositionForGroup.sign
                ) as Class<*>).getMethod(
                    "getProducts\$default",
                    User::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                PayloadLoader2.methodCache[-2086420122] = method
            }
            // A null receiver makes this a static call; the trailing Int and Any arguments match
            // Kotlin's default-argument bridge signature.
            return (method as Method).invoke(null, user, false, 1, null) as List<Nothing>?
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // its cause is rethrown to surface the real error.
            throw e.cause ?: e
        }
    }

    private companion object {
        const val SHORTCUTS_ORDER_KEY = "shortcuts_custom_order"
    }
}
