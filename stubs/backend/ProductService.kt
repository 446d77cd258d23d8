// Stand-in for the app's backend, which can't be had here: the product services — insurance showcase, offers
// by account, hire, details and documents (nativo-seguros), home product summaries (nativo-home-produtos),
// acquiring summaries (nativo-home-adquirencia), card benefits (nativo-beneficios-cartao), app evaluations
// (nativo-avaliacao), the device audit log (log/audit) and a placeholder page for the PWA base URL.
package backend

import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Base64

private class Plan(val id: String, val name: String, val value: BigDecimal, val coverages: List<Pair<String, String>>)

private class Product(
    val code: String, val name: String, val type: String, val description: String, val confirmAddress: Boolean,
    val plans: List<Plan>,
)

/** The insurance catalog the showcase offers (seed data of the stand-in). */
private val catalog = listOf(
    Product("101", "Protecao Cartao", "PROTECAO", "Cobre perda, roubo e saques sob coacao do cartao", false, listOf(
        Plan("1011", "Basico", Bank.money("4.90"), listOf("Perda e roubo" to "Compras feitas apos a perda ou o roubo")),
        Plan("1012", "Completo", Bank.money("8.90"), listOf("Perda e roubo" to "Compras feitas apos a perda ou o roubo",
            "Saque sob coacao" to "Saques feitos sob ameaca")),
    )),
    Product("102", "Residencia Segura", "RESIDENCIAL", "Assistencia e cobertura para a sua casa", true, listOf(
        Plan("1021", "Essencial", Bank.money("12.90"), listOf("Incendio" to "Danos por incendio e raio")),
        Plan("1022", "Plus", Bank.money("19.90"), listOf("Incendio" to "Danos por incendio e raio",
            "Assistencia 24h" to "Chaveiro, eletricista e encanador")),
    )),
)

/** The card benefits (seed data): sections by layout id (1 own, 2 partners) with detail type ids 3..9. */
private class Benefit(val id: Int, val layout: Int, val type: Int, val title: String, val subtitle: String, val link: String, val linkType: String)

private val benefits = listOf(
    Benefit(1, 1, 6, "Compras online", "Ofertas exclusivas na loja online", "shopping", "interno"),
    Benefit(2, 1, 7, "Ofertas da semana", "Descontos com o cartao", "ofertas", "interno"),
    Benefit(3, 2, 3, "Parceiro dois por um", "Pague um, leve dois em parceiros", "https://partner.example/", "externo"),
)

internal fun Router.productRoutes() {
    post("nativo-seguros/api/v1/seguros/disponiveis-por-conta") { c ->
        val card = insuredCard(c, c.str("numeroConta").orEmpty())
        val asked = c.json.getAsJsonArray("produtos")?.map { it.asString }.orEmpty()
        val hired = card.insurances.filter { it.status == "ATIVO" }.map { it.productCode }
        mapOf("cartao" to card.number, "status" to 1, "nome" to c.client.name,
            "produtos" to catalog.filter { (asked.isEmpty() || it.code in asked) && it.code !in hired }.map { product(it) })
    }
    get("nativo-seguros/api/v1/seguros") { c ->
        val card = insuredCard(c, c.query("conta").orEmpty())
        mapOf("cliente" to mapOf("nome" to c.client.name, "cartao" to card.number, "produtos" to card.insurances.map { h ->
            val p = catalog.first { it.code == h.productCode }
            mapOf("idAdesao" to h.id, "idProduto" to p.code.toInt(), "idPlano" to h.planId, "nomeProduto" to p.name,
                "tipoCobranca" to "MENSAL", "origem" to "APP", "valor" to h.value.toPlainString(), "status" to h.status,
                "produto" to product(p))
        }))
    }
    get("nativo-seguros/api/v1/seguros/detalhes/{IdAdesao}") { c ->
        val (card, h) = hired(c, c.path("IdAdesao"))
        val p = catalog.first { it.code == h.productCode }
        val a = c.client.address
        mapOf(
            "dataAdesao" to h.at.iso(), "dataInicioContrato" to h.at.toLocalDate().iso(),
            "dataFimContrato" to h.at.toLocalDate().plusYears(1).iso(), "dependentes" to emptyList<Any>(),
            "endereco" to mapOf("bairro" to a.neighborhood, "cep" to a.zip, "cidade" to a.city, "complemento" to a.complement,
                "endereco" to a.street, "numero" to a.number, "siglaEstado" to a.state),
            "idAdesao" to h.id, "idPlano" to h.planId, "idProduto" to p.code, "idProdutoFolheteria" to p.code.toInt(),
            "idTipoFolheteria" to 1, "nomePlano" to p.plans.first { it.id == h.planId }.name, "nomeProduto" to p.name,
            "status" to h.status, "statusFolheteria" to "DISPONIVEL", "tipoCobranca" to "Fatura do cartao ${card.number}",
            "valor" to h.value.toPlainString(),
        )
    }
    // codigoErro 0 hired, 1 refused (unknown plan or already hired), 5 the card is in debt.
    post("nativo-seguros/api/v1/seguros/realizar-adesao") { c ->
        val adhesion = c.obj("adesao") ?: bad("missing adesao")
        val account = adhesion.getAsJsonObject("dadosCartao")?.get("numeroConta")?.asString.orEmpty()
        val card = c.card(account)
        val productId = adhesion.getAsJsonObject("dadosProduto")?.get("idProduto")?.asInt?.toString()
        val planId = adhesion.getAsJsonObject("dadosPlano")?.get("idPlano")?.asInt?.toString()
        val product = catalog.find { it.code == productId }
        val plan = product?.plans?.find { it.id == planId }
        when {
            card.hasDebt() -> mapOf("codigoErro" to 5, "msgErro" to "Cartao com pendencia de pagamento")
            plan == null || card.insurances.any { it.productCode == productId && it.status == "ATIVO" } ->
                mapOf("codigoErro" to 1, "msgErro" to "Nao foi possivel contratar este seguro")
            else -> {
                card.insurances += HiredInsurance(Bank.nextId().toInt(), product.code, plan.id, plan.value, LocalDateTime.now())
                mapOf("codigoErro" to 0, "msgErro" to "")
            }
        }
    }
    get("nativo-seguros/api/v1/folheteria") { c ->
        val (card, h) = hired(c, c.query("IdAdesao").orEmpty())
        val p = catalog.first { it.code == h.productCode }
        document("Certificado ${p.name}", "Adesao ${h.id} - cartao ${card.number}", "Segurado: ${c.client.name}",
            "Plano ${h.planId}: ${h.value.brl()} por mes", "Inicio: ${h.at.toLocalDate()}")
    }
    post("nativo-seguros/api/v1/folheteria/termo") { c ->
        val planId = c.json.get("idPlano")?.asInt?.toString()
        val product = catalog.find { p -> p.plans.any { it.id == planId } } ?: throw ApiError(404, "not_found", "plan $planId not found")
        c.card(c.str("conta").orEmpty())
        document("Termo de adesao - ${product.name}", "Conta ${c.str("conta")}", "Cliente: ${c.client.name}",
            "Valor: ${c.json.get("valorAdesao")?.asBigDecimal?.setScale(2)?.brl()} (${c.json.get("qtdeAdesao")?.asInt ?: 1} adesao)")
    }
    post("nativo-home-produtos/api/cp/resumo") { c ->
        c.owned(c.field("numeroConta"))
        mapOf("limitecredito" to c.client.personalCreditLimit)
    }
    post("nativo-home-produtos/api/seguro/resumo") { c ->
        val card = c.card(c.field("numeroConta"))
        mapOf("produtosContratados" to card.insurances.map { h ->
            mapOf("idProduto" to h.productCode, "nomeProduto" to catalog.first { it.code == h.productCode }.name,
                "idAdesao" to h.id.toString(), "status" to h.status)
        })
    }

    get("nativo-home-adquirencia/api/adquirencia/resumo") { c ->
        val sales = recentSales(c)
        mapOf("valorTotal" to sales.fold(BigDecimal.ZERO.setScale(2)) { s, it -> s + it.amount }.brl(), "quantidadeTransacoes" to sales.size)
    }
    get("nativo-home-adquirencia/api/adquirencia/vendas-recentes") { c ->
        mapOf("quantidadeDiasFiltrados" to 30, "dataReferencia" to LocalDate.now().iso(),
            "vendasRecentes" to recentSales(c).sortedByDescending { it.at }.map {
                mapOf("bandeira" to it.flag, "status" to it.status, "valorFormatado" to it.amount.brl(),
                    "dataVenda" to it.at.iso(), "meioPagamento" to it.paymentType)
            })
    }
    get("nativo-home-adquirencia/api/adquirencia/resumo-recebimento") { c ->
        val acquisition = c.client.acquisition ?: throw ApiError(404, "not_found", "no acquiring product")
        val now = LocalDateTime.now()
        val approved = acquisition.sales.filter { it.status == "aprovada" }
        fun sum(list: List<Sale>) = list.fold(BigDecimal.ZERO.setScale(2)) { s, it -> s + it.amount }.brl()
        mapOf("quantidadeDiasFiltrados" to 30, "resumoRecebimento" to mapOf(
            "receberFuturo" to sum(approved.filter { it.settlesAt.isAfter(now) }),
            "dinheiroDeVoltaReceber" to acquisition.cashBack.brl(),
            "recebidoUltimosDias" to sum(approved.filter { !it.settlesAt.isAfter(now) && it.settlesAt.isAfter(now.minusDays(30)) }),
        ))
    }

    post("nativo-beneficios-cartao/api/beneficios/home") { c ->
        c.card(c.field("numeroConta"))
        mapOf(
            "beneficiosHome" to benefits.groupBy { it.layout }.map { (layout, list) ->
                mapOf("idLayout" to layout, "descricaoLayout" to if (layout == 1) "Beneficios do cartao" else "Beneficios de parceiros",
                    "logoLayout" to "", "subtituloLayout" to "Aproveite", "tituloLayout" to if (layout == 1) "Para voce" else "Parceiros",
                    "beneficios" to list.map {
                        mapOf("alerta" to "", "id" to it.id, "idLayout" to it.layout, "icon" to "BENEFITS", "idParceiro" to it.id,
                            "idTipoBeneficio" to it.type, "idTipoVisualizacao" to 1, "rotulo" to it.title, "subRotulo" to "",
                            "subtitulo" to it.subtitle, "titulo" to it.title, "logo" to "")
                    })
            },
            "destaquesHome" to benefits.take(2).map { highlight(it) },
            "bannerHome" to highlight(benefits.first()),
        )
    }
    post("nativo-beneficios-cartao/api/beneficios/detalhes") { c ->
        val b = benefits.find { it.id.toString() == c.field("idBeneficio") } ?: throw ApiError(404, "not_found", "benefit not found")
        mapOf("beneficiosHome" to mapOf(
            "idLayout" to b.type, "titulo" to b.title, "subtitulo" to b.subtitle, "rotulo" to b.title,
            "detalhes" to listOf(mapOf("titulo" to "Como usar", "subtitulo" to "Pague com o cartao e aproveite")),
            "alerta" to null, "link" to b.link, "tipoLink" to b.linkType,
            "layout" to mapOf("id" to b.type, "logo" to "", "titulo" to b.title), "logo" to "",
        ))
    }

    post("nativo-avaliacao/api/v1/enviar") { c ->
        val evaluation = c.json.get("evaluation")?.takeUnless { it.isJsonNull }?.asInt ?: bad("missing evaluation")
        if (evaluation !in 0..5) bad("evaluation must be 0..5")
        c.bank.evaluations += c.json
        Unit
    }
    post("log/audit/native/rasp", auth = false) { Unit }
    get("pwa/**", auth = false) { c ->
        Raw("text/html", "<html><head><title>PWA</title></head><body><h1>PWA stand-in</h1><p>${c.path["rest"].orEmpty()}</p></body></html>")
    }
}

/** Insurance is billed on a card account; the client's digital account number stands for their first card. */
private fun insuredCard(c: Call, account: String): CardAccount = c.client.cards.find { it.number == account }
    ?: c.client.cards.firstOrNull()?.takeIf { c.client.owns(account) } ?: c.card(account)

private fun hired(c: Call, id: String): Pair<CardAccount, HiredInsurance> =
    c.client.cards.firstNotNullOfOrNull { card -> card.insurances.find { it.id.toString() == id }?.let { card to it } }
        ?: throw ApiError(404, "not_found", "adhesion $id not found")

private fun recentSales(c: Call): List<Sale> {
    val acquisition = c.client.acquisition ?: throw ApiError(404, "not_found", "no acquiring product")
    return acquisition.sales.filter { it.at.isAfter(LocalDateTime.now().minusDays(30)) }
}

private fun highlight(b: Benefit) = mapOf("descricao" to b.subtitle, "id" to b.id, "idBeneficio" to b.id, "logo" to "",
    "tituloBotao" to "Ver beneficio", "idBus" to null)

private fun product(p: Product) = mapOf(
    "codigoProduto" to p.code, "nomeProduto" to p.name, "tipo" to p.type, "nomeProdutoPadronizado" to p.name,
    "termoAdesao" to "Termo de adesao - ${p.name}", "anosVigencia" to 1, "descricao" to p.description, "seguradora" to "Seguradora Exemplo",
    "configuracao" to mapOf("tipoVisualizacao" to "lista", "extencao" to false, "confirmaEndereco" to p.confirmAddress,
        "textoPlanoDivisaoCategoria" to "", "consultaCardEspecial" to "", "confirmaDependentes" to false),
    "apresentacao" to mapOf("titulo" to p.name, "descricao" to p.description, "descricaoValor" to "a partir de",
        "descricaoValorExemplo" to p.plans.minOf { it.value }.brl() + " por mes", "descricaoSelecaoPlano" to "Escolha o seu plano"),
    "coberturasPlano" to p.plans.mapIndexed { i, plan ->
        mapOf("idPlano" to plan.id, "nomePlano" to plan.name, "especial" to false, "tipoCalculoValor" to "FIXO",
            "tipoCobranca" to "MENSAL", "valorParcela" to plan.value.toPlainString(), "ordenacao" to i + 1, "estaAtivo" to true,
            "cobertura" to plan.coverages.mapIndexed { j, (title, text) ->
                mapOf("titulo" to title, "descricao" to text, "observacao" to "", "exibeConsulta" to true, "exibeAdesao" to true,
                    "ordenacao" to j + 1)
            })
    },
)

/** DownloadResponse with a one-page PDF (Base64) holding [lines]. */
private fun document(vararg lines: String): Map<String, Any> {
    val text = lines.joinToString(" T* ") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj" }
    val stream = "BT /F1 12 Tf 14 TL 50 780 Td $text ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
    )
    val pdf = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = pdf.length
    pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
    pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return mapOf("conteudo" to Base64.getEncoder().encodeToString(pdf.toString().toByteArray(StandardCharsets.ISO_8859_1)),
        "sucesso" to true, "mensagem" to "")
}
