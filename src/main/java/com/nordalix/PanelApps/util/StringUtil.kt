/*
 * String extensions that check e-mail addresses and names, reformat dates and rewrite a URL's last
 * character. Because they are members, they need a StringUtil receiver in scope.
 */
package com.nordalix.PanelApps.util

import android.text.TextUtils
import android.util.Patterns
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Regex

class StringUtil {

        fun String.isEmailValid(): Boolean {
            return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this)
                .matches()
        }

        /**
         * Text that cannot be parsed gives today's date, because the exception is swallowed and
         * date keeps its initial value. The lenient default parser also rolls over, so
         * "32/01/2020" becomes "2020-02-01".
         */
        fun String.dateToEng(): String {
            var date = Date()
            if (TextUtils.isEmpty(this)) {
                return ""
            }
            try {
                SimpleDateFormat(
                    "dd/MM/yyyy",
                    Locale.getDefault()
                ).parse(
                    this
                )?.let { date = it }
            } catch (e: Exception) {
            }

            return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date).toString()
        }

    /**
     * Once accents are stripped, only ASCII letters, underscore and space may remain. "José"
     * passes, but empty text, digits, hyphens or "ß" fail.
     */
    fun String.isName(): Boolean {
        val pattern = Regex("[^a-zA-Z_ ]")

         return this.count() != 0
                 &&
                !pattern.containsMatchIn(this.removeNonSpacingMarks())
        }

    /**
     * Replaces the last character with "5", so "abc4" becomes "abc5". On an empty string,
     * substring(0, -1) throws.
     */
    fun String.configureUrl() : String{
        var result = this.substring(0,this.lastIndex)
        result+="5"
        return result
    }

    // Plain-call forms of the extensions above, e.g. StringUtil().isEmailValid(email).
    @JvmName("isEmailValidOf") fun isEmailValid(text: String): Boolean = text.isEmailValid()
    @JvmName("dateToEngOf") fun dateToEng(text: String): String = text.dateToEng()
    @JvmName("isNameOf") fun isName(text: String): Boolean = text.isName()

    /**
     * NFD splits each accented letter into its base letter plus a combining mark (category Mn),
     * and removing the marks leaves the base letter.
     */
    private fun String.removeNonSpacingMarks() : String{
            val regex = Regex("\\p{Mn}+")
            return Normalizer.normalize(this, Normalizer.Form.NFD).replace(regex,"")

        }
}
