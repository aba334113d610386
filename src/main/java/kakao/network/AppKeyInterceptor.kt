/*
 * In intercept, rebuilds realChain.e with an Authorization header of "KakaoAK" and the app key,
 * which is read once at construction.
 */
package kakao.network

import bf.g_2
import we.e0_2
import we.u_2
import we.z_2

class AppKeyInterceptor : u_2 {
    val appKey: String = kc.a_2.a.appKey
    override fun intercept(chain: u_2.a_2): e0_2 {
        val realChain = chain as g_2
        val builder = z_2.a_2(realChain.e)
        builder.a("Authorization", "KakaoAK $appKey")
        return realChain.a(builder.b())
    }
}
