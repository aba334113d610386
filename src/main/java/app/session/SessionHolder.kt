/*
 * Lazily created shared holder for a SessionManager, defaulting to
 * DefaultSessionManager.instance.value.
 */
package app.session

class SessionHolder(val manager: SessionManager = DefaultSessionManager.instance.value) {
    companion object { val instance = lazy { SessionHolder() } }
}
