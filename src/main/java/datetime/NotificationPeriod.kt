package datetime

import java.util.Calendar

/** How many days back the notification list goes. */
const val NOTIFICATION_DAYS = 30

/**
 * Moves the calendar back to the start of the period the notification list shows.
 */
fun Calendar.applyNotificationPeriod() {
    add(Calendar.DAY_OF_YEAR, -NOTIFICATION_DAYS)
}
