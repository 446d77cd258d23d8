/*
 * Reports the device as connected only when the system's active network uses cellular or Wi-Fi
 * transport, judging by the capabilities ConnectivityManager gives for it.
 */
package br.com.cysanex.dalrolia.security.network.provider

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import dalrolia.NetworkStatusProvider
import javax.inject.Inject

/**
 * Implementação de [NetworkStatusProvider]
 */
class NetworkStatusProviderImpl @Inject constructor(
    private val context: Context
) : NetworkStatusProvider {
    override fun isNetworkConnected(): Boolean {
        // Any missing step (the service, an active network, or its capabilities) makes the answer
        // false instead of throwing.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities: Network = connectivityManager.activeNetwork ?: return false
        val actNw: NetworkCapabilities =
        connectivityManager.getNetworkCapabilities(capabilities) ?: return false

        // Other transports, such as Ethernet or Bluetooth, give false even when connected.
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            else -> false
        }
    }
}
