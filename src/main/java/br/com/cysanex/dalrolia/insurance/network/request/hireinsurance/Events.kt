/*
 * Holds one event entry of a hire-insurance request, which Gson reads and writes under the keys
 * tipoEvento, dataEvento and descricaoEvento; equality, hashing and text output all use the same
 * three fields.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * eventType defaults to null while both strings default to empty, so a default-built Events is not
 * equal to one whose strings are null.
 */
data class Events(
    @JvmField @SerializedName("tipoEvento") val eventType: Int? = null,
    @JvmField @SerializedName("dataEvento") val eventDate: String? = "",
    @JvmField @SerializedName("descricaoEvento") val eventDescription: String? = ""

    ): Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Events) {
                return false
            }
            if (eventType != other.eventType) {
                return false
            }
            if (eventDate != other.eventDate) {
                return false
            }
            if (eventDescription != other.eventDescription) {
                return false
            }
            return true
        }

        /**
         * Combines the fields with multiplier 31 and counts null as 0, so equal objects hash
         * alike; e.g. eventType 2 with both strings null gives (2*31)*31 = 1922.
         */
        override fun hashCode(): Int {
            var result = eventType?.hashCode() ?: 0
            result = 31 * result + (eventDate?.hashCode() ?: 0)
            result = 31 * result + (eventDescription?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Events(eventType=$eventType, eventDate=$eventDate, eventDescription=$eventDescription)"
        }
    }
