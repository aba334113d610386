/*
 * Phone helpers on libphonenumber: a list of every Locale ISO country with its English name and
 * calling code, and a formatter that guesses the user's region from the default locale, then the
 * configuration locale, then telephony, and rewrites a number in national format.
 */
package app.util2

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object PhoneUtils {
    fun getIsoCountries(): ArrayList<Triple<String, String, String>> {
        val list = ArrayList<Triple<String, String, String>>()
        for (iso in Locale.getISOCountries()) {
            val locale = Locale("en", iso)
            // libphonenumber gives 0 for regions without a known calling code, so those entries
            // carry "0".
            val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.country)
            val model = Triple(locale.country, locale.getDisplayCountry(Locale("en")), code.toString())
            list.add(model)
        }
        return list
    }

    fun formatPhoneNumber(context: Context, phoneNumber: String): String {
        var userCountry: String? = Locale.getDefault().country
        if (userCountry.isNullOrEmpty()) {
            userCountry = context.resources.configuration.locales[0].country
            if (userCountry.isNullOrEmpty()) {
                try {
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val simCountryIso = tm.simCountryIso
                    userCountry = when {
                        simCountryIso != null && simCountryIso.length == 2 -> simCountryIso
                        // CDMA phones skip the network ISO, leaving the region null.
                        tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA -> null
                        else -> {
                            val networkCountryIso = tm.getNetworkCountryIso()
                            if (networkCountryIso != null && networkCountryIso.length == 2) networkCountryIso else null
                        }
                    }
                } catch (e: Exception) {
                    userCountry = null
                }
            }
        }

        var phoneNumberE164 = phoneNumber
        try {
            val pUtil = PhoneNumberUtil.getInstance()
            // With a null region only numbers starting with '+' parse; "+1 650 253 0000" becomes
            // "(650) 253-0000", and any failure returns the input unchanged.
            val parsedNumber = pUtil.parse(userCountry, phoneNumber)
            phoneNumberE164 = pUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return phoneNumberE164
    }
}
