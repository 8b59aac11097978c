/*
 * Backs AppPreferences properties with SharedPreferences, one delegate class for each primitive
 * type plus one for JSON. Each getter passes the delegate's default, so a key that was never
 * written reads as that default. Each setter writes through edit().apply(), which saves to disk in
 * the background while the next read already sees the new value. JSON values go through
 * PreferenceProperty, and the JsonPreference factory picks its kind from the declared type.
 */
package com.tormevia.nmg.utils

import java.io.Serializable
import java.util.Date
import java.util.HashSet
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.typeOf
import com.tormevia.nmg.model.Options
import com.tormevia.nmg.model.PushReminder

/*
 * The property delegates of AppPreferences. Each keeps its value in the "nmg_share" preferences
 * under the property's name.
 */

class StringPreference(private val default: String?) : ReadWriteProperty<AppPreferences, String?> {
    override fun getValue(thisRef: AppPreferences, property: KProperty<*>): String? =
        thisRef.prefs.getString(property.name, default)

    override fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: String?) {
        // The key is the property's name, so renaming a property leaves values saved under the old
        // name unread.
        thisRef.prefs.edit().putString(property.name, value).apply()
    }
}

class BooleanPreference(private val default: Boolean) : ReadWriteProperty<AppPreferences, Boolean> {
    override fun getValue(thisRef: AppPreferences, property: KProperty<*>): Boolean =
        thisRef.prefs.getBoolean(property.name, default)

    override fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: Boolean) {
        thisRef.prefs.edit().putBoolean(property.name, value).apply()
    }
}

class IntPreference(private val default: Int = 0) : ReadWriteProperty<AppPreferences, Int> {
    override fun getValue(thisRef: AppPreferences, property: KProperty<*>): Int =
        thisRef.prefs.getInt(property.name, default)

    override fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: Int) {
        thisRef.prefs.edit().putInt(property.name, value).apply()
    }
}

class LongPreference(private val default: Long = 0L) : ReadWriteProperty<AppPreferences, Long> {
    override fun getValue(thisRef: AppPreferences, property: KProperty<*>): Long =
        thisRef.prefs.getLong(property.name, default)

    override fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: Long) {
        thisRef.prefs.edit().putLong(property.name, value).apply()
    }
}

/**
 * A value kept as JSON. PreferenceProperty does the reading and writing; its kind picks the class
 * the JSON is read back as.
 */
class JsonPreference<T>(private val property: PreferenceProperty) : ReadWriteProperty<AppPreferences, T> {
    /**
     * T is erased, so this cast checks nothing here; a stored value of the wrong class fails only
     * where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: AppPreferences, property: KProperty<*>): T =
        this.property.getValue(thisRef, property) as T

    override fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: T) {
        this.property.setValue(thisRef, value, property)
    }
}

inline fun <reified T> JsonPreference(default: T): JsonPreference<T> {
    // The classifier drops type arguments, so List<String> and List<Int> both give kind 7. For
    // example, JsonPreference(Date()) gives kind 0, while a String default throws.
    val kind = when (typeOf<T>().classifier) {
        Date::class -> 0
        PushReminder::class -> 3
        HashSet::class -> 4
        Boolean::class -> 5
        List::class -> 7
        Options::class -> 8
        else -> throw IllegalArgumentException("No JSON preference for ${typeOf<T>()}")
    }
    // A non-null default that is not Serializable fails this cast with a ClassCastException.
    return JsonPreference(PreferenceProperty(default as Serializable?, kind))
}
