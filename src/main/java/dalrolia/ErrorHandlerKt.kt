/*
 * Maps an exception to one of the callbacks supplied by the caller, choosing by the exception type
 * and the stage it carries. Session-expired errors mostly reissue the token. Connection and
 * credential errors re-run an SMS step or step back, and any other exception opens the retry
 * screen with its text. For most stages the choice depends on a retry counter held in Compose
 * MutableState. The counter is only read here, so advancing it between attempts is left to the
 * caller.
 */
package dalrolia

import androidx.compose.runtime.MutableState

/**
 * Every retry check is value + 1 < MAX_ATTEMPTS_RETRY. So with 3, the retry branch runs while the
 * counter is 0 or 1, and the fallback runs from 2 upward.
 */
const val MAX_ATTEMPTS_RETRY = 3

/**
 * The SMS counter governs the SMS_* stages. The get-pin counter governs SEND_PIN, GET_PIN and
 * OPEN_CARD_CREATION. Nullable callbacks are called with ?., so a null one makes that branch do
 * nothing at all.
 */
fun handle(
    e: Exception,
    onAuthReissueToken: () -> Unit,
    onNavigateToAuth: () -> Unit,
    onAuthUpdateCredentials: (() -> Unit)? = null,
    onSmsValidatePin: ((String) -> Unit)? = null,
    onSmsEnterPin: ((String) -> Unit)? = null,
    onSmsSelectDevice: ((String) -> Unit)? = null,
    onCardCreationNavigateBack: () -> Unit,
    onCardCreationNavigateToTimelineScreen: () -> Unit,
    onNavigateToRetryScreen: (String) -> Unit,
    onPinCreationNavigateBack: (String) -> Unit,
    onPinCreationGetTokenize: ((String) -> Unit)? = null,
    retryAttemptsSmsPinHandler: MutableState<Int>,
    retryAttemptsGetPinHandler: MutableState<Int>
) {
    when (e) {
        is SessionExpiredException -> {
            when (e.stage) {
                Stage.AUTH -> onAuthReissueToken()
                // Example: with the SMS counter at 1, 1 + 1 = 2 < 3, so the token is reissued. At
                // 2, 3 is not below 3, so tokenize is called with an empty string.
                Stage.SMS_GENERATE_PIN ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onAuthReissueToken()
                    else
                        onPinCreationGetTokenize?.invoke("")
                Stage.SMS_SELECT_DEVICE ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onAuthReissueToken()
                    else
                        onCardCreationNavigateBack()
                Stage.SMS_VALIDATE_PIN ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onAuthReissueToken()
                    else
                        onNavigateToAuth()
                Stage.SMS_ENQUEUE_PIN ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onAuthReissueToken()
                    else
                        onNavigateToAuth()
                Stage.SEND_PIN ->
                    if (retryAttemptsGetPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onAuthReissueToken()
                    else
                        onNavigateToRetryScreen("")
                Stage.GET_PIN ->
                    if (retryAttemptsGetPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onAuthReissueToken()
                    else
                        onNavigateToRetryScreen("")
                Stage.OPEN_CARD_CREATION ->
                    if (retryAttemptsGetPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onAuthReissueToken()
                    else
                        onNavigateToRetryScreen("")
                else -> onNavigateToAuth()
            }
        }
        is ConnectionFailedException -> {
            // Here only AUTH and the first three SMS stages are handled. SMS_ENQUEUE_PIN,
            // SEND_PIN, GET_PIN and OPEN_CARD_CREATION all go to the timeline screen.
            when (e.stage) {
                // No counter is checked for AUTH, and a null onAuthUpdateCredentials means no
                // action is taken.
                Stage.AUTH -> onAuthUpdateCredentials?.invoke()
                Stage.SMS_GENERATE_PIN ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onSmsValidatePin?.invoke("")
                    else
                        onPinCreationGetTokenize?.invoke("")
                Stage.SMS_SELECT_DEVICE ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onSmsEnterPin?.invoke("")
                    else
                        onCardCreationNavigateBack()
                Stage.SMS_VALIDATE_PIN ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onSmsSelectDevice?.invoke("")
                    else
                        onNavigateToAuth()
                else -> onCardCreationNavigateToTimelineScreen()
            }
        }
        is InvalidCredentialsException -> {
            // The first four stages mirror the connection branch. This branch also handles
            // SMS_ENQUEUE_PIN, SEND_PIN and GET_PIN; OPEN_CARD_CREATION and other stages open the
            // retry screen.
            when (e.stage) {
                Stage.AUTH -> onAuthUpdateCredentials?.invoke()
                Stage.SMS_GENERATE_PIN ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onSmsValidatePin?.invoke("")
                    else
                        onPinCreationGetTokenize?.invoke("")
                Stage.SMS_SELECT_DEVICE ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onSmsEnterPin?.invoke("")
                    else
                        onCardCreationNavigateBack()
                Stage.SMS_VALIDATE_PIN ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onSmsSelectDevice?.invoke("")
                    else
                        onNavigateToAuth()
                Stage.SMS_ENQUEUE_PIN ->
                    if (retryAttemptsSmsPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onSmsEnterPin?.invoke("")
                    else
                        onNavigateToAuth()
                // While attempts remain, the user is sent back from PIN creation instead of
                // reissuing the token.
                Stage.SEND_PIN ->
                    if (retryAttemptsGetPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onPinCreationNavigateBack("")
                    else
                        onNavigateToRetryScreen("")
                Stage.GET_PIN ->
                    if (retryAttemptsGetPinHandler.value + 1 < MAX_ATTEMPTS_RETRY)
                        onPinCreationNavigateBack("")
                    else
                        onNavigateToRetryScreen("")
                else -> onNavigateToRetryScreen("")
            }
        }
        else -> onNavigateToRetryScreen(e.toString())
    }
}
