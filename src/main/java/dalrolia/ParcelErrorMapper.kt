/*
 * Turns an error code, an error category and a pipe-delimited "title|description" message into an
 * ErrorParcele that sets up an error screen: whether phones are shown, which button labels appear
 * and which routes the buttons open. errorHandler splits the message, then picks a category
 * builder by typeCode, and that builder picks a configuration by code. An unknown category, an
 * unknown code or a malformed message all fall back to getDefaultValue, which carries no title or
 * description and routes via HomeRoute.ParceleBack. The builders are private, so errorHandler and
 * getDefaultValue are the entry points.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.ErrorRoute
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import br.com.cysanex.dalrolia.parcele.utils.ErrorCategory

/**
 * Separator between title and description; as a Char it is matched literally by split, not as a
 * regex.
 */
private const val DELIMITER = '|'

object ParcelErrorMapper {

/**
 * The ErrorParcele receiver is never read, so the result depends only on the three arguments.
 * Because the whole body sits inside try, an exception from parsing or from a builder returns
 * getDefaultValue() instead of propagating.
 */
@JvmStatic
fun ErrorParcele.errorHandler(code: Int, typeCode: Int, message: String?): ErrorParcele {
    return try {
        // message is expected as "title|description"
        val split = message?.split(DELIMITER) ?: listOf()
        // A null message becomes an empty list, so split[0] throws IndexOutOfBoundsException and
        // the catch returns the default. A message without the delimiter has one element, so
        // split[1] throws the same way. For example, "Oops|Try later" gives title "Oops" and
        // description "Try later", while "A|B|C" gives "A" and "B" and drops "C".
        val title: String = split[0]
        val description: String = split[1]

        // The code is read only inside the chosen builder, so the same number can mean a different
        // screen in each category. A typeCode matching no listed category returns the default.
        when (typeCode) {
            ErrorCategory.ACCESSION.category -> {
                buildAccessionParcele(code, title, description)
            }

            ErrorCategory.PROFILE.category -> {
                buildProfileParcele(code, title, description)
            }

            ErrorCategory.SIMULATION.category -> {
                buildSimulationParcele(code, title, description)
            }

            ErrorCategory.SIMULATION_AND_ACCESSION.category -> {
                buildErrorParcele(code, title, description)
            }

            else -> {
                getDefaultValue()
            }
        }
    } catch (e: Exception) {
        getDefaultValue()
    }
}

/**
 * Handles codes of the combined simulation-and-accession category. The cases differ only in
 * showPhones, button labels and routes, and every one sets isNetworkError false. For example, code
 * 12 shows phones and adds an "access invoice" button to ErrorRoute.Statement2, while code 7 shows
 * only the main button to ErrorRoute.Home, without phones.
 */
private fun buildErrorParcele(
    code: Int,
    title: String,
    description: String
): ErrorParcele {
    return when (code) {
        7 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.SIMULATION_AND_ACCESSION.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = false,
                mainButtonText = R.string.parcele_button_ok_got_it,
                secondaryButtonText = null,
                routeMainButton = ErrorRoute.Home.route,
                routeSecondaryButton = null,
                isNetworkError = false
            )
        }

        8, 10 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.SIMULATION_AND_ACCESSION.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = true,
                mainButtonText = R.string.parcele_button_ok_got_it,
                secondaryButtonText = null,
                routeMainButton = ErrorRoute.Home.route,
                routeSecondaryButton = null,
                isNetworkError = false
            )
        }

        12 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.SIMULATION_AND_ACCESSION.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = true,
                mainButtonText = R.string.parcele_button_ok_got_it,
                secondaryButtonText = R.string.parcele_button_access_invoice,
                routeMainButton = ErrorRoute.Home.route,
                routeSecondaryButton = ErrorRoute.Statement2.route,
                isNetworkError = false
            )
        }

        13 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.SIMULATION_AND_ACCESSION.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = true,
                mainButtonText = R.string.parcele_button_ok_got_it,
                secondaryButtonText = R.string.parcele_button_access_my_installments,
                routeMainButton = ErrorRoute.Home.route,
                routeSecondaryButton = ErrorRoute.TotalBalance.route,
                isNetworkError = false
            )
        }

        // These codes produce the same configuration as code 7.
        15, 16, 27, 96 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.SIMULATION_AND_ACCESSION.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = false,
                mainButtonText = R.string.parcele_button_ok_got_it,
                secondaryButtonText = null,
                routeMainButton = ErrorRoute.Home.route,
                routeSecondaryButton = null,
                isNetworkError = false
            )
        }

        30, 31 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.SIMULATION_AND_ACCESSION.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = true,
                mainButtonText = R.string.parcele_button_ok_got_it,
                secondaryButtonText = null,
                routeMainButton = ErrorRoute.Home.route,
                routeSecondaryButton = null,
                isNetworkError = false
            )
        }

        // This is the only case whose main button does not go to ErrorRoute.Home. It offers a new
        // simulation via QuantityOfInstallments and a "pay entry" button to
        // HomeRoute.HomeParceleScreen, without phones.
        35 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.SIMULATION_AND_ACCESSION.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = false,
                mainButtonText = R.string.parcele_button_new_simulation,
                secondaryButtonText = R.string.parcele_button_pay_entry,
                routeMainButton = ErrorRoute.QuantityOfInstallments.route,
                routeSecondaryButton = HomeRoute.HomeParceleScreen.route,
                isNetworkError = false
            )
        }

        // This differs from code 7 only in the "try again" label; the button still routes to
        // ErrorRoute.Home.
        99 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.SIMULATION_AND_ACCESSION.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = false,
                mainButtonText = R.string.parcele_button_try_again,
                secondaryButtonText = null,
                routeMainButton = ErrorRoute.Home.route,
                routeSecondaryButton = null,
                isNetworkError = false
            )
        }

        else -> {
            // Unlisted codes, negative ones included, get the default screen, and the parsed title
            // and description are discarded.
            getDefaultValue()
        }
    }
}

/**
 * For profile errors, only code 1 hides the phones, while 0, 2, 3 and 4 show them; all of them use
 * a single button to ErrorRoute.Home.
 */
private fun buildProfileParcele(
    code: Int,
    title: String,
    description: String
): ErrorParcele {
    return when (code) {
        1 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.PROFILE.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = false,
                mainButtonText = R.string.parcele_button_ok_got_it,
                secondaryButtonText = null,
                routeMainButton = ErrorRoute.Home.route,
                routeSecondaryButton = null,
                isNetworkError = false
            )
        }

        0, 2, 3, 4 -> {
            ErrorParcele(
                errorCategory = ErrorCategory.PROFILE.category,
                errorCode = code,
                title = title,
                description = description,
                showPhones = true,
                mainButtonText = R.string.parcele_button_ok_got_it,
                secondaryButtonText = null,
                routeMainButton = ErrorRoute.Home.route,
                routeSecondaryButton = null,
                isNetworkError = false
            )
        }

        else -> {
            getDefaultValue()
        }
    }
}

/**
 * Simulation errors recognise only code 0; any other code returns the default.
 */
private fun buildSimulationParcele(
    code: Int,
    title: String,
    description: String
): ErrorParcele {
    return if (code == 0) {
        ErrorParcele(
            errorCategory = ErrorCategory.SIMULATION.category,
            errorCode = code,
            title = title,
            description = description,
            showPhones = true,
            mainButtonText = R.string.parcele_button_ok_got_it,
            secondaryButtonText = null,
            routeMainButton = ErrorRoute.Home.route,
            routeSecondaryButton = null,
            isNetworkError = false
        )
    } else {
        getDefaultValue()
    }
}

/**
 * This matches buildSimulationParcele except for the category stored in the result.
 */
private fun buildAccessionParcele(
    code: Int,
    title: String,
    description: String
): ErrorParcele {
    return if (code == 0) {
        ErrorParcele(
            errorCategory = ErrorCategory.ACCESSION.category,
            errorCode = code,
            title = title,
            description = description,
            showPhones = true,
            mainButtonText = R.string.parcele_button_ok_got_it,
            secondaryButtonText = null,
            routeMainButton = ErrorRoute.Home.route,
            routeSecondaryButton = null,
            isNetworkError = false
        )
    } else {
        getDefaultValue()
    }
}

@JvmStatic
fun getDefaultValue(isTimeoutError: Boolean = false): ErrorParcele {
    return ErrorParcele(
        errorCategory = null,
        errorCode = null,
        title = null,
        description = null,
        showPhones = true,
        mainButtonText = R.string.parcele_button_ok_got_it,
        secondaryButtonText = null,
        routeMainButton = HomeRoute.ParceleBack.route,
        routeSecondaryButton = null,
        isNetworkError = isTimeoutError
    )
}
}
