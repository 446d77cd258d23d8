/*
 * Holds a fixed table of insurance products, each tying a product id and a convenioId to a
 * productKey and an outline icon from AnnecyIcons. InsuranceMapperHelper reads this table through
 * the insurances list and matches entries by prdId alone. So prdId acts as the lookup key, and
 * productKey, convenioId and icon are the data handed back to the caller. The list is a read-only
 * val built when InsuranceMapped is constructed, and the shown code never changes it afterwards.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.mapper

import com.ds.annecy.core_assets.icons.AnnecyIcons

/**
 * Extends the member-less InsuranceMapper base, so it inherits nothing and all of its content is
 * the insurances list. InsuranceMapperHelper keeps a single instance in its companion object, so
 * the table is built once rather than on every lookup.
 */
class InsuranceMapped : InsuranceMapper() {
    /**
     * Each prdId occurs only once, so the first-match lookups in InsuranceMapperHelper give the
     * same result whatever the list order. A new entry that reuses an existing prdId could never
     * be reached there. productKey may repeat: ids 2022 and 922 both resolve to fatura_protegida
     * with the invoiceprotected icon. Only prdId is matched, and some convenioId values equal
     * another entry's prdId. For example, convenioId 1842 here matches prdId 1842 on
     * protecao_financeira_hospitalar. The last entry matches only the literal id generic, and the
     * helper never falls back to it for unknown ids.
     */
    val insurances = listOf(
        InsuranceMapperModel(
            productKey = "cartao_protegido_com_pix",
            prdId = "2243",
            convenioId = "1842",
            icon = AnnecyIcons.outline.creditprotected
        ),
        InsuranceMapperModel(
            productKey = "seguro_cartao_protegido",
            prdId = "1864",
            convenioId = "1507",
            icon = AnnecyIcons.outline.creditprotected
        ),
        InsuranceMapperModel(
            productKey = "conta_paga_funcionario",
            prdId = "422",
            convenioId = "422",
            icon = AnnecyIcons.outline.clover
        ),
        // Fatura Protegida
        InsuranceMapperModel(
            productKey = "fatura_protegida",
            prdId = "2022",
            convenioId = "1662",
            icon = AnnecyIcons.outline.invoiceprotected
        ),
        InsuranceMapperModel(
            productKey = "fatura_protegida",
            prdId = "922",
            convenioId = "923",
            icon = AnnecyIcons.outline.invoiceprotected
        ),
        InsuranceMapperModel(
            productKey = "fatura_protegida_basico",
            prdId = "942",
            convenioId = "922",
            icon = AnnecyIcons.outline.invoiceprotected
        ),

        // Lar Seguro
        InsuranceMapperModel(
            productKey = "lar_seguro",
            prdId = "822",
            convenioId = "822",
            icon = AnnecyIcons.outline.home
        ),
        InsuranceMapperModel(
            productKey = "lar_seguro_call_center",
            prdId = "1342",
            convenioId = "1342",
            icon = AnnecyIcons.outline.home
        ),
        InsuranceMapperModel(
            productKey = "lar_seguro_funcionario",
            prdId = "882",
            convenioId = "902",
            icon = AnnecyIcons.outline.home
        ),

        // Seguro Proteção Dados
        InsuranceMapperModel(
            productKey = "seguro_protecao_dados",
            prdId = "1702",
            convenioId = "1442",
            icon = AnnecyIcons.outline.hacker
        ),
        InsuranceMapperModel(
            productKey = "seguro_protecao_dados",
            prdId = "2082",
            convenioId = "1687",
            icon = AnnecyIcons.outline.hacker
        ),

        // Proteção Dental
        InsuranceMapperModel(
            productKey = "protecao_dental",
            prdId = "1482",
            convenioId = "1362",
            icon = AnnecyIcons.outline.tooth
        ),
        InsuranceMapperModel(
            productKey = "protecao_dental",
            prdId = "842",
            convenioId = "842",
            icon = AnnecyIcons.outline.tooth
        ),

        // Proteção Financeira
        InsuranceMapperModel(
            productKey = "seguro_protecao_financeira",
            prdId = "2182",
            convenioId = "1762",
            icon = AnnecyIcons.outline.invoiceprotected
        ),

        // Proteção Hospitalar
        InsuranceMapperModel(
            productKey = "protecao_financeira_hospitalar",
            prdId = "1842",
            convenioId = "1528",
            icon = AnnecyIcons.outline.hospital
        ),
        InsuranceMapperModel(
            productKey = "protecao_hospitalar",
            prdId = "823",
            convenioId = "823",
            icon = AnnecyIcons.outline.hospital
        ),

        // Seguraço Premiado
        InsuranceMapperModel(
            productKey = "seguraco_premiado",
            prdId = "802",
            convenioId = "802",
            icon = AnnecyIcons.outline.clover
        ),
        InsuranceMapperModel(
            productKey = "seguraco_premiado_funcionario",
            prdId = "903",
            convenioId = "882",
            icon = AnnecyIcons.outline.clover
        ),
        InsuranceMapperModel(
            productKey = "seguro_acidente_pessoal_com_sorteio",
            prdId = "1883",
            convenioId = "1482",
            icon = AnnecyIcons.outline.clover
        ),

        // Seguro Conta Paga
        InsuranceMapperModel(
            productKey = "seguro_conta_paga_funcionario",
            prdId = "2122",
            convenioId = "1722",
            icon = AnnecyIcons.outline.invoiceprotected
        ),

        // Seguro Fatura Protegida
        InsuranceMapperModel(
            productKey = "seguro_fatura_protegida",
            prdId = "2142",
            convenioId = "1742",
            icon = AnnecyIcons.outline.invoiceprotected
        ),
        InsuranceMapperModel(
            productKey = "seguro_fatura_protegida_basico",
            prdId = "2064",
            convenioId = "1683",
            icon = AnnecyIcons.outline.invoiceprotected
        ),

        // Seguro Residencial
        InsuranceMapperModel(
            productKey = "seguro_residencial_basico",
            prdId = "1866",
            convenioId = "1583",
            icon = AnnecyIcons.outline.home
        ),
        InsuranceMapperModel(
            productKey = "seguro_residencial_completo",
            prdId = "1963",
            convenioId = "1582",
            icon = AnnecyIcons.outline.home
        ),
        InsuranceMapperModel(
            productKey = "seguro_residencial_intermediario",
            prdId = "1962",
            convenioId = "1503",
            icon = AnnecyIcons.outline.home
        ),

        // Seguro Sorte Grande
        InsuranceMapperModel(
            productKey = "seguro_sorte_grande",
            prdId = "805",
            convenioId = "805",
            icon = AnnecyIcons.outline.clover
        ),
        InsuranceMapperModel(
            productKey = "seguro_sorte_grande_funcionario",
            prdId = "902",
            convenioId = "862",
            icon = AnnecyIcons.outline.clover
        ),

        // Vida Familiar/Individual
        InsuranceMapperModel(
            productKey = "vida_familiar",
            prdId = "1868",
            convenioId = "1523",
            icon = AnnecyIcons.outline.insurancelife
        ),
        InsuranceMapperModel(
            productKey = "vida_individual",
            prdId = "1869",
            convenioId = "1522",
            icon = AnnecyIcons.outline.insurancelife
        ),

        // Seguro Genérico
        InsuranceMapperModel(
            productKey = "seguro",
            prdId = "generic",
            convenioId = "generic",
            icon = AnnecyIcons.outline.insuranceshield
        ),
    )
}
