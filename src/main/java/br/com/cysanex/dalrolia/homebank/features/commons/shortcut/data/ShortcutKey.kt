package br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data

import com.ds.annecy.core_assets.icons.AnnecyIcons
import dalrolia.AppRoutes

/**
 * Every shortcut the home and the sub-homes can show. Gson reads a shortcut's "key" by the entry
 * name. [redirectDefault] is the web route a shortcut opens; [dynamicRedirect] holds the card and
 * the account route of a shortcut both products offer; [toggles] names the remote flags that turn
 * each side on (none set here, so the shortcut passes through the toggle filter as it is).
 */
enum class ShortcutKey(
    val description: String,
    val icon: Int,
    val redirectDefault: String? = null,
    val dynamicRedirect: DynamicRedirect? = null,
    val toggles: Toggles? = null
) {
    PIX("Pix", AnnecyIcons.outline.pix, AppRoutes.PIX_ROUTE),
    INVOICE("Fatura", AnnecyIcons.outline.bill, AppRoutes.INVOICE_ROUTE),
    VIRTUAL_CARD("Cartão virtual", AnnecyIcons.outline.mobilecard, AppRoutes.VIRTUAL_CARD_ROUTE),
    PAY_WITH_QR_CODE("Pagar com QR code", AnnecyIcons.outline.qrcode),
    INSTALLMENT("Parcele fácil", AnnecyIcons.outline.installmentinvoice, AppRoutes.INSTALLMENT_ROUTE),
    LIMIT_RAISE("Aumento de limite", AnnecyIcons.outline.editlimit, AppRoutes.LIMIT_RAISE_ROUTE),
    CARD_BENEFITS("Benefícios do cartão", AnnecyIcons.outline.star),
    YOUR_DISCOUNTS("Seus descontos", AnnecyIcons.outline.discount, AppRoutes.DISCOUNT_ROUTE),
    MALL_CSF("Shopping", AnnecyIcons.outline.shoppingbag),
    PAY_THE_BILLS(
        "Pagar contas", AnnecyIcons.outline.barcodeticket,
        dynamicRedirect = DynamicRedirect(AppRoutes.PAY_THE_BILLS_CARD_ROUTE, AppRoutes.PAY_THE_BILLS_ACCOUNT_ROUTE)
    ),
    CELLPHONE_RECHARGE(
        "Recarga de celular", AnnecyIcons.outline.phonerecharge,
        dynamicRedirect = DynamicRedirect(AppRoutes.PHONE_RECHARGE_ROUTE, AppRoutes.ACCOUNT_PHONE_RECHARGE_ROUTE)
    ),
    TRANSPORT_RECHARGE(
        "Recarga de transporte", AnnecyIcons.outline.transportcardrecharge,
        dynamicRedirect = DynamicRedirect(AppRoutes.TRANSPORT_RECHARGE_ROUTE, AppRoutes.ACCOUNT_TRANSPORT_RECHARGE_ROUTE)
    ),
    PREPAY_INSTALLMENTS("Antecipar parcelas", AnnecyIcons.outline.antecipation, AppRoutes.INSTALLMENT_ANTICIPATION),
    EMERGENCY_ASSESSMENTS("Avaliação emergencial", AnnecyIcons.outline.editlimit, AppRoutes.EMERGENCY_ASSESSMENT_ROUTE),
    ADDITIONAL_CARD("Cartão adicional", AnnecyIcons.outline.creditadditional, AppRoutes.ADDITIONAL_CARD_ROUTE),
    SHORTCUT_EDIT("Editar atalhos", AnnecyIcons.outline.edit),
    DEPOSIT_IN_ACCOUNT("Depositar na conta", AnnecyIcons.outline.accountmoney, AppRoutes.DEPOSIT_IN_ACCOUNT_ROUTE),
    TRANSFER("Transferir", AnnecyIcons.outline.transaction, AppRoutes.TRANSFER_ROUTE),
    DEBIT_CARD("Cartão de débito", AnnecyIcons.outline.creditcard, AppRoutes.DEBIT_CARD_ROUTE),
    CHAT("Chat", AnnecyIcons.outline.comment),
    CARD_BLOCK("Bloquear cartão", AnnecyIcons.outline.lock, AppRoutes.CARD_CONFIGURATION_ROUTE),
    YOUR_SALES("Suas vendas", AnnecyIcons.outline.piechart, AppRoutes.APAG_SALES_REPORT),
    CALCULATE_SALES("Calcular vendas", AnnecyIcons.outline.calculator, AppRoutes.APAG_CALCULATE_SALES),
    RECEIVABLES_SCHEDULE("Agenda de recebíveis", AnnecyIcons.outline.calendar, AppRoutes.APAG_RECEIVABLES_SCHEDULE),
    CASHBACK("Dinheiro de volta", AnnecyIcons.outline.cashback, AppRoutes.APAG_CASHBACK),
    YOUR_MACHINES("Suas maquininhas", AnnecyIcons.outline.posmachine, AppRoutes.APAG_YOUR_MACHINES),
    TAX("Taxas", AnnecyIcons.outline.rounddollar, AppRoutes.APAG_TAX),
    ACCEPTED_FLAGS("Bandeiras aceitas", AnnecyIcons.outline.creditcardin, AppRoutes.APAG_ACCEPTED_FLAGS);

    /** The route opened through the card and through the account. */
    data class DynamicRedirect(val redirectCard: String, val redirectAccount: String) : java.io.Serializable

    /** Remote flag names that turn the card and the account side of a shortcut on. */
    data class Toggles(val cardToggle: String? = null, val accountToggle: String? = null) : java.io.Serializable
}
