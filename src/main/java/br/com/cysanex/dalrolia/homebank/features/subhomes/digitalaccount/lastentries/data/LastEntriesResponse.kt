package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data

import com.google.gson.annotations.SerializedName

/**
 * Answer of nativo-home-contadigital/api/conta/ultimos-lancamentos: the account's latest entries
 * within the filtered number of days up to the reference date.
 */
data class LastEntriesResponse(
    @SerializedName("lastEntries") val lastEntries: List<Entry> = emptyList(),
    @SerializedName("numberOfDaysFiltered") val numberOfDaysFiltered: Int = 0,
    @SerializedName("referenceDate") val referenceDate: String = ""
) {
    data class Entry(
        @SerializedName("status") val status: String = "",
        @SerializedName("eventDate") val eventDate: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("transactionType") val transactionType: String = "",
        @SerializedName("formattedValue") val formattedValue: String = "",
        @SerializedName("categoryName") val categoryName: String = "",
        @SerializedName("categoryId") val categoryId: String = ""
    )
}
