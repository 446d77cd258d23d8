/*
 * Builds a track_conversion event from a PiOrder, with the shared base fields followed by
 * shipping, order number, discount and the order's cart as JSON.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiOrder
import java.util.Date
import org.json.JSONObject

class g(private val order: PiOrder, override val e: Date) :
        c {

    override val a: String = ""
    override val d: String = "track_conversion"
    override val b: Int = 88888

    override fun c(): JSONObject {
        with(JSONObject()) {
            // Base fields are written first, so if a key here matches one of the order keys below,
            // the order's value replaces it.
            super.a(this)
            order.let { order ->
                put("shipping", order.shipping())
                put("order_number", order.orderNumber())
                put("discount", order.discount())
                put("cart", order.cart()._toJson())
            }

            return this
        }
    }
}
