package photo.enhancer.data.repositories

import android.content.SharedPreferences

/**
 * The app's own settings, kept in its SharedPreferences.
 */
class LocalRepository(val preferences: SharedPreferences)
