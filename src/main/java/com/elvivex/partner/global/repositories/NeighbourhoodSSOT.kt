/*
 * Keeps an in-memory list of neighbourhoods backed by a JSON copy under the "neighbourhoods" key
 * in UPersistence.app. manage reloads the list from storage, merges any response into it by id,
 * and writes both the list and the response timestamp back. The lookups only read the in-memory
 * list, so they find nothing until manage has run.
 */
package com.elvivex.partner.global.repositories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvivex.partner.global.UPersistence
import com.elvivex.partner.networking.models.configs.Neighbourhood
import com.elvivex.partner.networking.models.configs.NeighbourhoodsResponse

object NeighbourhoodSSOT {
    private const val KEY_TIMESTAMP = "neighbourhoods_timestamp"
    val _neighbourhoods = arrayListOf<Neighbourhood>()

    fun manage(neighbourhoodsResponse: NeighbourhoodsResponse?) {
        val neighbourhoodsJson = UPersistence.app.getString("neighbourhoods", "")
        val typeToken = object: TypeToken<ArrayList<Neighbourhood>>() {}.type
        // Clearing before reloading keeps repeated calls from duplicating entries, and an empty
        // stored string yields an empty list.
        _neighbourhoods.clear()
        _neighbourhoods.addAll(
            if (neighbourhoodsJson.isEmpty()) { arrayListOf() } else {Gson().fromJson(neighbourhoodsJson, typeToken) as ArrayList<Neighbourhood>}
        )

        neighbourhoodsResponse?.let {response ->
            response.data.forEach { neighbourhood ->
                _neighbourhoods.removeAll { it.id == neighbourhood.id }
                _neighbourhoods.add(neighbourhood)
            }
            UPersistence.app.putString("neighbourhoods", Gson().toJson(_neighbourhoods))
            UPersistence.app.putString(KEY_TIMESTAMP, response.timestamp)
        }
    }

    fun getTimestamp(): String? = UPersistence.app.getStringOrNull(KEY_TIMESTAMP)

    fun getNeighborhoodForId(neightbourhoodId: Int?): Neighbourhood? {
        neightbourhoodId?.let {
            _neighbourhoods.forEach { neighbourhood ->
                if (neighbourhood.id == neightbourhoodId) return neighbourhood
            }
        }
        return null
    }

    fun getNeighbourhoodsForCityId(cityId: Int?): ArrayList<Neighbourhood> {
        // A null cityId, or a neighbourhood whose cityId is null, never matches, so the result can
        // be empty.
        cityId?.let { id ->
            val n = arrayListOf<Neighbourhood>()
            _neighbourhoods.forEach { neighbourhood ->
                if (neighbourhood.cityId != null && neighbourhood.cityId == id) {
                    n.add(neighbourhood)
                }
            }
            return n
        }
        return arrayListOf()
    }

    /**
     * The stored id is widened to Long before it is compared.
     */
    fun getNeighbourhoodForId(id: Long): Neighbourhood? {
        if (_neighbourhoods.size > 0) {
            _neighbourhoods.forEach { nbh ->
                if (nbh.id.toLong() == id) return nbh
            }
        }
        return null
    }
}
