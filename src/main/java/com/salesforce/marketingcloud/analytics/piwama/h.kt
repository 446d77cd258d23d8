/*
 * Builds a track_view event with a required url and optional title, item and search. Each value is
 * passed through the String extension a as the object is built, which is why the constructor
 * declares IllegalArgumentException. Unlike the other events, c writes api_endpoint and timestamp
 * itself rather than calling the base a.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.internal.m
import java.util.Date
import org.json.JSONObject

class h @Throws(IllegalArgumentException::class) constructor(
        url: String,
        title: String?,
        item: String?,
        search: String?,
        override val e: Date
) : c {

    override val a: String = ""
    override val d = "track_view"

    override val b = 8888
    val i = url.a("url", true)
    val h = title?.a("title", false)
    val f = item?.a("item", false)
    val g = search?.a("search", false)

    override fun c(): JSONObject =
        JSONObject().apply {
            put("api_endpoint", d)
            put("timestamp", m.a(e))
            put("url", i)
            // Optional values that are null or empty are left out of the JSON rather than written
            // as blanks.
            if (!h.isNullOrEmpty()) {
                put("title", h)
            }

            if (!f.isNullOrEmpty()) {
                put("item", f)
            }

            if (!g.isNullOrEmpty()) {
                put("search", g)
            }
        }
}
