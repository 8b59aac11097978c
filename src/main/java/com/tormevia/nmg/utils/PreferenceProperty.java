/*
 * A Kotlin-style property delegate whose getValue and setValue branch on the kind fixed at
 * construction. For stored kinds, thisRef must be an AppPreferences: reads take the preference
 * named after the property, decode it with the Gson in target and fall back to the value field;
 * writes encode with the same Gson under the same name. For kind 9 nothing is saved: value holds
 * the current Boolean, and each set makes the adapter in target insert or remove the rows after
 * position 0 and rebind position 0. Kind alone decides which meaning value and target carry.
 */
package com.tormevia.nmg.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import androidx.recyclerview.widget.RecyclerView;
import com.tormevia.nmg.model.Options;
import com.tormevia.nmg.model.PushReminder;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import kotlin.reflect.KProperty;

/**
 * Property delegate whose behaviour depends on {@code kind}.
 * Kinds 0 to 8 store the value as JSON in {@link AppPreferences} under the property name
 * (0-2 Date, 3 PushReminder, 4 HashSet, 5-6 Boolean, 7 List, otherwise Options).
 * Kind 9 keeps a boolean in memory and updates a map-region adapter when it is set.
 */
public final class PreferenceProperty {
    /**
     * Fixed at construction; getValue and setValue send 0 to 8 to the preference methods and every
     * other kind to the in-memory branch, while toString singles out only 9.
     */
    public final int kind;
    /**
     * For stored kinds, the default returned when the preference is absent, empty or fails to
     * decode; for kind 9, the live Boolean. Only the in-memory branch of setValue reassigns it.
     */
    public Object value;
    /**
     * A Gson for kinds 0 to 8 and the map-region adapter for kind 9. Every method casts it by kind,
     * so target and kind must match.
     */
    public final Object target;

    /**
     * Builds kind 9 without a Gson; the Boolean must be non-null, since setValue unboxes the old
     * value on every change.
     */
    public PreferenceProperty(Boolean value, RecyclerView.Adapter<?> target) {
        kind = 9;
        this.target = target;
        this.value = value;
    }

    /**
     * Kinds 0 to 8 differ here only in the class handed to Gson; kind 8 has no case and uses the
     * default branch. The result is the decoded object, or value when nothing usable is stored.
     */
    public final Object getPreferenceValue(AppPreferences thisRef, KProperty<?> property) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // The key is the Kotlin property name, so renaming the property leaves earlier
                    // data under the old key unread.
                    String name = property.getName();
                    String string = thisRef.getPrefs().getString(name, null);
                    Object result = this.value;
                    // TextUtils.isEmpty covers both null (key absent or removed by a null set) and
                    // an empty string; either way the default in value is returned untouched.
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            // The Gson from the Serializable constructor parses dates in its
                            // yyyy-MM-dd'T'HH:mm:ss.SSSZ pattern, the same one setPreferenceValue
                            // writes them in.
                            result = ((Gson) target).fromJson(string, Date.class);
                        } catch (Exception e) {
                            // keep the default value
                        }
                    }
                    return result;
                }
            case 1:
                {
                    String name = property.getName();
                    String string = thisRef.getPrefs().getString(name, null);
                    Object result = this.value;
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            // Decodes exactly as kind 0; stored data for kinds 0, 1 and 2 is told
                            // apart only by the property name used as key.
                            result = ((Gson) target).fromJson(string, Date.class);
                        } catch (Exception e) {
                            // keep the default value
                        }
                    }
                    return result;
                }
            case 2:
                {
                    String name = property.getName();
                    String string = thisRef.getPrefs().getString(name, null);
                    Object result = this.value;
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            result = ((Gson) target).fromJson(string, Date.class);
                        } catch (Exception e) {
                            // keep the default value
                        }
                    }
                    return result;
                }
            case 3:
                {
                    String name = property.getName();
                    String string = thisRef.getPrefs().getString(name, null);
                    Object result = this.value;
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            // A JSON object decodes into a new PushReminder built by Gson; the
                            // default in value is used only when decoding is skipped or throws.
                            result = ((Gson) target).fromJson(string, PushReminder.class);
                        } catch (Exception e) {
                            // keep the default value
                        }
                    }
                    return result;
                }
            case 4:
                {
                    String name = property.getName();
                    String string = thisRef.getPrefs().getString(name, null);
                    Object result = this.value;
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            // With the raw HashSet class Gson chooses element types itself, so
                            // JSON numbers come back as Double and JSON objects as maps rather
                            // than the saved classes.
                            result = ((Gson) target).fromJson(string, HashSet.class);
                        } catch (Exception e) {
                            // keep the default value
                        }
                    }
                    return result;
                }
            case 5:
                {
                    String name = property.getName();
                    String string = thisRef.getPrefs().getString(name, null);
                    Object result = this.value;
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            // Example: setting true stores the text true, and reading it back
                            // decodes to Boolean.TRUE.
                            result = ((Gson) target).fromJson(string, Boolean.class);
                        } catch (Exception e) {
                            // keep the default value
                        }
                    }
                    return result;
                }
            case 6:
                {
                    String name = property.getName();
                    String string = thisRef.getPrefs().getString(name, null);
                    Object result = this.value;
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            // Same decode as kind 5, reading its own key.
                            result = ((Gson) target).fromJson(string, Boolean.class);
                        } catch (Exception e) {
                            // keep the default value
                        }
                    }
                    return result;
                }
            case 7:
                {
                    String name = property.getName();
                    String string = thisRef.getPrefs().getString(name, null);
                    Object result = this.value;
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            // Raw List decoding produces an ArrayList whose elements follow the
                            // same Gson defaults as the HashSet case.
                            result = ((Gson) target).fromJson(string, List.class);
                        } catch (Exception e) {
                            // keep the default value
                        }
                    }
                    return result;
                }
            default:
                {
                    String name = property.getName();
                    String string = thisRef.getPrefs().getString(name, null);
                    Object result = this.value;
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            // Only kind 8 reaches this branch, since getValue calls this method
                            // just for kinds 0 to 8.
                            result = ((Gson) target).fromJson(string, Options.class);
                        } catch (Exception e) {
                            // keep the default value
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * For kinds 0 to 8 thisRef is cast to AppPreferences, throwing ClassCastException for any
     * other owner; all other kinds return value and ignore thisRef and property.
     */
    public final Object getValue(Object thisRef, KProperty<?> property) {
        switch (kind) {
            case 0:
                return getPreferenceValue((AppPreferences) thisRef, property);
            case 1:
                return getPreferenceValue((AppPreferences) thisRef, property);
            case 2:
                return getPreferenceValue((AppPreferences) thisRef, property);
            case 3:
                return getPreferenceValue((AppPreferences) thisRef, property);
            case 4:
                return getPreferenceValue((AppPreferences) thisRef, property);
            case 5:
                return getPreferenceValue((AppPreferences) thisRef, property);
            case 6:
                return getPreferenceValue((AppPreferences) thisRef, property);
            case 7:
                return getPreferenceValue((AppPreferences) thisRef, property);
            case 8:
                return getPreferenceValue((AppPreferences) thisRef, property);
            default:
                return value;
        }
    }

    /**
     * Every branch is identical: the value is turned into JSON by the Gson in target and saved
     * under the property name. apply() updates the in-memory preferences at once and writes to
     * disk in the background, so an immediate getValue already sees the new value.
     */
    public final void setPreferenceValue(AppPreferences thisRef, KProperty<?> property, Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SharedPreferences preferences = thisRef.getPrefs();
                    // putString with a null value removes the key, so the next read finds nothing
                    // and returns the default in value.
                    if (value == null) {
                        preferences.edit().putString(property.getName(), null).apply();
                    } else {
                        // For a Date kind the saved text is a JSON string in the
                        // yyyy-MM-dd'T'HH:mm:ss.SSSZ pattern set on this Gson.
                        preferences.edit().putString(property.getName(), ((Gson) target).toJson(value)).apply();
                    }
                    return;
                }
            case 1:
                {
                    SharedPreferences preferences = thisRef.getPrefs();
                    if (value == null) {
                        preferences.edit().putString(property.getName(), null).apply();
                    } else {
                        preferences.edit().putString(property.getName(), ((Gson) target).toJson(value)).apply();
                    }
                    return;
                }
            case 2:
                {
                    SharedPreferences preferences = thisRef.getPrefs();
                    if (value == null) {
                        preferences.edit().putString(property.getName(), null).apply();
                    } else {
                        preferences.edit().putString(property.getName(), ((Gson) target).toJson(value)).apply();
                    }
                    return;
                }
            case 3:
                {
                    SharedPreferences preferences = thisRef.getPrefs();
                    if (value == null) {
                        preferences.edit().putString(property.getName(), null).apply();
                    } else {
                        // Gson writes the PushReminder's fields as a JSON object, which the read
                        // path turns back into a PushReminder.
                        preferences.edit().putString(property.getName(), ((Gson) target).toJson(value)).apply();
                    }
                    return;
                }
            case 4:
                {
                    SharedPreferences preferences = thisRef.getPrefs();
                    if (value == null) {
                        preferences.edit().putString(property.getName(), null).apply();
                    } else {
                        // A HashSet is written as a JSON array, in the set's iteration order.
                        preferences.edit().putString(property.getName(), ((Gson) target).toJson(value)).apply();
                    }
                    return;
                }
            case 5:
                {
                    SharedPreferences preferences = thisRef.getPrefs();
                    if (value == null) {
                        preferences.edit().putString(property.getName(), null).apply();
                    } else {
                        // A Boolean is written as bare true or false.
                        preferences.edit().putString(property.getName(), ((Gson) target).toJson(value)).apply();
                    }
                    return;
                }
            case 6:
                {
                    SharedPreferences preferences = thisRef.getPrefs();
                    if (value == null) {
                        preferences.edit().putString(property.getName(), null).apply();
                    } else {
                        preferences.edit().putString(property.getName(), ((Gson) target).toJson(value)).apply();
                    }
                    return;
                }
            case 7:
                {
                    SharedPreferences preferences = thisRef.getPrefs();
                    if (value == null) {
                        preferences.edit().putString(property.getName(), null).apply();
                    } else {
                        // A List is written as a JSON array in list order.
                        preferences.edit().putString(property.getName(), ((Gson) target).toJson(value)).apply();
                    }
                    return;
                }
            default:
                {
                    SharedPreferences preferences = thisRef.getPrefs();
                    if (value == null) {
                        preferences.edit().putString(property.getName(), null).apply();
                    } else {
                        // Only kind 8 reaches this branch from setValue, and its Options value is
                        // written like the others.
                        preferences.edit().putString(property.getName(), ((Gson) target).toJson(value)).apply();
                    }
                    return;
                }
        }
    }

    /**
     * Parameters run thisRef, value, property. Kinds 0 to 8 cast thisRef to AppPreferences and
     * persist; every other kind runs the in-memory branch, which needs target to be a
     * RecyclerView.Adapter.
     */
    public final void setValue(Object thisRef, Object value, KProperty<?> property) {
        switch (kind) {
            case 0:
                setPreferenceValue((AppPreferences) thisRef, property, value);
                return;
            case 1:
                setPreferenceValue((AppPreferences) thisRef, property, value);
                return;
            case 2:
                setPreferenceValue((AppPreferences) thisRef, property, value);
                return;
            case 3:
                setPreferenceValue((AppPreferences) thisRef, property, value);
                return;
            case 4:
                setPreferenceValue((AppPreferences) thisRef, property, value);
                return;
            case 5:
                setPreferenceValue((AppPreferences) thisRef, property, value);
                return;
            case 6:
                setPreferenceValue((AppPreferences) thisRef, property, value);
                return;
            case 7:
                setPreferenceValue((AppPreferences) thisRef, property, value);
                return;
            case 8:
                setPreferenceValue((AppPreferences) thisRef, property, value);
                return;
            default:
                {
                    Object oldValue = this.value;
                    // The region rows shown before the change: all of them when it was expanded.
                    int shownRegions = ((RecyclerView.Adapter<?>) this.target).getItemCount() - 1;
                    this.value = value;
                    // value must be a non-null Boolean, or this unboxing throws after value has
                    // already been replaced.
                    boolean booleanValue = (Boolean) value;
                    ((Boolean) oldValue).booleanValue();
                    Object target = this.target;
                    // Show or hide the region rows below the header row
                    if (booleanValue) {
                        RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) target;
                        // Counts after the change: if the adapter now reports 6 items, header plus
                        // 5 regions, rows 1 to 5 are announced as inserted.
                        adapter.notifyItemRangeInserted(1, adapter.getItemCount() - 1);
                        // Position 0 is rebound in both directions; only the rows after it are
                        // inserted or removed.
                        adapter.notifyItemChanged(0);
                    } else {
                        RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) target;
                        // Counts from before the change: 6 items then gives shownRegions 5, so
                        // rows 1 to 5 are announced as removed.
                        adapter.notifyItemRangeRemoved(1, shownRegions);
                        adapter.notifyItemChanged(0);
                    }
                    return;
                }
        }
    }

    public final String describe() {
        // Text toString gives for kind 9, showing only the current Boolean.
        return "ObservableProperty(value=" + value + ")";
    }

    @Override
    public final String toString() {
        // Kind 9 shows its value; every other kind falls back to Object.toString.
        switch (kind) {
            case 9:
                return describe();
            default:
                return super.toString();
        }
    }

    /**
     * kind must be 0 to 8 here. Every kind gets a Gson target, and setValue for kind 9 casts the
     * target to an adapter.
     */
    public PreferenceProperty(Serializable value, int kind) {
        // Each branch stores value as the default and builds its own Gson, so no two properties
        // share a Gson instance.
        this.kind = kind;
        switch (kind) {
            case 1:
                this.value = value;
                // Z writes the zone as a numeric offset such as +0800, so saved dates keep their
                // offset and parse back to the same instant.
                target = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
                return;
            case 2:
                this.value = value;
                target = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
                return;
            case 3:
                this.value = value;
                target = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
                return;
            case 4:
                this.value = value;
                target = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
                return;
            case 5:
                this.value = value;
                target = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
                return;
            case 6:
                this.value = value;
                target = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
                return;
            case 7:
                this.value = value;
                target = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
                return;
            case 8:
                this.value = value;
                target = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
                return;
            default:
                // Kind 0 has no case of its own and is built here.
                this.value = value;
                target = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
                return;
        }
    }
}
