// Stand-in for the app's backend, which can't be had here: the digital-account services — home summary and
// last entries (nativo-home-contadigital), registration data (nativo-api-conta-digital), the transactional
// statement, balance and deposit data (api/v1), Pix keys and the zip-code lookup (nativo-busca-endereco).
package backend

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal fun Router.accountRoutes() {
    post("nativo-home-contadigital/api/conta/resumo") { c -> mapOf("saldo" to c.account().balance.brl()) }
    get("nativo-home-contadigital/api/conta/ultimos-lancamentos") { c ->
        val since = LocalDateTime.now().minusDays(30)
        mapOf(
            "lastEntries" to c.account().entries.filter { it.at.isAfter(since) }.sortedByDescending { it.at }.map {
                mapOf(
                    "status" to it.status, "eventDate" to it.at.iso(), "description" to it.description,
                    "transactionType" to if (it.amount.signum() >= 0) "credito" else "debito",
                    "formattedValue" to it.amount.abs().brl(), "categoryName" to it.category, "categoryId" to it.category,
                )
            },
            "numberOfDaysFiltered" to 30, "referenceDate" to LocalDate.now().iso(),
        )
    }
    post("nativo-api-conta-digital/api/v1/conta") { c ->
        val client = c.client
        val a = c.account()
        mapOf(
            "idConta" to a.id.toInt(), "numeroConta" to a.number, "nomeCompleto" to client.name, "cpf" to client.cpf,
            "sexo" to 2, "nomeMae" to client.motherName, "dataNascimento" to client.birthDate,
            "dataAbertura" to a.entries.minOfOrNull { it.at }?.iso().orEmpty(), "email" to client.email,
            "ddd" to client.ddd, "celular" to client.cellphone, "rua" to client.address.street,
            "numero" to client.address.number, "complemento" to client.address.complement,
            "bairro" to client.address.neighborhood, "cidade" to client.address.city, "uf" to client.address.state,
            "cep" to client.address.zip, "contratouAqduirencia" to (client.acquisition != null),
            "codigoBanco" to INSTITUTION_CODE, "numeroContaCorrente" to a.checking, "digitoConta" to a.digit,
            "numeroAgencia" to a.agency, "primeroAcesso" to false, "statusDocumentoId" to 1, "statusDocumento" to "APROVADO",
            "possuiFoto" to true, "statusCartaoPrePago" to "", "statusCartaoPrePagoId" to 0,
            "statusConta" to a.status, "statusContaId" to 1, "statusDocumentoIdEwally" to 1,
            "mensagemStatusDocumento" to "", "tutorialVisualizado" to true, "termoAtualizado" to true,
            "tipoTermoAtualizado" to 0, "termoAceiteCobranca" to true,
        )
    }

    // One statement item per day with movements in the last `dias` days (newest first), paged by totalPorPagina.
    get("api/v1/transactional/statement") { c ->
        val a = c.account()
        val days = c.query("dias")?.toLongOrNull() ?: 30
        val page = c.query("pagina")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = c.query("totalPorPagina")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val since = LocalDate.now().minusDays(days - 1).atStartOfDay()
        val byDay = a.entries.filter { !it.at.isBefore(since) }.groupBy { it.at.toLocalDate() }.toSortedMap(reverseOrder())
        val items = byDay.map { (day, entries) ->
            val endOfDay = a.balance - a.entries.filter { it.at.toLocalDate() > day }.fold(BigDecimal.ZERO) { s, e -> s + e.amount }
            mapOf(
                "data" to day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), "saldo" to endOfDay,
                "movimentacoes" to entries.sortedByDescending { it.at }.map {
                    mapOf(
                        "tipoTransacao" to it.kind, "movimentacaoExtrato" to it.description, "valor" to it.amount.toPlainString(),
                        "numeroOperacao" to it.id, "tipoMovimento" to if (it.amount.signum() >= 0) "credito" else "debito",
                        "hora" to it.at.format(DateTimeFormatter.ofPattern("HH:mm")),
                    )
                },
            )
        }
        mapOf("extratos" to mapOf(
            "items" to items.drop((page - 1) * perPage).take(perPage), "totalItens" to items.size,
            "totalPorPagina" to perPage, "pagina" to page, "totalDePaginas" to (items.size + perPage - 1) / perPage,
        ))
    }
    get("api/v1/transacional/saldo") { c ->
        mapOf("saldoDisponivel" to c.account().balance, "dataHoraUltimaAtualizacao" to LocalDateTime.now().iso())
    }
    get("api/v1/gestaoconta/conta") { c ->
        val a = c.account()
        mapOf("instituicao" to INSTITUTION_CODE.toLong(), "nomeInstituicao" to INSTITUTION_NAME, "agencia" to a.agency,
            "numeroConta" to (a.checking + a.digit).toLong())
    }

    get("api/v1/key/list") { c ->
        c.account().pixKeys.map {
            mapOf("chavePix" to it.key, "dataHoraGeraChave" to it.createdAt.iso(), "dataHoraPosseChave" to it.createdAt.iso(),
                "tipoChavePix" to it.type)
        }
    }
    get("api/v1/key/listwithclaims") { c ->
        c.account().pixKeys.map {
            mapOf(
                "chavePix" to it.key, "codReivindicacao" to it.claim?.let { _ -> "R" + it.key.hashCode().toUInt() },
                "dataHoraGeraChave" to it.createdAt.iso(), "dataHoraInicioReivindicacao" to it.claim?.let { _ -> it.createdAt.iso() },
                "dataHoraPosseChave" to it.createdAt.iso(), "reivindicacaoTipo" to it.claim, "situacao" to 1,
                "tipoChavePix" to it.type,
            )
        }
    }

    // Answers both readers of the zip-code lookup: the address forms (Address) and insurance (AddressZipcodeResponse).
    post("nativo-busca-endereco/api/v1/enderecos/cep") { c ->
        val zip = c.field("cep").filter { it.isDigit() }
        val a = c.bank.zipCodes[zip] ?: throw ApiError(404, "not_found", "zip code $zip not found")
        mapOf(
            "cep" to a.zip, "uf" to a.state, "nomeCidade" to a.city, "nomeBairro" to a.neighborhood,
            "nomeLogradouro" to a.street, "logradouroComplemento" to a.complement,
            "nomeBairroAbreviado" to a.neighborhood.take(20), "nomeCidadeAbreviado" to a.city.take(20),
            "nomeLogradouroAbreviado" to a.street.take(20), "nomeAgenciaCorreio" to "AC ${a.city}",
            "numeroInicioSeccionamento" to 1, "numeroFimSeccionamento" to 9999, "ladoSeccionamento" to "A",
            "dataReferencia" to 20240101,
        )
    }
}
