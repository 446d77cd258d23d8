// A stand-in for the Marketing Cloud SDK's analytics event base (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry serves; the project's event classes b, f, g and h in this package implement it.
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.internal.m
import java.util.Date
import org.json.JSONObject

interface c {
    val a: String
    val d: String
    val b: Int
    val e: Date

    fun c(): JSONObject

    /** The fields every event shares: its endpoint and its time. */
    fun a(json: JSONObject) {
        json.put("api_endpoint", d)
        json.put("timestamp", m.a(e))
    }

    /** A required field must not be blank. */
    fun String.a(field: String, required: Boolean): String {
        if (required && isBlank()) {
            throw IllegalArgumentException("$field must not be empty")
        }
        return this
    }
}
