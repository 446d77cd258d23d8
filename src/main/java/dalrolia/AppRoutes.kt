/*
 * Holds the app's navigation route strings as compile-time constants, plus a list of the routes
 * that belong to the account area. Several routes are built from others or carry query text, and
 * their formats differ: some start with "/", some with "#/", some have no leading slash. So code
 * that compares or joins these strings must keep each value exactly as written.
 */
package dalrolia

object AppRoutes {
    const val INVOICE_ROUTE = "/fatura"
    /**
     * Built by template from INVOICE_ROUTE, so it resolves to "/fatura/pagamento" and follows any
     * change to the invoice route.
     */
    const val PAYMENT_ROUTE = "$INVOICE_ROUTE/pagamento"
    const val INSTALLMENT_ROUTE = "/parcele-facil"
    const val TRANSFER_ROUTE = "/conta-transferencia/contas"
    const val DISCOUNT_ROUTE = "meu-desconto"
    const val DIGITAL_ACCOUNT_ROUTE = "#/contahome/inicio"
    const val PAY_THE_BILLS_CARD_ROUTE = "/pagamento-contas"
    const val PHONE_RECHARGE_ROUTE = "/recargacelular"
    const val TRANSPORT_RECHARGE_ROUTE = "/recargabilhete"
    const val ACCOUNT_PHONE_RECHARGE_ROUTE = "/conta-recargacelular/inicio"
    const val ACCOUNT_TRANSPORT_RECHARGE_ROUTE = "/conta-recargabilhete"
    const val PAY_THE_BILLS_ACCOUNT_ROUTE = "/conta-pagamentocontas/barcode"
    const val PIX_ROUTE = "/contapix"
    const val INVOICE_SEND_TYPE_ROUTE = "tipo-enviofatura"
    const val INVOICE_DUE_DAY_ROUTE = "perfil/data-vencimento"
    const val CHANGE_TRANSATIONAL_PASSWORD = "/contaperfil/aviso"
    const val CHECK_RATES_ROUTE_ROUTE = "/contaperfil/tarifas"
    const val VIEW_EXTRACT_PWA_ROUTE = "/contahome/extrato"
    const val LIMIT_RAISE_ROUTE = "cartao-gestaolimite"
    const val DEPOSIT_IN_ACCOUNT_ROUTE = "/contahome/cashin"
    const val PIX_ONBOARDING_ROUTE = "/pix-fatura/onboarding"
    const val ADDITIONAL_CARD_ROUTE = "/cartao-adicional"
    const val SEND_DOCUMENTS_PWA_ROUTE = "contaperfil/inicio-enviar-documentos"
    const val EMERGENCY_ASSESSMENT_ROUTE = "avaliacao-emergencial"
    const val INSURANCE_PWA_ROUTE = "seguros"
    /**
     * Carries a query parameter after "&" and ends with "=", so a card suffix appended to this
     * string becomes that parameter's value.
     */
    const val CARD_CONFIGURATION_ROUTE = "configuracoes-cartao&queryParamsOnRedirect=sufixoCartao="
    const val DEBIT_CARD_ROUTE = "conta-cartaoprepago"
    const val INSTALLMENT_ANTICIPATION = "antecipacao-parcelas"
    const val VIRTUAL_CARD_ROUTE = "/cartao-virtual"
    const val PERSONAL_CREDIT_ROUTE = "credito/pre-aprovado"
    const val CONTESTATION = "contestacao"
    /**
     * Same text as the first segment of PERSONAL_CREDIT_ROUTE ("credito/pre-aprovado").
     */
    const val CP = "credito"

    // APAG - Maquininhas
    const val APAG_YOUR_MACHINES = "/minhas-maquininhas-apag"
    const val APAG_TAX = "/home-apag/consultar-taxas"
    const val APAG_ACCEPTED_FLAGS = "/minhas-maquininhas-apag/cartoes-aceitos"
    const val APAG_CALCULATE_SALES = "/calculadora-apag"
    const val APAG_SALES_REPORT = "/relatorio-vendas-apag"
    const val APAG_RECEIVABLES_SCHEDULE = "/agenda-recebiveis-apag"
    const val APAG_CASHBACK = "/dinheiro-de-volta-apag"

    // Arguments
    const val ROUTE_ARG_KEY = "route"

    const val CREDIT_CARD_BUNDLE = "creditCardBundle"

    /**
     * Lists 17 account-area routes, including the APAG machine routes and the debit card route.
     * The card-side counterparts, such as PHONE_RECHARGE_ROUTE and PAY_THE_BILLS_CARD_ROUTE, are
     * left out. Unlike the constants, this is a runtime val created when the object initializes.
     */
    val ACCOUNT_ROUTES_LIST: List<String> = listOf(
        DIGITAL_ACCOUNT_ROUTE,
        SEND_DOCUMENTS_PWA_ROUTE,
        PAY_THE_BILLS_ACCOUNT_ROUTE,
        PIX_ROUTE,
        DEPOSIT_IN_ACCOUNT_ROUTE,
        TRANSFER_ROUTE,
        ACCOUNT_PHONE_RECHARGE_ROUTE,
        ACCOUNT_TRANSPORT_RECHARGE_ROUTE,
        VIEW_EXTRACT_PWA_ROUTE,
        APAG_SALES_REPORT,
        APAG_CALCULATE_SALES,
        APAG_RECEIVABLES_SCHEDULE,
        APAG_CASHBACK,
        APAG_YOUR_MACHINES,
        APAG_TAX,
        APAG_ACCEPTED_FLAGS,
        DEBIT_CARD_ROUTE
    )
}
