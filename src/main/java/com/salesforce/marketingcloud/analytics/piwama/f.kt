/*
 * Builds a track_cart event from a PiCart. It writes the shared base fields, then the cart's JSON,
 * or a clear_cart flag set to true when the cart has no items.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiCart
import java.util.Date
import org.json.JSONObject

class f(private val cart: PiCart, override val e: Date) :
        c {

    override val a: String = ""
    override val d: String = "track_cart"
    override val b: Int = 888

    override fun c(): JSONObject {
        with(JSONObject()) {
            super.a(this)
            if (cart.cartItems().isNotEmpty()) {
                put("cart", cart._toJson())
            } else {
                put("clear_cart", true)
            }
            return this
        }
    }
}
