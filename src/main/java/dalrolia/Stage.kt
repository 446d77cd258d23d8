package dalrolia

/**
 * Step of the authentication / card PIN flow an error was raised in; handle(e, ...) in
 * ErrorHandlerKt.kt picks its callback by it.
 */
enum class Stage {
    AUTH,
    SMS_GENERATE_PIN,
    SMS_SELECT_DEVICE,
    SMS_VALIDATE_PIN,
    SMS_ENQUEUE_PIN,
    SEND_PIN,
    GET_PIN,
    OPEN_CARD_CREATION,
}

/** The session ended while [stage] ran. */
class SessionExpiredException(val stage: Stage) : Exception()

/** The server could not be reached while [stage] ran. */
class ConnectionFailedException(val stage: Stage) : Exception()

/** The credentials were refused while [stage] ran. */
class InvalidCredentialsException(val stage: Stage) : Exception()
