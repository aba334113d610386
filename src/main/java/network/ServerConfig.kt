package network

import app.util2.AppContextHolder
import com.dallarex.chocspoapp.R

/**
 * The app's server settings, one instance for the whole process.
 * The address starts from the string resources server_protocol, server_ip and server_port (the same
 * settings the older senders read), until the launch check replaces domain with the one the server
 * sends. token is the signed-in user's token that RequestInterceptor sends with every request.
 */
class ServerConfig {
    private var address: String? = null

    /**
     * Until domain is set, the default is rebuilt on every read. Once set, the resources are no
     * longer consulted.
     */
    var domain: String
        get() = address ?: defaultAddress()
        set(value) { address = value }

    val baseUrl: String
        get() = domain

    var token: String? = null

    private fun defaultAddress(): String {
        // With no current context the address is an empty string, and so is baseUrl.
        val context = AppContextHolder.instance.current().context ?: return ""
        return context.getString(R.string.server_protocol) + "://" + context.getString(R.string.server_ip) +
            ":" + context.getString(R.string.server_port)
    }

    companion object {
        /**
         * Created when the class loads; getInstance() always returns this one object.
         */
        private val instance = ServerConfig()

        @JvmStatic
        fun getInstance(): ServerConfig = instance
    }
}
