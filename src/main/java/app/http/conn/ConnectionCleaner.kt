/*
 * Performs one cleanup pass over a connection pool as a Task. Each connection is locked in turn to
 * count it as in use or idle, tracking the one idle longest. If that connection has outlived
 * keepAliveDurationNs, or there are more idle connections than maxIdleConnections, it is rechecked
 * under its lock, removed and its socket closed. The return value is the nanoseconds until the
 * next pass: 0 to run again at once, or -1 when no connections were found.
 */
package app.http.conn

import concurrent.Task
import java.net.Socket
import util.Util

class ConnectionCleaner(
    val pool: ConnectionPool,
    name: String,
) : Task(name, true) {

    override fun runOnce(): Long {
        val now = System.nanoTime()
        // Starting at Long.MIN_VALUE makes the first idle connection always become the longest
        // idle one.
        var longestIdleDurationNs = Long.MIN_VALUE
        var longestIdleConnection: RealConnection? = null
        var idleConnectionCount = 0
        var inUseConnectionCount = 0
        for (connection in pool.connections) {
            synchronized(connection) {
                when {
                    // A positive count marks the connection as in use, so it is never an eviction
                    // candidate.
                    pool.pruneAndGetAllocationCount(connection, now) > 0 -> inUseConnectionCount++
                    else -> {
                        idleConnectionCount++

                        val idleDurationNs = now - connection.idleAtNanos
                        if (idleDurationNs > longestIdleDurationNs) {
                            longestIdleDurationNs = idleDurationNs
                            longestIdleConnection = connection
                        }
                    }
                }
            }
        }

        when {
            // For example, with keepAlive at 5 minutes, a connection idle for 6 minutes is
            // evicted. With maxIdleConnections at 5 and 6 idle connections, the longest idle one
            // is evicted even if it is under keepAlive.
            longestIdleDurationNs >= pool.keepAliveDurationNs || idleConnectionCount > pool.maxIdleConnections -> {
                // When keepAliveDurationNs and maxIdleConnections are not negative, either
                // condition implies an idle connection was recorded during the scan.
                val connection = longestIdleConnection!!
                val socketToClose: Socket
                var isEvictable = false
                synchronized(connection) {
                    // idleAtNanos + longestIdleDurationNs equals now only if idleAtNanos has not
                    // changed since the scan. A connection that gained an allocation or was reused
                    // in between is therefore kept.
                    isEvictable = connection.allocations.isEmpty() && (connection.idleAtNanos + longestIdleDurationNs) == now

                    if (isEvictable) {
                        // Marking the connection as allowing no new exchanges before removing it,
                        // under the same lock, stops it from being handed out again.
                        connection.noNewExchanges = true
                        pool.connections.remove(connection)
                    }
                }

                if (isEvictable) {
                    // The socket is closed outside the connection lock.
                    socketToClose = connection.socket!!
                    Util.closeQuietly(socketToClose)

                    if (pool.connections.isEmpty()) {
                        pool.cleanupQueue.trigger()
                    }
                }

                // Returning 0 makes the next pass run immediately, so further excess idle
                // connections are evicted one per pass.
                return 0L
            }

            // For example, with keepAlive at 300 s and the longest idle at 120 s, the next pass is
            // due in 180 s, when that connection would expire.
            idleConnectionCount > 0 -> return (pool.keepAliveDurationNs - longestIdleDurationNs)
            // Do not close if no idle connections are available.
            idleConnectionCount > 0 || inUseConnectionCount > 0 -> return pool.keepAliveDurationNs
            else -> return -1L
        }
    }

}
