/*
 * Chooses c's result case by case, and the first match wins: null for String, set values for enums
 * and for Date or Map types that carry a given annotation, and c3.l_2.d for everything else.
 */
package kakao.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date
import kotlin.jvm.internal.j_2

/*
 주어진 타입에 대한 적절한 변환기 결정
 */
class ResponseConverterFactory : nf.f_2.a_2() {
    override fun c(
        type: Type,
        annotations: Array<Annotation>,
    ): nf.f_2? = when {
        type == String::class.java -> null
        type is Class<*> && type.isEnum -> j_2.r
        type == Date::class.java &&
            annotations
                .filterIsInstance<lc.b_2>()
                .firstOrNull() != null -> o6.b_2.i

        // Only a raw Map matches here, so a parameterized HashMap goes to the else case.
        type is ParameterizedType && type.rawType == Map::class.java &&
            annotations
                .filterIsInstance<lc.e>()
                .firstOrNull() != null -> ac.d_2.n

        else -> c3.l_2.d
    }
}
