package app.http.conn

import client.Address
import client.Call
import client.EventListener
import client.HttpUrl
import client.Route
import java.net.InetSocketAddress
import java.net.Proxy
import routing.RouteDatabase
import util.Util

class RouteSelector(
    val address: Address,
    val routeDatabase: RouteDatabase,
    call: RealCall,
    val eventListener: EventListener,
) {
    val call: Call = call
    var proxies: List<Proxy> = listOf()
    var nextProxyIndex: Int = 0
    var inetSocketAddresses: List<InetSocketAddress> = listOf()
    val postponedRoutes: ArrayList<Route> = ArrayList()

    init {
        resetNextProxy(address.url, address.proxy)
    }

    /**
     * Postponed routes keep the selector usable after every proxy has been tried.
     */
    fun hasNext(): Boolean = hasNextProxy() || postponedRoutes.isNotEmpty()

    private fun hasNextProxy(): Boolean{
        return nextProxyIndex < proxies.size
    }

    /**
     * Clears routes from earlier proxies before choosing new ones, then restarts at the first
     * proxy.
     */
    private fun resetNextProxy(url: HttpUrl, proxy: Proxy?) {
        fun selectProxies(): List<Proxy> {
            // If the user specifies a proxy, try that and only that.
            if (proxy != null) return listOf(proxy)

            // If the URI lacks a host (as in "http://</"), don't call the ProxySelector.
            val uri = url.toUri()
            if (uri.host == null) return Util.immutableList(Proxy.NO_PROXY)

            // Use the ProxySelector's choices, or no proxy if it has none.
            val proxiesOrNull = address.proxySelector.select(uri)
            // A null or empty answer becomes a single NO_PROXY entry, so the proxy list is never
            // empty.
            if (proxiesOrNull.isNullOrEmpty()) return Util.immutableList(Proxy.NO_PROXY)

            return Util.immutableCopy(proxiesOrNull)
        }

        // Clear state from any previous proxies.
        inetSocketAddresses = listOf()
        postponedRoutes.clear()

        nextProxyIndex = 0
        proxies = selectProxies()
    }

    /**
     * Routes are used in order; nextRouteIndex equal to routes.size means the selection is used
     * up.
     */
    class Selection(
        routes: ArrayList<Route>,
    ) {
        val routes: List<Route> = routes
        var nextRouteIndex = 0;

        fun hasNext(): Boolean {
            return nextRouteIndex < routes.size
        }
    }
}
