/*
 * In intercept, rebuilds realChain.e with a "KA" header from kaHeader, read anew on each call from
 * the ContextInfo captured at construction.
 */
package kakao.network

import bf.g_2
import com.kakao.sdk.common.model.ContextInfo
import we.e0_2
import we.u_2
import we.z_2

class KakaoContextInterceptor : u_2 {
    val contextInfo: ContextInfo = kc.a_2.a
    override fun intercept(chain: u_2.a_2): e0_2 {
        val realChain = chain as g_2
        val kaHeader = contextInfo.kaHeader
        val builder = z_2.a_2(realChain.e)
        builder.a("KA", kaHeader)
        return realChain.a(builder.b())
    }
}
