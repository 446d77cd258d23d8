package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.network.data.response.ErrorParceleNetwork
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException

import com.google.gson.Gson

/**
 * Converte uma exceção de rede para ErrorParcele baseado no tipo do erro.
 *
 * @param e Exceção a ser convertida
 * @return ErrorParcele com os dados do erro
 */
fun Throwable.toErrorParcele(): ErrorParcele {
    return when (val e = this) {
        is ForbiddenException -> {
            parseErrorParcele(e.body, isTimeoutError = false)
        }
        is HttpClientErrorException -> {
            parseErrorParcele(e.body, isTimeoutError = false)
        }
        is NoNetworkException -> {
            // Lack of network is reported through the timeout default, and no body is read.
            parseErrorParcele(null, isTimeoutError = true)
        }
        else -> {
            // Any other throwable gets the generic default instead of propagating.
            ParcelErrorMapper.getDefaultValue()
        }
    }
}

/**
 * Faz o parse do erro para ErrorParcele.
 *
 * @param body Body JSON do erro
 * @param isTimeoutError Quando verdadeiro, retorna diretamente o valor padrão para esse tipo de erro
 * @return ErrorParcele parseado ou valor padrão em caso de erro
 */
private fun parseErrorParcele(body: String?, isTimeoutError: Boolean): ErrorParcele {
    // Malformed JSON or a failing mapper falls into the catch, so callers get the generic default
    // rather than an exception.
    return try {
        if (isTimeoutError) {
            ParcelErrorMapper.getDefaultValue(isTimeoutError = true)
        } else {
            val errorParceleNetwork = body?.let {
                val network: ErrorParceleNetwork = Gson().fromJson(it, ErrorParceleNetwork::class.java)
                network
            }

            // A null body, or JSON that Gson parses to null, falls back to the generic default.
            errorParceleNetwork?.let { network ->
                InstallmentsMapper.mapperToErrorParcele(network)
            } ?: ParcelErrorMapper.getDefaultValue()
        }
    } catch (e: Exception) {
        ParcelErrorMapper.getDefaultValue()
    }
}
