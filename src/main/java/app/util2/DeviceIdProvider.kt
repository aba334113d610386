/*
 * Returns a device id as UUID text, cached in AppPrefs under "deviceidx86" so later calls return
 * the stored value. The first call derives a name-based UUID from ANDROID_ID, or from the
 * telephony device id, or falls back to a random UUID, and stores it.
 */
package app.util2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

object DeviceIdProvider {
    fun getDeviceId2(context: Context): String {
        val prefs = AppPrefs.accessor
        val storedId = prefs.getString("deviceidx86", "")
        val uuid: UUID? = if (storedId != "") {
            // Malformed stored text makes fromString throw.
            UUID.fromString(storedId)
        } else {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val candidate = try {
                if (androidId != "9774d56d682e549c") {
                    val charset = Charset.forName("utf8")
                    // nameUUIDFromBytes is deterministic, so the same ANDROID_ID gives the same
                    // UUID even after the stored value is cleared.
                    UUID.nameUUIDFromBytes(androidId.toByteArray(charset))
                } else {
                    // For this ANDROID_ID the telephony device id is used instead
                    val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    // Without READ_PHONE_STATE or a telephony id the UUID is random, so it
                    // survives only through the stored preference.
                    if (!granted) UUID.randomUUID() else {
                        val phoneIdentifier = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
                        if (phoneIdentifier != null) {
                            val charset = Charset.forName("utf8")
                            UUID.nameUUIDFromBytes(phoneIdentifier.toByteArray(charset))
                        } else {
                            UUID.randomUUID()
                        }
                    }
                }
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
            prefs.putString("deviceidx86", candidate.toString())
            candidate
        }
        return uuid.toString()
    }
}
