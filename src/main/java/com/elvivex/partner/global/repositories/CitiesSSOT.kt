/*
 * Keeps an in-memory list of cities that mirrors JSON persisted under "cities", with the server
 * timestamp stored under a separate key. manage reloads the list from storage, merges incoming
 * cities by id and writes the result back. The lookups read only the in-memory list, so they
 * return empty results until manage has run, even with null. getAll returns the live list, not a
 * copy.
 */
package com.elvivex.partner.global.repositories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvivex.partner.global.UPersistence
import com.elvivex.partner.networking.models.configs.CitiesResponse
import com.elvivex.partner.networking.models.configs.City
import java.lang.reflect.Type

object CitiesSSOT {

    const val DEFAULT_CITY_ID = 2
    private const val KEY_TIMESTAMP = "cities_timestamp"

    private val _cities = arrayListOf<City>()

    fun manage(cities: CitiesResponse?) {

        val jsonData = UPersistence.app.getString("cities", "")
        val listType: Type = object : TypeToken<ArrayList<City?>?>() {}.type

        // Reloading first makes storage the source of truth; an empty stored string leaves the
        // list empty.
        this._cities.also {
            it.clear()
            it.addAll(if (jsonData.isEmpty()) arrayListOf() else Gson().fromJson(jsonData, listType) as ArrayList<City>)
        }

        // A null response only reloads the list and leaves both the stored cities and the
        // timestamp untouched.
        if (cities == null) {
            return
        }

        cities.data.forEach {
            // Incoming cities replace entries with the same id and go to the end: stored ids
            // [1,2,3] merged with [2,4] become [1,3,2,4].
            _cities.removeAll { c -> c.id == it.id }
            _cities.add(it)
        }

        UPersistence.app.putString(
            "cities",
            Gson().toJson(_cities)
        )

        UPersistence.app.putString(KEY_TIMESTAMP, cities.timestamp)

    }

    fun getTimestamp(): String? {

        return UPersistence.app.getStringOrNull(KEY_TIMESTAMP)

    }

    fun getCityForId(cityId: Int?): City {
        // Null falls back to DEFAULT_CITY_ID, so the recursion goes only one level deep.
        if (cityId == null) {
            return getCityForId(DEFAULT_CITY_ID)
        }

        _cities.forEach {
            if (it.id == cityId) {
                return it
            }
        }

        // Unknown ids, and a missing default city, resolve to an empty city
        return City()
    }

    fun getCitiesCount(): Int =
        _cities.size

    fun getCityByIndex(index: Int): City? {

        // Out-of-range indexes return null instead of throwing.
        return if (index >= 0 && index < _cities.size) {
            _cities[index]
        } else {
            null
        }

    }

    fun getAll(): ArrayList<City> =
        _cities
}
