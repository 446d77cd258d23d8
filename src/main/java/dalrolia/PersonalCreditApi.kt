package dalrolia

import br.com.cysanex.dalrolia.homebank.features.personalcredit.data.PersonalCreditResponse

interface PersonalCreditApi {
    @ddt
    @dea("nativo-home-produtos/api/cp/resumo")
    fun getResume(
        @ddn("numeroConta") accountNumber: String
    ): dct<PersonalCreditResponse>
}
