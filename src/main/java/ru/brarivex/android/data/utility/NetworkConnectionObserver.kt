/*
 * Listens to Android connectivity callbacks and reports to NetworkRepository.setNetworkEnabled
 * whether the network carries VPN transport. startObserving resets the repository's error-shown
 * flag, then registers one lazily built callback: on the default network from API 24, and with a
 * default-built NetworkRequest below it. stopObserving unregisters that same instance. Each
 * onAvailable and onCapabilitiesChanged call overwrites the repository value, so the latest
 * network event decides it.
 */
package ru.brarivex.android.data.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import ru.brarivex.android.domain.repository.NetworkRepository

class NetworkConnectionObserver(context: Context, private val repository: NetworkRepository) {

    private var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The lazy delegate gives register and unregister one shared instance; unregistering a
     * different object would not match the registered callback.
     */
    private val networkCallback by lazy { buildNetworkCallback() }

    init {
        buildNetworkCallback()
    }

    private fun buildNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                applyNetwork(network)
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)

                applyCapabilities(networkCapabilities)
            }
        }
    }

    private fun applyCapabilities(networkCapabilities: NetworkCapabilities) {
        val isVpn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)

        repository.setNetworkEnabled(isVpn)
    }

    private fun applyNetwork(network: Network) {
        // Capabilities can be null for a network that has gone away, which counts as not VPN.
        val isVpn = connectivityManager.getNetworkCapabilities(network)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true

        repository.setNetworkEnabled(isVpn)
    }

    fun startObserving() {
        repository.setErrorShown(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val networkRequest = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }
    }

    fun stopObserving() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
