package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard

interface VirtualKeyboardService {

    /**
     * Takes no arguments, so every call targets this same endpoint path.
     */
    @ApiEndpoint("nativo-teclado-virtual/api/teclado-virtual")
    fun getVirtualKeyboard(): ApiCall<VirtualKeyboard>

}
