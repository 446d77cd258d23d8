package br.com.cysanex.dalrolia.security.network.request

import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.HttpServerErrorException
import br.com.cysanex.dalrolia.security.network.exceptions.NotFoundException
import br.com.cysanex.dalrolia.security.network.exceptions.RequestMakerMappedException
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import br.com.cysanex.dalrolia.security.network.exceptions.UnauthorizedException
import retrofit2.HttpException

/**
 * Maps a failed HTTP response to the exception the app handles: 401 asks for a token refresh (but a
 * 401 from the token endpoint itself, i.e. the login, refuses the credentials), 428 for the SMS step-up, 403/404 and the other 4xx/5xx carry the error body.
 */
internal fun wrapWithMappedException(exception: HttpException, body: String): RequestMakerMappedException {
    val code = exception.code()
    val message = exception.message()
    return when (code) {
        401 -> UnauthorizedException(message, code, body,
            tryRefreshToken = exception.response()?.raw()?.request?.url?.encodedPath?.endsWith("/token") != true)
        403 -> ForbiddenException(message, code, body)
        404 -> NotFoundException(message, exception, code, body)
        428 -> TwoFactorException(exception, code, body)
        in 400..499 -> HttpClientErrorException(message, exception, code, body)
        else -> HttpServerErrorException(message, exception, code, body)
    }
}
