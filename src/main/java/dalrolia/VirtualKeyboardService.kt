/*
 * Retrofit interface that fetches a virtual keyboard through a bodiless POST, returned as an
 * unexecuted Call.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard
import retrofit2.Call
import retrofit2.http.POST

interface VirtualKeyboardService {

    @POST("nativo-teclado-virtual/api/teclado-virtual")
    fun getVirtualKeyboard(): Call<VirtualKeyboard>

}
