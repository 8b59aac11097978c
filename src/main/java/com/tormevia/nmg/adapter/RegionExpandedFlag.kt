package com.tormevia.nmg.adapter

import com.tormevia.nmg.utils.PreferenceProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A region section's expanded flag: PreferenceProperty's in-memory kind (which updates the adapter) as a typed delegate. */
operator fun PreferenceProperty.provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, Boolean> {
    val flag = this
    return object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = flag.getValue(thisRef, property) as Boolean
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = flag.setValue(thisRef, value, property)
    }
}
