package filter

/**
 * Nicknames that may not be taken because they pass for the service's own staff; the check ignores
 * case and spaces.
 */
object NicknameFilter {
    private val blocked = listOf("admin", "administrator", "운영자", "관리자", "dallarex")

    fun isBlocked(nickname: String): Boolean {
        // Only plain spaces are removed; other whitespace stays.
        val name = nickname.replace(" ", "")
        // Matches anywhere and ignores case, so "SuperAdmin1" is blocked too.
        return blocked.any { name.contains(it, true) }
    }
}
