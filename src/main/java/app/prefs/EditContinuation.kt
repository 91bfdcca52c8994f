/*
 * Makes a mutable copy of the given Preferences, lets the suspend transform edit that copy, and
 * returns it.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * 复制一份可变的 Preferences 交给 transform 修改，并返回修改后的结果
 */
internal suspend fun edit(prefs: Preferences, transform: suspend (MutablePreferences) -> Unit): Preferences {
    val mutablePreferences = prefs.toMutablePreferences()
    transform(mutablePreferences)
    return mutablePreferences
}
