// Stand-in for the app's backend, which can't be had here: the installment services — parcele facil (putting
// the closed invoice, the total balance or chosen purchases into installments: modalities, simulation,
// contract, entry payment; nativo-api-parcele-facil-cartao) and prepaying a purchase's installments
// (nativo-api-parcelamento-cartao). Both work on the card's transactions and invoices in Bank.kt.
package backend

import br.com.cysanex.dalrolia.parcele.network.data.response.BankSlip
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.BankSlipResponse
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

private const val PARCELE = "nativo-api-parcele-facil-cartao/api/parcelefacil/contas/{accountNumber}"
private const val PREPAY = "nativo-api-parcelamento-cartao/contas/{accountNumber}/parcelamentos"
/** Parcele facil monthly interest, IOF (flat and daily), down payment bounds and least amount. */
private val PARCELE_RATE = BigDecimal("0.0499")
private val IOF = BigDecimal("0.0038")
private val IOF_DAILY = BigDecimal("0.000082")
private val MIN_ENTRY = BigDecimal("0.10")
private val MAX_ENTRY = BigDecimal("0.50")
private val MIN_DEBT = Bank.money("100.00")

/** The installment services' error body (codigoErro/categoriaErro/mensagem "title|description") next to the common one. */
private fun installmentError(status: Int, code: Int, category: String, message: String): Nothing =
    throw ApiError(status, category, message, extra = mapOf("codigoErro" to code, "categoriaErro" to category, "mensagem" to message))

internal fun Router.installmentRoutes() {
    get("$PARCELE/modalidades") { c ->
        val card = c.card(c.path("accountNumber"))
        val busy = card.parcelePlans.any { it.remaining(card) > 0 }
        val closed = card.closedUnpaid() && !busy
        val partial = !busy && openTransactions(card).isNotEmpty()
        val total = !busy && card.outstanding() >= MIN_DEBT
        mapOf(
            "perfilOferta" to when { closed -> 0; total -> 2; partial -> 1; else -> null },
            "permissaoFaturaFechada" to closed, "permissaoSaldoParcial" to partial, "permissaoSaldoTotal" to total,
            "valorSaldoTotal" to amount(card.outstanding()), "valorMinimoDivida" to amount(MIN_DEBT),
            "faturaFechada" to if (card.closedUnpaid()) invoice(card, card.closedMonth()) else null,
            "faturaAberta" to invoice(card, card.openMonth()),
            "transacoes" to openTransactions(card).map { transaction(card, it, remainingValue(card, it)) },
        )
    }
    post("$PARCELE/simular/{option}") { c ->
        val card = c.card(c.path("accountNumber"))
        val debt = debt(card, c.path("option"), c.codes("transacoes"))
        val entry = c.query("valorEntrada")?.let { BigDecimal(it).setScale(2, RoundingMode.HALF_UP) }
            ?: (debt * MIN_ENTRY).setScale(2, RoundingMode.HALF_UP)
        if (entry < (debt * MIN_ENTRY).setScale(2, RoundingMode.DOWN) || entry > debt * MAX_ENTRY) {
            installmentError(400, 3, "SIMULACAO", "Entrada fora dos limites|Escolha uma entrada entre 10% e 50% do valor")
        }
        val payDay = c.query("dataEntrada") ?: LocalDate.now().iso()
        mapOf(
            "simulacao" to mapOf(
                "termo" to "Termo de adesao ao parcelamento de ${debt.brl()}", "possuiEntrada" to (entry.signum() > 0),
                "possuiPlanosComSeguro" to false, "possuiPlanosPulaCiclo" to false, "possuiSomentePlanosPulaCiclo" to false,
                "valorEntrada" to amount(entry), "valorMinimoEntrada" to amount((debt * MIN_ENTRY).setScale(2, RoundingMode.HALF_UP)),
                "valorMaximoEntrada" to amount((debt * MAX_ENTRY).setScale(2, RoundingMode.DOWN)),
                "formasPagamento" to (2..12).map { option(card, debt, entry, it) }, "dataPagamento" to payDay,
            ),
            "planoEscolhido" to null,
        )
    }
    post("$PARCELE/contratar/{option}") { c ->
        val card = c.card(c.path("accountNumber"))
        val optionName = c.path("option")
        val chosen = c.obj("formaPagamentoSelecionada") ?: bad("missing formaPagamentoSelecionada")
        val count = chosen.get("quantidadeParcelas")?.asInt?.takeIf { it in 2..12 } ?: bad("quantidadeParcelas must be 2..12")
        val codes = c.codes("transacoes")
        val debt = debt(card, optionName, codes)
        val entry = c.obj("valorEntrada")?.get("valor")?.asBigDecimal?.setScale(2, RoundingMode.HALF_UP)
            ?: BigDecimal.ZERO.setScale(2)
        val terms = option(card, debt, entry, count)
        when (optionName) {
            "faturafechada" -> card.paidInvoices += card.closedMonth()
            "saldototal" -> card.transactions.forEach { it.settledFrom = if (card.closedUnpaid()) card.closedMonth() else card.openMonth() }
            else -> card.transactions.filter { it.id in codes.orEmpty() }.forEach { it.settledFrom = card.openMonth() }
        }
        val installment = (terms.getValue("valorParcela") as Map<*, *>)["valor"] as BigDecimal
        val tx = CardTransaction(Bank.nextId(), LocalDateTime.now(), "Parcele facil ${count}x", installment * BigDecimal(count),
            count, PARCELE_RATE, "PARCELE_FACIL")
        card.transactions += tx
        val payDay = c.str("dataPagamento") ?: LocalDate.now().iso()
        card.parcelePlans += ParcelePlan(tx, optionName, entry, payDay, terms)
        val type = c.json.get("tipoPagamento")?.takeUnless { it.isJsonNull }?.asInt
        paymentFor(entry, type, payDay)
    }
    get("$PARCELE/parcelamento") { c ->
        val card = c.card(c.path("accountNumber"))
        val plan = card.parcelePlans.lastOrNull() ?: return@get mapOf("situacaoCliente" to 0)
        val paid = plan.tx.installments - plan.remaining(card)
        val toRelease = maxOf(0, (plan.tx.installments + 2) / 3 - paid)
        mapOf(
            "situacaoCliente" to 1, "numeroTotalParcelas" to plan.tx.installments, "numeroParcelasRestantes" to plan.remaining(card),
            "numeroParcelasPagas" to paid, "numeroParcelasParaLiberacaoLimite" to toRelease,
            "statusLiberacaoLimite" to if (toRelease == 0) 1 else 0,
            "possuiOutrosParcelesAtivos" to (card.parcelePlans.count { it.remaining(card) > 0 } > 1),
            "alerta" to if (plan.entryPaid) null else
                mapOf("mensagem" to "Pague a entrada de ${plan.entry.brl()} para ativar o parcelamento", "status" to "warning", "tipo" to 1),
        )
    }
    get("$PARCELE/parcelamentos-pendentes") { c ->
        val card = c.card(c.path("accountNumber"))
        val pending = card.parcelePlans.filter { !it.entryPaid }
        val shown = if (c.query("ultimo") == "true") listOfNotNull(pending.lastOrNull()) else pending
        mapOf("formasPagamento" to shown.map { it.terms + ("dataPromessaPagamento" to it.paymentDate) })
    }
    post("$PARCELE/pagamento-entrada") { c ->
        val card = c.card(c.path("accountNumber"))
        val plan = card.parcelePlans.lastOrNull { !it.entryPaid && it.terms["codigo"] == c.str("codigoPlanoPagamento") }
            ?: card.parcelePlans.lastOrNull { !it.entryPaid }
            ?: installmentError(404, 1, "ADESAO", "Nenhum parcelamento encontrado|Nao ha parcelamento aguardando o pagamento da entrada")
        val payDay = c.str("dataEntrada") ?: plan.paymentDate
        paymentFor(plan.entry, c.json.get("tipoPagamento")?.takeUnless { it.isJsonNull }?.asInt, payDay)
    }

    get(PREPAY) { c ->
        val card = c.card(c.path("accountNumber"))
        mapOf("parcelamentos" to card.transactions.filter { it.installments > 1 && remaining(card, it).isNotEmpty() }
            .map { plan(card, it, c.query("incluirParcelas") != "false") })
    }
    get("$PREPAY/{id}") { c ->
        val card = c.card(c.path("accountNumber"))
        mapOf("parcelamento" to plan(card, prepayable(card, c.path("id")), true))
    }
    get("$PREPAY/{id}/antecipacao/simulacao") { c ->
        val card = c.card(c.path("accountNumber"))
        val tx = prepayable(card, c.path("id"))
        mapOf("simulacoes" to c.query["quantidadeParcelas"].orEmpty().map { it.toInt() }
            .filter { it in 1..anticipatable(card, tx).size }.map { simulation(card, tx, it) })
    }
    post("$PREPAY/{id}/antecipacao") { c ->
        val card = c.card(c.path("accountNumber"))
        val tx = prepayable(card, c.path("id"))
        val count = c.json.get("quantidadeParcelas")?.asInt ?: bad("missing quantidadeParcelas")
        if (count !in 1..anticipatable(card, tx).size) installmentError(422, 2, "ANTECIPACAO", "Antecipacao indisponivel|Essas parcelas nao podem ser antecipadas")
        val sim = simulation(card, tx, count)
        val gross = amountOf(sim["valorTotalParcelas"])
        val discount = amountOf(sim["desconto"])
        tx.anticipated += count
        val method = c.str("tipoPagamento") ?: "BOLETO"
        val due = card.dueDate(card.openMonth())
        mapOf(
            "categoria" to tx.category, "produto" to tx.description, "numeroParcelas" to count, "valorAntecipado" to gross,
            "desconto" to discount, "valorComDesconto" to gross - discount,
            "textoAdesao" to "Antecipacao de $count parcela(s) de ${tx.description}", "periodoAtencipado" to sim["periodoAntecipado"],
            "dataVencimentoFatura" to due.iso(),
            "boleto" to if (method == "BOLETO") BankSlipResponse(slipLine(gross - discount, due), slipLine(gross - discount, due), true, due.iso()) else null,
            "pix" to if (method == "PIX") pixCode(gross - discount).let { mapOf("qrCode" to png(it, false), "copiaCola" to it, "dataVencimento" to due.iso()) } else null,
        )
    }
}

private fun amount(v: BigDecimal) = mapOf("valor" to v, "moeda" to "R$")
private fun amountOf(v: Any?): BigDecimal = (v as Map<*, *>)["valor"] as BigDecimal

private fun ParcelePlan.remaining(card: CardAccount): Int = remaining(card, tx).size

/** Installments of [tx] not yet billed: from the open invoice on, less those prepaid or replaced. */
private fun remaining(card: CardAccount, tx: CardTransaction): List<Pair<Int, YearMonth>> {
    val first = card.invoiceMonthOf(tx.date.toLocalDate())
    return (1..tx.installments - tx.anticipated).map { it to first.plusMonths(it - 1L) }
        .filter { (_, m) -> m >= card.openMonth() && tx.settledFrom?.let { m >= it } != true }
}

private fun remainingValue(card: CardAccount, tx: CardTransaction) =
    remaining(card, tx).fold(BigDecimal.ZERO.setScale(2)) { s, (k, _) -> s + tx.installmentValue(k) }

private fun openTransactions(card: CardAccount) =
    card.transactions.filter { it.category != "PARCELE_FACIL" && remaining(card, it).isNotEmpty() }

private fun transaction(card: CardAccount, tx: CardTransaction, total: BigDecimal, number: Int? = null): Map<String, Any> {
    val k = number ?: remaining(card, tx).firstOrNull()?.first ?: tx.installments
    return mapOf(
        "codigo" to tx.id, "chaveParticao" to 1, "nome" to tx.description, "valorTotal" to amount(total),
        "numeroParcela" to k, "quantidadeParcelas" to tx.installments, "numeroParcelasRestantes" to tx.installments - k,
        "parcelamentoSerno" to tx.id.toInt(), "parcelaIndice" to k, "tipo" to if (tx.installments > 1) 2 else 1,
        "descricaoAndamentoParcela" to "$k/${tx.installments}",
    )
}

private fun invoice(card: CardAccount, month: YearMonth) = mapOf(
    "valorTotal" to amount(card.total(month)), "dataVencimento" to card.dueDate(month).iso(),
    "transacoes" to card.items(month).map { transaction(card, it.tx, it.value, it.number) },
)

/** What an option puts into installments. */
private fun debt(card: CardAccount, option: String, codes: List<Long>?): BigDecimal {
    val value = when (option) {
        "faturafechada" -> if (card.closedUnpaid()) card.total(card.closedMonth()) else BigDecimal.ZERO
        "saldototal" -> card.outstanding()
        "saldoparcial" -> openTransactions(card).filter { it.id in codes.orEmpty() }
            .fold(BigDecimal.ZERO.setScale(2)) { s, tx -> s + remainingValue(card, tx) }
        else -> throw ApiError(404, "not_found", "no parcele option $option")
    }
    if (value < MIN_DEBT) installmentError(422, 4, "SIMULACAO_E_ADESAO", "Valor insuficiente|O valor minimo para parcelar e ${MIN_DEBT.brl()}")
    return value
}

/** One payment option: the financed part at the monthly rate (price table) plus IOF spread over the installments. */
private fun option(card: CardAccount, debt: BigDecimal, entry: BigDecimal, count: Int): Map<String, Any?> {
    val financed = debt - entry
    val n = BigDecimal(count)
    val factor = BigDecimal.ONE - BigDecimal.ONE.divide((BigDecimal.ONE + PARCELE_RATE).pow(count), MathContext.DECIMAL64)
    val pmt = financed * PARCELE_RATE / factor
    val iofDaily = (financed * IOF_DAILY * BigDecimal(minOf(365, 30 * count))).setScale(2, RoundingMode.HALF_UP)
    val iofFlat = (financed * IOF).setScale(2, RoundingMode.HALF_UP)
    val iof = iofFlat + iofDaily
    val installment = (pmt + iof.divide(n, MathContext.DECIMAL64)).setScale(2, RoundingMode.HALF_UP)
    val total = installment * n + entry
    val interest = (pmt * n - financed).setScale(2, RoundingMode.HALF_UP)
    fun pct(v: BigDecimal) = (v * BigDecimal(100)).divide(debt, 2, RoundingMode.HALF_UP)
    val cet = (((BigDecimal.ONE + PARCELE_RATE).pow(12) - BigDecimal.ONE) * BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
    val firstDue = card.dueDate(card.openMonth())
    val zero = BigDecimal.ZERO.setScale(2)
    return mapOf(
        "codigo" to "P$count", "limiteBloqueado" to true, "numeroParcelasParaLiberacaoLimite" to (count + 2) / 3,
        "alertaLimiteCartao" to mapOf("mensagem" to "O limite volta aos poucos, a partir da parcela ${(count + 2) / 3}",
            "status" to "warning", "tipo" to 1),
        "valorDivida" to amount(debt), "porcentagemDivida" to BigDecimal("100.00"),
        "iof" to amount(iof), "iofPorcentagem" to pct(iof), "iofDiario" to amount(iofDaily), "iofDiarioPorcentagem" to pct(iofDaily),
        "valorSeguroPorParcela" to amount(zero), "valorSeguro" to amount(zero), "porcentagemSeguro" to zero, "cet" to cet,
        "valorTotalParcelamento" to amount(total), "porcentagemTotalParcelamento" to pct(total),
        "valorEncargos" to amount(interest + iof), "porcentagemEncargos" to pct(interest + iof),
        "valorTotalDespesas" to amount(iof), "porcentagemTotalDespesas" to pct(iof),
        "valorTotalJuros" to amount(interest), "porcentagemTotalJuros" to pct(interest),
        "dataPrimeiroPagamento" to firstDue.iso(), "dataVencimentoProxFatura" to firstDue.iso(),
        "quantidadeParcelas" to count, "valorParcela" to amount(installment), "valorEntrada" to amount(entry),
        "valorTotalParcelamentoCalculado" to amount(total), "taxaJuros" to PARCELE_RATE * BigDecimal(100),
        "seguroAtivo" to false, "pulaCicloAtivo" to false,
    )
}

/**
 * The down payment's Pix (tipoPagamento 1) or bank slip (2, also when absent). The slips are the app's own
 * models (parcele BankSlip, prepay BankSlipResponse), so both of their line fields are named as the app reads them.
 */
private fun paymentFor(entry: BigDecimal, type: Int?, payDay: String): Map<String, Any?> {
    val day = runCatching { LocalDate.parse(payDay.take(10)) }.getOrDefault(LocalDate.now())
    return mapOf(
        "pix" to if (type == 1) pixCode(entry).let { mapOf("copiaCola" to it, "qrCode" to png(it, false)) } else null,
        "boleto" to if (type != 1) slipLine(entry, day).let { BankSlip(it, it, true) } else null,
        "ehUltimoDiaPagamento" to (day == LocalDate.now()),
    )
}

internal fun pixCode(value: BigDecimal): String = "PIX|$INSTITUTION_CODE|${Bank.secret(25)}|${value.toPlainString()}"

/** A 47-digit slip line: bank, a random body, the due-date factor and the amount in cents. */
internal fun slipLine(value: BigDecimal, due: LocalDate): String {
    val factor = ChronoUnit.DAYS.between(LocalDate.of(1997, 10, 7), due) % 10000
    return INSTITUTION_CODE + "9" + Bank.digits(29) + "%04d".format(factor) + "%010d".format(value.movePointRight(2).toLong())
}

private fun prepayable(card: CardAccount, id: String): CardTransaction =
    card.transactions.find { it.id.toString() == id && it.installments > 1 } ?: installmentError(404, 1, "PARCELAMENTO", "Parcelamento nao encontrado|O parcelamento $id nao foi encontrado")

/** Remaining installments not yet on an invoice, i.e. after the open one; the farthest are prepaid first. */
private fun anticipatable(card: CardAccount, tx: CardTransaction) = remaining(card, tx).filter { (_, m) -> m > card.openMonth() }

private fun installmentData(card: CardAccount, tx: CardTransaction, k: Int, month: YearMonth): Map<String, Any?> {
    val posted = month <= card.openMonth()
    val paid = month < card.closedMonth() || month in card.paidInvoices
    return mapOf(
        "dataVencimento" to if (posted) card.dueDate(month).iso() else null, "dataEstimada" to card.dueDate(month).iso(),
        "dataPagamento" to if (paid) card.dueDate(month).iso() else null, "numeroParcela" to k,
        "valorParcela" to amount(tx.installmentValue(k)), "isPostada" to posted, "inFaturaAberta" to (month == card.openMonth()),
    )
}

private fun plan(card: CardAccount, tx: CardTransaction, withInstallments: Boolean): Map<String, Any?> {
    val first = card.invoiceMonthOf(tx.date.toLocalDate())
    val all = (1..tx.installments - tx.anticipated).map { it to first.plusMonths(it - 1L) }
    val left = remaining(card, tx)
    val current = left.firstOrNull() ?: all.last()
    val lastPaid = all.lastOrNull { (_, m) -> m < card.closedMonth() || m in card.paidInvoices } ?: all.first()
    val committed = left.fold(BigDecimal.ZERO.setScale(2)) { s, (k, _) -> s + tx.installmentValue(k) }
    val base = tx.amount.divide(BigDecimal.ONE + tx.monthlyRate * BigDecimal(tx.installments) / BigDecimal(2), 2, RoundingMode.HALF_UP)
    return mapOf(
        "idParcelamento" to tx.id, "chaveParticao" to 1L, "idCartao" to card.id.toLong(), "dataTransacaoOriginal" to tx.date.iso(),
        "idTransacaoOriginal" to tx.id, "limiteComprometido" to amount(committed), "valorTotalParcelado" to amount(tx.amount),
        "numeroTotalParcelas" to tx.installments, "numeroParcelasRestantes" to left.size, "descricao" to tx.description,
        "descricaoParcelamento" to "${tx.installments}x de ${tx.installmentValue(1).brl()}", "totalJuros" to amount(tx.amount - base),
        "valorTotalParceladoSemJuros" to amount(base),
        "parcelas" to if (withInstallments) all.map { (k, m) -> installmentData(card, tx, k, m) } else emptyList(),
        "tipoParcelamento" to if (tx.monthlyRate.signum() > 0) "COM_JUROS" else "SEM_JUROS",
        "taxaJuros" to tx.monthlyRate.toDouble() * 100, "categoria" to tx.category,
        "inFaturaAberta" to all.any { (_, m) -> m == card.openMonth() },
        "parcelaAtual" to installmentData(card, tx, current.first, current.second),
        "ultimaParcelaPaga" to installmentData(card, tx, lastPaid.first, lastPaid.second),
    )
}

/** Prepaying the last [count] installments: each is discounted at the plan's rate for the months it is brought forward. */
private fun simulation(card: CardAccount, tx: CardTransaction, count: Int): Map<String, Any?> {
    val chosen = anticipatable(card, tx).takeLast(count)
    val open = card.openMonth()
    var gross = BigDecimal.ZERO.setScale(2)
    var discount = BigDecimal.ZERO.setScale(2)
    chosen.forEach { (k, m) ->
        val v = tx.installmentValue(k)
        val months = ChronoUnit.MONTHS.between(open, m).toInt()
        gross += v
        discount += (v - v.divide((BigDecimal.ONE + tx.monthlyRate).pow(months), 2, RoundingMode.HALF_UP))
    }
    val fmt = DateTimeFormatter.ofPattern("MM/yyyy")
    val left = remaining(card, tx).first()
    return mapOf(
        "serno" to count, "descricaoCompra" to tx.description,
        "parcelasAntecipaveis" to chosen.map { (k, m) -> installmentData(card, tx, k, m) },
        "parcelaAtual" to installmentData(card, tx, left.first, left.second), "dataCompra" to tx.date.iso(),
        "valorCompra" to amount(tx.amount), "desconto" to amount(discount), "valorTotalParcelas" to amount(gross),
        "valorTotalParcelasAntecipacao" to amount(gross - discount),
        "periodoAntecipado" to "${chosen.first().second.format(fmt)} a ${chosen.last().second.format(fmt)}",
    )
}
