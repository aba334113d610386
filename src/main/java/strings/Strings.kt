package strings

/**
 * Replaces each pair's first text with its second, in the order given; e.g. stripping "-", ":" and
 * " " from "2024-05-01 12:30" gives "202405011230".
 */
fun String.replaceAll(vararg pairs: Pair<String, String>): String {
    var result = this
    for (pair in pairs) {
        // Pairs apply in order, each to the result of the last. ("a","b") then ("b","c") turns "a"
        // into "c".
        result = result.replace(pair.first, pair.second)
    }
    return result
}
