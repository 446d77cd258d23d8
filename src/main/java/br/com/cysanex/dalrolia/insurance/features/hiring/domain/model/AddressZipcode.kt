package br.com.cysanex.dalrolia.insurance.features.hiring.domain.model

/**
 * Address found for a zipcode. The two flags tell when the zipcode has no street or no
 * neighborhood of its own (a city-wide zipcode), so the form lets the user type them.
 */
data class AddressZipcode(
    val zipcode: Long,
    val uf: String,
    val cityName: String,
    val neighborhoodName: String,
    val streetName: String,
    val streetFullName: String?,
    val namePostOffice: String,
    val abbreviatedNeighborhoodName: String,
    val abbreviatedCityName: String,
    val abbreviatedStreetName: String,
    val sectioningStartNumber: Long,
    val sectioningEndNumber: Long,
    val sectioningSide: String,
    val referenceDate: Long,
    val isStreetEmpty: Boolean,
    val isNeighborhoodEmpty: Boolean
)
