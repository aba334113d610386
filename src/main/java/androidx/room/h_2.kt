/*
 * Holds stateless static helpers and an f_2 implementation, with no shared state and no required
 * call order. The helpers map small integer codes and one-letter names to other codes or label
 * strings. Other helpers fetch list or map entries with non-null assertions and build strings. The
 * instance method c ignores its container argument and returns a ScheduledExecutorService.
 */
package androidx.room

import app.util2.DateUtils2
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.ui.tab.common.MatchPredictView
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.objects.ObjxBet
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.Date
import java.util.concurrent.ScheduledExecutorService
import ja.f_2
import ja.v_2
import kotlin.jvm.internal.Intrinsics

class h_2 : f_2 {
    companion object {
        @JvmStatic
        fun mapLevelToCode(level: Int): Int = when (level) {
            1 -> 1
            2 -> 0
            3 -> 3
            4 -> 2
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun mapSmallToCode(size: Int): Int = when (size) {
            // Only 1 and 2 are accepted, each mapping to itself; any other size throws
            // NullPointerException.
            1 -> 1
            2 -> 2
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun computeDoubledSize(value: Int, denominator: Int, addend: Int): Int {
            // Integer division truncates, and a zero denominator throws ArithmeticException. For
            // example, 7, 2, 1 gives 3 + 3 + 1 = 7.
            val quotient = value / denominator
            return quotient + quotient + addend
        }

        @JvmStatic
        fun getMatchAt(game: JSLeagueGame, index: Int): Any? {
            // Throws NullPointerException when matches is null and IndexOutOfBoundsException when
            // index is outside the list.
            return game.matches!![index]
        }

        @JvmStatic
        fun getLeagueAt(nation: JSLeagueListRes.JSNation, index: Int): Any? {
            return nation.leagues!![index]
        }

        @JvmStatic
        fun getStringValueFor(context: MatchPredictView, i: Int, map: Map<String, Any>): Any {
            // The key is the resource string for id i. A key missing from the map, or mapped to
            // null, throws NullPointerException.
            return map[context.context.getString(i)]!!
        }

        @JvmStatic
        fun getBetAt(view: ObjxBet, position: Int): Any? = view.objx.bet_list[position]

        @JvmStatic
        fun concatWithInt(prefix: String, value: Int, suffix: String): String =
            prefix + value + suffix

        @JvmStatic
        fun concatThree(a: String, b: String, c: String): String = a + b + c

        @JvmStatic
        fun appendFormattedDate(append: Date, value: String, builder: StringBuilder): String {
            // Mutates the caller's builder by appending the text DateUtils2.Formatter.format
            // produces for the date and value. The returned string is the whole builder contents,
            // including anything already in it.
            builder.append(
                DateUtils2.Formatter.format(
                    append,
                    value
                )
            )
            return builder.toString()
        }

        @JvmStatic
        fun newBuilderWithChar(prefix: String, appendage: Char): StringBuilder =
            StringBuilder(prefix).append(appendage)

        @JvmStatic
        fun concatPair(prefix: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(suffix)

        @JvmStatic
        fun putAndCreateList(
            key: Int, target: HashMap<Int, ArrayList<String>>, valuesToPut: ArrayList<String>,
            capacity: Int, initialValue: String): ArrayList<String> {
            // Any list already under key is replaced. The list built next is only returned and is
            // not stored in target.
            target.put(key, valuesToPut)
            return ArrayList<String>(capacity).apply { add(initialValue) }
        }

        @JvmStatic
        fun checkParameterNotNull(valueToCheck: Int, variableName: String) {
            // Only zero throws; any other value returns with no effect.
            when (valueToCheck) {
                0 -> {
                    // The message comes from Intrinsics.i applied to the name, and Intrinsics.j
                    // receives the Intrinsics class name and the exception before it is thrown.
                    val exception = NullPointerException(Intrinsics.i(variableName))
                    Intrinsics.j(Intrinsics::class.java.name, exception)
                    throw exception
                }
            }
        }

        @JvmStatic
        fun throwNullValue(value: Any?) {
            // Throws whatever the argument is, null or not.
            throw NullPointerException()
        }

        @JvmStatic
        fun hashCombine(field_a: Int, counter_a: Int, counter_b: Int): Int {
            // Int.hashCode() is the value itself, so 3, 4, 5 gives (3 + 4) * 5 = 35. Overflow
            // wraps silently.
            return (field_a.hashCode() + counter_a) * counter_b
        }

        @JvmStatic
        fun varianceName(value: Int): String {
            // Unknown values yield the four-character string "null", not a null reference.
            return when (value) {
                1 -> "INVARIANT"
                2 -> "IN"
                3 -> "OUT"
                else -> "null"
            }
        }

        @JvmStatic
        fun phoneErrorName(param: Int): String {
            // Unknown values yield the string "null" rather than a null reference.
            return when(param) {
                1 -> "INVALID_COUNTRY_CODE"
                2 -> "NOT_A_NUMBER"
                3 -> "TOO_SHORT_AFTER_IDD"
                4 -> "TOO_SHORT_NSN"
                5 -> "TOO_LONG"
                else -> "null"
            }
        }

        @JvmStatic
        fun parseErrorCorrectionLevel(value: String?): Int {
            // A null name throws NullPointerException. Any other string, including lowercase
            // letters such as "l", falls to the IllegalArgumentException branch because matching
            // is case-sensitive.
            if (value == null) {
                throw NullPointerException("Name is null")
            }
            when (value) {
                "L" -> {
                    return 1
                }
                "M" -> {
                    return 2
                }
                "Q" -> {
                    return 3
                }
                "H" -> {
                    return 4
                }
                else -> {
                    throw IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.$value")
                }
            }
        }
    }

    override fun c(container: v_2): Any {
        // Performs an unchecked cast, so a value of another type throws ClassCastException.
        return ExecutorsRegistrar.b.get() as ScheduledExecutorService
    }
}
