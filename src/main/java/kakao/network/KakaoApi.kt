package kakao.network

import we.x_2

object KakaoApi {

    // HTTP logging interceptor, created on first use
    val loggingInterceptor: Lazy<jf.b_2> = lazy {
        jf.b_2(KakaoHttpLogger()).apply {
            b = 3
        }
    }

    /**
     * Built once on first access, so the base url and key read from kc.a_2 then are kept for good.
     */
    val AppKey: nf.b0_2 by lazy {
        val builder = x_2.a_2()
        builder.a(KakaoContextInterceptor())
        builder.a(AppKeyInterceptor())
        builder.a(loggingInterceptor.value)
        buildRetrofit("https://" + kc.a_2.b.kapi, builder)
    }

    // Builds a Retrofit instance for the given base url
    fun buildRetrofit(url: String, builder: x_2.a_2): nf.b0_2 {
        return nf.b0_2.b_2().apply {
            a(url)
            d.add(ResponseConverterFactory())
            d.add(of.a_2.d(mc.e.a))
            b = x_2(builder)
        }.b()
    }
}
