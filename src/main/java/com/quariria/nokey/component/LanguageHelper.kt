/*
 * Reads the language preference stored under "Language_Setting" in XConfig as language_country. It
 * maps that preference to one of three locales: simplified Chinese, ar_AE or US English. The
 * stored value is parsed again on every read. updatePreferLanguage writes back the standard string
 * for whichever of the three a locale maps to.
 */
package com.quariria.nokey.component

import com.quariria.nokey.architecture.cache.XConfig
import java.util.Locale

object LanguageHelper {
    private fun getPreferLanguage(): Locale {
        val language: CharSequence = XConfig.getString("Language_Setting", "")
        // Both parts around the underscore must be non-empty, or the system default locale is
        // used. For example, "en_US" gives Locale("en","US"), but "en" or "_US" falls through to
        // the default.
        if (language.isNotEmpty() && language.contains("_")) {
            val list = language.split("_")
            val item0 = list.firstOrNull()
            val item1 = list.getOrNull(1)
            if (!item0.isNullOrEmpty() && !item1.isNullOrEmpty()) {
                return Locale(item0, item1)
            }
        }
        return Locale.getDefault() ?: Locale.SIMPLIFIED_CHINESE
    }

    private fun isArabic(locale: Locale?) = "AR".equals(locale?.language, true)

    private fun isChinese(locale: Locale?) = locale?.language == Locale.SIMPLIFIED_CHINESE.language

    val arabic = Locale("ar", "AE")

    fun getPreferCountryShortName(): String {
        // The system locale's country takes priority. The stored preference is used only when the
        // default country is empty.
        val defaultCountry = Locale.getDefault().country
        if (!defaultCountry.isNullOrEmpty()) {
            return defaultCountry
        }
        val preferCountry = getPreferLanguage().country
        return if (!preferCountry.isNullOrEmpty()) {
            preferCountry
        } else {
            Locale.SIMPLIFIED_CHINESE.country
        }
    }

    fun getPreferLanguageCode(): String {
        return getPreferLocale().language
    }

    fun getPreferLocale(): Locale {
        return if (isPreferChinese()) {
            Locale.SIMPLIFIED_CHINESE
        } else if (isPreferArabic()) {
            arabic
        } else {
            Locale.US
        }
    }

    fun isPreferArabic() = isArabic(getPreferLanguage())

    fun isPreferChinese() = isChinese(getPreferLanguage())

    fun updatePreferLanguage(locale: Locale) {
        XConfig.saveValue(
            "Language_Setting", if (isChinese(locale)) {
                Locale.SIMPLIFIED_CHINESE.language + "_" + Locale.SIMPLIFIED_CHINESE.country
            } else if (isArabic(locale)) {
                "${arabic.language}_${arabic.country}"
            } else {
                "${Locale.US.language}_${Locale.US.country}"
            }
        )
    }
}
