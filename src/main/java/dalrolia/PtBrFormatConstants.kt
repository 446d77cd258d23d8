/*
 * Groups Brazilian Portuguese labels, status texts, date and hour patterns and a pt-BR Locale for
 * formatting.
 */
package dalrolia

import java.util.Locale

object PtBrFormatConstants {
    private const val brazilPatternHour = "HH:mm"
    private const val TODAY = "Hoje"
    private const val YESTERDAY = "Ontem"
    private const val IN = " às "
    private const val TIMES = "vezes"
    private const val TIMES_X = "x"
    private const val CREDIT = "crédito"
    private const val TRANSFER = "transferência"
    private const val TRANSFER_ABBREVIATED = "Transf."
    private const val CANCELED_STATUS = "cancelado"
    private const val PROCESSING_STATUS = "Em análise"
    /**
     * Full date-time pattern with offset; XXX writes or reads an offset such as -03:00, or Z for
     * zero.
     */
    private const val defaultDateFormat = "yyyy-MM-dd'T'HH:mm:ssXXX"
    private const val brazilPattern = "dd/MM/yyyy"
    /**
     * Accessibility template with five %s slots, filled in argument order by String.format.
     */
    private const val APAG_SALES_CONTENT_DESCRIPTION = """Venda %s de %s no %s, bandeira %s, %s"""
    private const val APAG_SALES_APPROVED_STATUS_CONTENT_DESCRIPTION = "aprovada"
    private const val APAG_SALES_CANCELED_STATUS_CONTENT_DESCRIPTION = "cancelada"
    private const val NONE = ""

    /**
     * Internal, so visible within this module; built from language "pt" and country "BR".
     */
    internal val locale = Locale("pt", "BR")
}
