/*
 * Forwards each message it receives in a to mc.g_2.b_2.b.
 */
package kakao.network

class KakaoHttpLogger : jf.b_2.a_2 {
    override fun a(message: String) {
        mc.g_2.b_2.b(message)
    }
}
