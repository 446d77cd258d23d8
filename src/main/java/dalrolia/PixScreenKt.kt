package dalrolia

private const val MY_PIX_BUTTON = "buttonCopyCode"

private const val MY_TOAST_BAR = "toastBar"

private const val MY_PIX_TEXT_CODE_QR = "textCodeQr"

private const val MY_PIX_TITLE = "titlePix"

private const val MY_PIX_BUTTON_SHARE = "buttonShareCode"



private const val TEXT_FORMAT = "fazer o pagamento da entrada do seu Parcele Fácil!"

private const val TEXT_FORMT_ATENTION = "prestar atenção aos seguintes pontos"

private const val MY_PIX_IMAGE_QR = "imageQr"


private const val MY_PIX_SUB_TITLE = "titleSubPix"

@JvmField
var flagState = 1

@JvmField
var flagIndex = 0
