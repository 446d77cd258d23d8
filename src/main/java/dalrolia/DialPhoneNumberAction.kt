/*
 * Starts an activity for a phone number, using an intent and context supplied by the caller.
 */
package dalrolia

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

public class DialPhoneNumberAction(
    private val intent: Intent,
    private val context: Context
) : Function1<String, Unit> {
    override fun invoke(number: String) {
        // Overwrites any earlier data on the held intent on each call.
        intent.data = Uri.parse("tel:$number")
        ContextCompat.startActivity(context, intent, null)
    }
}
