/*
 * Builds Portuguese screen-reader sentences for three kinds of transaction rows and sends
 * accessibility announcements. Each public builder reads fields from its model and gets a relative
 * date label from one of two private helpers. The helpers parse the row's date and a
 * caller-supplied current date with the same ISO-8601 offset pattern, then compare day, month and
 * year in the device's default time zone. If either date fails to parse, the date label becomes
 * empty instead of throwing. The announcement method does not depend on the builders and sends
 * nothing while accessibility is disabled.
 */
package dalrolia

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.ui.model.ApagSalesModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.ui.model.RecentActivitiesModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.ui.model.LastEntriesModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Formats screen-reader (TalkBack) descriptions for transaction rows and
 * sends accessibility announcements.
 */
object TransactionDescriptionFormatter {

    /**
     * Mounts the TalkBack sentence for an apag sale.
     *
     * Format:
     *   `Venda <aprovada|cancelada> de <value> no <payment type>, bandeira <card flag>, <date label>`
     *
     * Payment types containing "x" are read as "crédito " followed by the
     * payment type with "x" replaced by "vezes".
     */
    fun getContentDescriptionLastsSales(
        item: ApagSalesModel,
        transactionDate: String,
    ): String {
        val contentFormat = "Venda %s de %s no %s, bandeira %s, %s"
        val paymentType = item.paymentType

        // Every "x" is replaced, and no space is added, so a payment type of "3x" is read as
        // "crédito 3vezes". A payment type without "x" is passed through unchanged.
        val paymentModality = paymentType.takeIf {
            it.contains("x")
        }?.let {
            "crédito " + it.replace("x", "vezes")
        } ?: item.paymentType

        val status = if (item.isCanceled) "cancelada" else "aprovada"
        val formattedValue = item.formattedValue
        val cardFlag = item.cardFlag

        val dateFormatted = formatDateTimeLabel(
            currentDate = transactionDate,
            targetDate = item.date,
        )

        // The arguments follow the placeholder order. A canceled sale of "R$ 10,00" paid by
        // "débito" with flag "F" reads "Venda cancelada de R$ 10,00 no débito, bandeira F, Hoje às
        // 14:30".
        return String.format(
            contentFormat,
            status,
            formattedValue,
            paymentModality,
            cardFlag,
            dateFormatted,
        )
    }

    /**
     * Mounts the TalkBack sentence for a checking-account entry.
     *
     * Format:
     *   `<status>, <category>, <value>, <description>, <day label>`
     */
    fun getContentDescriptionLastEntriesAccount(
        item: LastEntriesModel,
        transactionDate: String,
    ): String {
        // A non-canceled entry gets an empty status, so its sentence starts with ", ".
        val status = if (item.isCanceled) {
            "cancelado"
        } else ""
        val categoryName = item.categoryName
        // Every occurrence of "Transf." is expanded, so "Transf. recebida" is read as
        // "transferência recebida".
        val categoryNameContent =
            if (categoryName.contains("Transf.")) {
                categoryName.replace("Transf.", "transferência")
            } else {
                item.categoryName
            }
        val transactionValue = item.value
        val transactionNameDescription = item.description
        val transactionDateFormatted =
            formatDayLabel(
                currentDate = transactionDate,
                targetDate = item.date,
            )

        return "$status, $categoryNameContent, $transactionValue, " +
            "$transactionNameDescription, $transactionDateFormatted"
    }

    /**
     * Mounts the TalkBack sentence for a credit-card recent-activity row.
     *
     * Format:
     *   ` <description>, <value>, <card type>, <day label>, <status>`
     */
    fun getContentDescriptionRecentActivitiesCard(
        item: RecentActivitiesModel,
        transactionDate: String,
    ): String {
        // Canceled takes precedence over processing. If neither flag is set, the status is empty
        // and the sentence ends with ", ".
        val status = when {
            item.isCanceled -> "cancelado"
            item.isProcessing -> "Em análise"
            else -> ""
        }
        val transactionNameDescription = item.description
        val transactionValue = item.formattedCardValue
        val cardTypeString = item.cardType
        val transactionDateFormatted =
            formatDayLabel(
                currentDate = transactionDate,
                targetDate = item.authorizationDate,
            )

        // The leading space matches the format given in the method's documentation.
        return StringBuilder(" ")
            .append(transactionNameDescription)
            .append(", ")
            .append(transactionValue)
            .append(", ")
            .append(cardTypeString)
            .append(", ")
            .append(transactionDateFormatted)
            .append(", ")
            .append(status)
            .toString()
    }

    /**
     * "Hoje às HH:mm" / "Ontem às HH:mm" / "dd/MM/yyyy às HH:mm" — used by
     * [getContentDescriptionLastsSales]. Unparseable inputs collapse to a
     * blank string.
     */
    private fun formatDateTimeLabel(
        currentDate: String,
        targetDate: String,
    ): String {
        return try {
            // The XXX part of the pattern accepts offsets written as "-03:00" or "Z". Strings
            // without an offset throw ParseException and reach the catch block.
            val dateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    PtBrFormatConstants.locale,
                )
            val now: Calendar = Calendar.getInstance()
            val target: Calendar = Calendar.getInstance()
            // The target date is parsed before the current date. A failure in either parse skips
            // the comparison and returns "".
            target.time = dateFormat.parse(targetDate)
            now.time = dateFormat.parse(currentDate)
            when {
                // All three fields must match. Comparing only the day would label a date from an
                // earlier month as "Hoje".
                target.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) &&
                    target.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                    target.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> {
                    val formatted = SimpleDateFormat("HH:mm", PtBrFormatConstants.locale)
                        .format(target.time)
                    "Hoje às $formatted"
                }

                // This branch requires the same month and year, with the target's day one less
                // than the current day. For example, target day 9 and current day 10 give "Ontem
                // às HH:mm".
                target.get(Calendar.DAY_OF_MONTH) + 1 == now.get(Calendar.DAY_OF_MONTH) &&
                    target.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                    target.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> {
                    val formatted = SimpleDateFormat("HH:mm", PtBrFormatConstants.locale)
                        .format(target.time)
                    "Ontem às $formatted"
                }

                else -> {
                    // This branch covers every other case, including targets later than the
                    // current date. It prints the full date followed by the time.
                    val date = SimpleDateFormat("dd/MM/yyyy", PtBrFormatConstants.locale)
                        .format(target.time)
                    val time = SimpleDateFormat("HH:mm", PtBrFormatConstants.locale)
                        .format(target.time)
                    "$date às $time"
                }
            }
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * "Hoje" / "Ontem" / "dd/MM/yyyy" — same shape as
     * [formatDateTimeLabel] without the time; unparseable inputs collapse
     * to a blank string.
     */
    private fun formatDayLabel(
        currentDate: String,
        targetDate: String,
    ): String {
        return try {
            // The pattern is the same one used by formatDateTimeLabel, so both labels accept the
            // same input strings.
            val dateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    PtBrFormatConstants.locale,
                )
            val now: Calendar = Calendar.getInstance()
            val target: Calendar = Calendar.getInstance()
            target.time = dateFormat.parse(targetDate)
            now.time = dateFormat.parse(currentDate)
            when {
                target.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) &&
                    target.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                    target.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> "Hoje"

                // The "Ontem" rule is the same as in formatDateTimeLabel, only without the time
                // suffix.
                target.get(Calendar.DAY_OF_MONTH) + 1 == now.get(Calendar.DAY_OF_MONTH) &&
                    target.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                    target.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> "Ontem"

                else -> SimpleDateFormat("dd/MM/yyyy", PtBrFormatConstants.locale)
                    .format(target.time)
            }
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * Announces [text] through the accessibility service when it is enabled.
     *
     * From [Build.VERSION_CODES.R] on, a new event is built carrying this
     * class's name and the context's package name; older versions use an
     * obtained event.
     */
    internal fun sendAccessibilityEvent(
        accessibilityManager: AccessibilityManager,
        text: String,
        context: Context,
    ) {
        // This early return means no event is built or sent while the service is off.
        if (!accessibilityManager.isEnabled) return

        // From API 30 the public constructor is used. Older versions take a pooled event from
        // obtain(), which is deprecated, so the warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val event = AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            // Only this branch sets className and packageName. The older branch sends the event
            // with just its type and text.
            event.className = this.javaClass.name
            event.packageName = context.packageName
            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        } else {
            @Suppress("DEPRECATION")
            val event = AccessibilityEvent.obtain().apply {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                // Inside apply, the bare name text would resolve to the parameter. The this
                // qualifier targets the event's text list instead.
                this.text.add(text)
            }
            @Suppress("DEPRECATION")
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

}
