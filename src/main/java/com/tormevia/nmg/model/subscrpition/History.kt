/*
 * Subscription history record whose purchase and expiry dates are reformatted for display, using
 * two formatters that every instance shares.
 */
package com.tormevia.nmg.model.subscrpition

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Locale

data class History(
    val environment: String?,
    val expires_date: String?,
    val id: Int?,
    val is_apple: Int?,
    val payment_state: String?,
    val period: Any?,
    val product_id: String,
    val product_name: String?,
    val promo_code: String?,
    val purchase_date: String?
) {
    /**
     * Parses a year-month-day string and returns it as day/month/year, giving an empty string for
     * null, empty or unparseable input.
     */
    fun getExpiredDataStr() : String{
        if (TextUtils.isEmpty(expires_date)) {
            return ""
        }
        return try {
            df.format(parseDF.parse(expires_date))
        } catch (e: Exception) {
            ""
        }
    }

    fun getPurchaseDataStr() : String{
        if (TextUtils.isEmpty(purchase_date)) {
            return ""
        }
        return try {
            df.format(parseDF.parse(purchase_date))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A record is a trial only when payment_state is exactly the string "2", so null counts as not
     * a trial.
     */
    fun isTrial(): Boolean {
        return payment_state == "2"
    }

    companion object {
        private val df = SimpleDateFormat("dd/MM/yyyy", Locale.US)

        private val parseDF = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
