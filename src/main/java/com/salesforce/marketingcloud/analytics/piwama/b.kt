/*
 * Represents an app_close analytics event of kind track_event, whose JSON body holds only the
 * fields that the shared base method a writes.
 */
package com.salesforce.marketingcloud.analytics.piwama

import java.util.Date
import org.json.JSONObject

class b(override val e: Date) :
        c {

    override val a: String = "app_close"
    override val d: String = "track_event"
    override val b: Int = 0

    override fun c(): JSONObject {
        val json = JSONObject()
        super.a(json)
        return json
    }
}
