/*
 * Keeps the app's private SharedPreferences behind one shared AppPrefsStore accessor, which lazily
 * creates a single AppPrefs from AppContextHolder's current context, so that context must exist
 * before the first read or write. putEncrypted stores AES/CBC ciphertext as
 * base64(IV):base64(ciphertext), and decrypt reads that format back through the same accessor.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AppPrefs(
    context: Context,
) {
    val preferences: SharedPreferences =
        run {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_ACTIVITIES,
            )
            val packageName = packageInfo.packageName
            // The preferences file is named after the last segment of the package name
            val components = packageName.split(".")
            val name = components[components.size - 1]
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }

    companion object {
        /**
         * Volatile so threads that skip the lock in getInstance still see a fully built instance.
         */
        @Volatile
        private var instance: AppPrefs? = null
        val accessor = AppPrefsStore()
    }
    class AppPrefsStore {
        companion object {
            /**
             * Splits at the first ':' into IV and ciphertext; base64 never contains ':', so values
             * from putEncrypted split cleanly. Without a ':' the fixed IV is used and the whole
             * value is treated as ciphertext.
             */
            fun decrypt(key: String): String {
                val stored = accessor.getString(key, "")
                val separator = stored.indexOf(':')
                val iv = if (separator >= 0) {
                    IvParameterSpec(Base64.decode(stored.substring(0, separator), Base64.DEFAULT))
                } else {
                    IvParameterSpec("1234567812345678".toByteArray(Charsets.UTF_8))
                }
                val encoded = if (separator >= 0) stored.substring(separator + 1) else stored
                val skeySpec = SecretKeySpec("AES_KEY_16_BYTES".toByteArray(Charsets.UTF_8), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
                val original = cipher.doFinal(Base64.decode(encoded, Base64.DEFAULT))
                return String(original, Charsets.UTF_8)
            }
        }
        fun getString(key: String, defaultValue: String): String =
            getInstance().preferences.getString(key, defaultValue).toString()

        fun getInstance(): AppPrefs {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an AppPrefs; the !! throws if the holder's context is null.
            return instance?: synchronized(this) {
                instance?: AppPrefs(AppContextHolder.instance.current().context!!).also {
                    instance = it
                }
            }
        }
        fun putString(key: String, value: String) { getInstance().preferences.edit().putString(key, value).apply() }
        fun putEncrypted(key: String, value: String): Unit {
            // A fresh random 16-byte IV per call makes equal values encrypt differently; it is
            // saved ahead of the ciphertext so decrypt can reuse it.
            val ivBytes = ByteArray(16)
            SecureRandom().nextBytes(ivBytes)
            val iv = IvParameterSpec(ivBytes)
            val skeySpec = SecretKeySpec(("AES_KEY_16_BYTES").toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
            val encrypted: ByteArray = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            putString(key, Base64.encodeToString(ivBytes, Base64.NO_WRAP) + ":" + String(Base64.encode(encrypted, Base64.DEFAULT), Charsets.UTF_8))
        }
    }
}
