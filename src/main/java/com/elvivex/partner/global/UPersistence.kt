package com.elvivex.partner.global

import android.content.Context
import android.content.SharedPreferences

/**
 * The two preference stores: [app] caches configuration (translations, settings, cities...),
 * [user] holds what belongs to the signed-in user, so logging out clears only that one.
 */
object UPersistence {

    lateinit var app: Store
        private set
    lateinit var user: Store
        private set

    /**
     * Must run before any store is read (App.onCreate).
     */
    fun init(context: Context) {
        app = Store(context.getSharedPreferences("app", Context.MODE_PRIVATE))
        user = Store(context.getSharedPreferences("user", Context.MODE_PRIVATE))
    }

    /**
     * put* writes in the background (apply), commit* writes before returning.
     */
    class Store(private val prefs: SharedPreferences) {

        fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

        fun getStringOrNull(key: String): String? = prefs.getString(key, null)

        fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

        fun contains(key: String): Boolean = prefs.contains(key)

        fun putString(key: String, value: String?) {
            prefs.edit().putString(key, value).apply()
        }

        fun commitString(key: String, value: String?) {
            prefs.edit().putString(key, value).commit()
        }

        fun commitLong(key: String, value: Long) {
            prefs.edit().putLong(key, value).commit()
        }

        fun commitRemoveKeyValuePair(key: String) {
            prefs.edit().remove(key).commit()
        }

        fun clearAll() {
            prefs.edit().clear().commit()
        }
    }
}
