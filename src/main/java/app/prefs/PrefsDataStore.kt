package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * 包一层，更新完成后冻结结果，防止再被修改
 */
class PrefsDataStore(private val delegate: DataStore<Preferences>) : DataStore<Preferences> {
    override val data: Flow<Preferences>
        get() = delegate.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return delegate.updateData {
            // Assumes transform returns a MutablePreferences, or the cast throws; the frozen copy
            // blocks changes to the stored result.
            transform(it).run {
                (this as MutablePreferences).toPreferences()
            }
        }
    }
}
