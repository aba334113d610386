/*
 * Computes one fixed set of color viewing parameters in the companion initializer and exposes it
 * as STANDARD_CONDITIONS, while the class itself only stores values. Each step feeds the next: a
 * product of j_2.d and j_2.f, a clamped adaptation degree, per-channel scalers, a luminance
 * factor, background terms from j_2.z(), and finally an achromatic response.
 */
package app.util

import kotlin.jvm.internal.j_2

class ColorViewingConditions(
    val backgroundYRatio: Float,
    val achromaticResponse: Float,
    val backgroundLightness: Float,
    val chromaticInducedN: Float,
    val chromaticInducedNbb: Float,
    val chromaticInducedNcb: Float,
    val rgbScalers: FloatArray,
    val chromaticInducedFL: Float,
    val surroundExpFactor: Float,
    val cbrtSurroundFactor: Float,
) {
    companion object {
        // Adapting luminance: 200/π times the background Y, divided by 100
        val STANDARD_CONDITIONS: ColorViewingConditions = (j_2.z() * 63.66197723675813 / 100.0).toFloat().let { L: Float ->
            val computeRgb = j_2.d
            val whitePointrgb = j_2.f
            val xyz0 = whitePointrgb[0] * computeRgb[0][0] + whitePointrgb[1] * computeRgb[0][1] + whitePointrgb[2] * computeRgb[0][2]
            val xyz1 = whitePointrgb[0] * computeRgb[1][0] + whitePointrgb[1] * computeRgb[1][1] + whitePointrgb[2] * computeRgb[1][2]
            val xyz2 = whitePointrgb[0] * computeRgb[2][0] + whitePointrgb[1] * computeRgb[2][1] + whitePointrgb[2] * computeRgb[2][2]

            val surround = 1.0f
            val surroundOffset: Float
            val surroundBase: Float
            // surround is fixed at 1.0, so this branch is taken and surroundFactor comes to about
            // 0.69.
            if (surround >= 0.9) {
                surroundOffset = 0.100000046f
                surroundBase = 0.59f
            } else {
                surroundOffset = 0.12999998f
                surroundBase = 0.525f
            }
            val surroundFactor = surroundOffset + surroundBase
            // This is the adaptation degree, clamped to 0..1 below. For L = 50 the exponent is -1
            // and exp gives 0.368, so the result is about 0.898.
            var pow = 1.0f - 1.0f / 3.6f * Math.exp(((-L - 42.0f) / 92.0f).toDouble()).toFloat()
            if (pow > 1.0) {
                pow = 1.0f
            } else if (pow < 0.0) {
                pow = 0.0f
            }

            val dClamped = pow
            // Each scaler blends 100/xyz with 1 by the clamped degree. At a degree of 1 the scaler
            // is 100/xyz, and at 0 it is 1.
            val rgbScalers = floatArrayOf(100.0f / xyz0 * pow + 1.0f - dClamped, 100.0f / xyz1 * pow + 1.0f - dClamped, 100.0f / xyz2 * pow + 1.0f - dClamped)
            val k = 1.0f / (5.0f * L + 1.0f)
            val k4 = k * k * k * k
            val k4F = 1.0f - k4
            // For L = 50, k is about 0.004, so k4 is negligible and fl is about 0.1 × cbrt(250) ≈
            // 0.63. For L = 0, k4 is 1 and k4F is 0, so fl is 0.
            val fl = k4 * L + 0.1f * k4F * k4F * Math.cbrt(L * 5.0).toFloat()

            val n = j_2.z() / whitePointrgb[1]
            val z = 1.48f + Math.sqrt(n.toDouble()).toFloat()
            // For n = 0.2, z ≈ 1.93 and nbb ≈ 1.0.
            val nbb = 0.725f / Math.pow(n.toDouble(), 0.2).toFloat()

            val xyzValues = floatArrayOf(xyz0, xyz1, xyz2)
            val rgbRealAdapt = FloatArray(3)
            for (i in 0..2) {
                // When fl is 0, every value here is 0 and so is a. A negative product makes
                // Math.pow return NaN, which then carries into a.
                rgbRealAdapt[i] = Math.pow(rgbScalers[i] * fl * xyzValues[i] / 100.0, 0.42).toFloat()
            }
            val a = (400.0f * rgbRealAdapt[2] / (rgbRealAdapt[2] + 27.13f) * 0.05f +
                (rgbRealAdapt[0] * 400.0f / (rgbRealAdapt[0] + 27.13f) * 2.0f +
                    rgbRealAdapt[1] * 400.0f / (rgbRealAdapt[1] + 27.13f))) * nbb

            // Arguments map by position: nbb fills both backgroundLightness and chromaticInducedN,
            // surroundFactor goes to chromaticInducedNbb, fl^0.25 goes to surroundExpFactor, and z
            // goes to cbrtSurroundFactor. Swapping two Float arguments would still compile.
            ColorViewingConditions(
                n, a, nbb, nbb, surroundFactor, surround, rgbScalers,
                fl, Math.pow(fl.toDouble(), 0.25).toFloat(), z,
            )
        }
    }
}
