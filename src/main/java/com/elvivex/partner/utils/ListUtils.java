/*
 * Static helpers that copy lists of config models element by element, build currency and
 * floor-level choices, generate half-hourly TimeInterval slots from Settings, and upper-case
 * strings. Each helper returns a new ArrayList and never adds to or removes from its input list; a
 * null input list throws when iterated.
 */
package com.elvivex.partner.utils;

import com.elvivex.partner.global.repositories.SettingsSSOT;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.Section;
import com.elvivex.partner.networking.models.Time4Digit;
import com.elvivex.partner.networking.models.TimeInterval;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.networking.models.configs.Neighbourhood;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.networking.models.configs.Subway;

import java.util.ArrayList;

public class ListUtils {

    /**
     * Each element becomes a new object built from the original, through the copy constructor here
     * or update() in the methods below, so the result keeps size and order; an empty input gives
     * an empty list.
     */
    public static ArrayList<Section> copySectionList(ArrayList<Section> inputList) {
        ArrayList<Section> result = new ArrayList<>(inputList.size());
        for (Section item: inputList) {
            result.add(new Section(item));
        }
        return result;
    }

    public static ArrayList<Neighbourhood> copyNeighbourhoodList(ArrayList<Neighbourhood> inputList) {
        ArrayList<Neighbourhood> result = new ArrayList<>(inputList.size());
        for (Neighbourhood item: inputList) {
            Neighbourhood copyModel = new Neighbourhood();
            copyModel.update(item);

            result.add(copyModel);
        }

        return result;
    }

    public static ArrayList<Subway> copySubwaysList(ArrayList<Subway> inputList) {
        ArrayList<Subway> result = new ArrayList<>();
        for (Subway item: inputList) {
            Subway copyModel = new Subway();
            copyModel.update(item);

            result.add(copyModel);
        }
        return result;
    }

    public static ArrayList<City> copyCityList(ArrayList<City> inputList) {
        ArrayList<City> result = new ArrayList<>(inputList.size());
        for (City item: inputList) {
            City copyModel = new City();
            copyModel.update(item);

            result.add(copyModel);
        }
        return result;
    }

    public static ArrayList<String> getCurrencies() {
        ArrayList<String> currencies = new ArrayList<>();

        // The result always holds exactly one entry, the lower-cased default settings currency,
        // since every branch adds the same code it matched.
        String currency = SettingsSSOT.INSTANCE.getDefault().getCurrency().toLowerCase();
        switch (currency) {
            case "eur":
                currencies.add("eur"); break;
            case "usd":
                currencies.add("usd"); break;
            default:
                currencies.add(currency);
        }

        return currencies;
    }

    public static ArrayList<String> getFloorLevels(long min, long max) {
        ArrayList<String> items = new ArrayList<>();
        // Inclusive range with min cast to int: getFloorLevels(-1, 2) yields the Basement and
        // Ground translations, then "1" and "2"; min greater than max gives an empty list.
        for (int iii = (int) min; iii <= max; iii++) {
            items.add(getFloorLevelName(iii));
        }

        return items;
    }

    /**
     * Null gives an empty string, -1 and 0 use translated names, and every other level is its
     * number as text.
     */
    public static String getFloorLevelName(Integer floorLevel) {
        if (floorLevel == null) {
            return "";
        }

        switch (floorLevel) {
            case -1:
                return TranslationsSSOT.INSTANCE.getValueForKey("Basement");
            case 0:
                return TranslationsSSOT.INSTANCE.getValueForKey("Ground");
            default:
                return "" + floorLevel;
        }
    }

    /**
     * Runs from the min hour to the max hour inclusive, adding an on-the-hour slot and a half-past
     * slot for each hour except the last, all marked available. For example, min 9 and max 11 give
     * 09:00, 09:30, 10:00, 10:30 and 11:00, and both slots of an hour share that hour as their id
     * string.
     */
    public static ArrayList<TimeInterval> getTimeIntervals(Settings settings, boolean filterBookedTimeIntervals) {
        ArrayList<TimeInterval> result = new ArrayList<>();
        for (int hourIterator = settings.getAlwaysAvailableMinAsInt(); hourIterator <= settings.getAlwaysAvailableMaxAsInt(); hourIterator++) {
            result.add(new TimeInterval(String.valueOf(hourIterator), new Time4Digit(hourIterator, 0), String.format("%02d:%02d", hourIterator, 0)));
            // The slot just added is the last element, so it is flagged through result.size() - 1.
            result.get(result.size() - 1).setAvailable(true);

            // Half-hour slot, except after the last hour
            if (hourIterator != settings.getAlwaysAvailableMaxAsInt()) {
                result.add(new TimeInterval(String.valueOf(hourIterator), new Time4Digit(hourIterator, 30), String.format("%02d:%02d", hourIterator, 30)));
                result.get(result.size() - 1).setAvailable(true);
            }

        }

        return result;
    }

    /**
     * Upper-cases with the default locale into a new list; a null element throws.
     */
    public static ArrayList<String> upperCaseArray(ArrayList<String> input) {
        ArrayList<String> result = new ArrayList<>();

        for (String item: input) {
            result.add(item.toUpperCase());
        }

        return result;
    }
}
