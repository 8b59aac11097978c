package extensions

import android.content.Context

/**
 * The prefix of a preference key kept once per app version: the version name, so a flag stored under it (the
 * interest picker's hasShowOnInterest) is unset again after an update.
 */
fun prefKeyPrefix(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
