/*
 * Case-insensitive comparators for cities, subways and neighbourhoods that compare names after
 * removing accents, for sorting lists of these config models.
 */
package com.elvivex.partner.utils

import com.elvivex.partner.networking.models.configs.City
import com.elvivex.partner.networking.models.configs.Neighbourhood
import com.elvivex.partner.networking.models.configs.Subway
import java.text.Normalizer
import java.util.Comparator

object Comparators {

    // Strips diacritics so accented names sort next to their plain forms
    fun normalizeString(input: String?): String =
        Normalizer.normalize(input, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "")

    class CitiesComparator : Comparator<City> {
        override fun compare(left: City, right: City): Int {
            return normalizeString(left.displayName).compareTo(normalizeString(right.displayName), true)
        }
    }

    class SubwaysComparator : Comparator<Subway> {
        override fun compare(left: Subway, right: Subway): Int {
            return normalizeString(left.name).compareTo(normalizeString(right.name), true)
        }
    }

    class NeighbourhoodsComparator : Comparator<Neighbourhood> {
        override fun compare(left: Neighbourhood, right: Neighbourhood): Int {
            return normalizeString(left.displayName)
                    .compareTo(normalizeString(right.displayName), true)
        }
    }
}
