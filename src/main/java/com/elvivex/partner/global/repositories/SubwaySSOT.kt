/*
 * Keeps an in-memory list of Subway entries mirrored to app persistence under "subways". manage
 * first reloads the stored list, then upserts each incoming entry by id, and saves the list and
 * the timestamp. getSubwayForId searches the list that manage filled.
 */
package com.elvivex.partner.global.repositories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvivex.partner.global.UPersistence
import com.elvivex.partner.networking.models.configs.Subway
import com.elvivex.partner.networking.models.configs.SubwaysResponse

object SubwaySSOT {

    val _subways: ArrayList<Subway> = arrayListOf()

    private const val KEY_TIMESTAMP = "subways_timestamp"

    fun manage(subways: SubwaysResponse?) {
        val subwaysJson = UPersistence.app.getString("subways", "")
        val typeToken = object : TypeToken<ArrayList<Subway>>() {}.type
        _subways.clear()
        _subways.addAll(
            if (subwaysJson.isEmpty()) {
                arrayListOf()
            } else {
                Gson().fromJson(
                    subwaysJson,
                    typeToken
                )
            }
        )
        // The list has already been reloaded from storage here, so manage(null) acts as a plain
        // load.
        if (subways === null) {
            return
        }
        subways.data.forEach {
            // Upsert by id: an existing entry is removed and the new one is appended at the end,
            // so repeated ids in one response keep only the last one.
            _subways.removeAll { it1 -> it1.id == it.id }
            _subways.add(it)
        }
        UPersistence.app.putString("subways", Gson().toJson(_subways))
        UPersistence.app.putString(KEY_TIMESTAMP, subways.timestamp)
    }

    val timestamp: String?
        get() = UPersistence.app.getStringOrNull(KEY_TIMESTAMP)

    fun getSubwayForId(subwayId: Int?): Subway? {
        if (subwayId == null) {
            return null
        }
        _subways.forEach {
            if (it.id == subwayId) {
                return it
            }
        }
        return null
    }
}
