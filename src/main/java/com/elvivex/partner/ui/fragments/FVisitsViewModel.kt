/*
 * Keeps a list of Day items whose time intervals can be checked, publishes it through LiveData,
 * and works out the submit button's enabled state and label from those checks. setupDays replaces
 * the list and resetAllCheckedValues clears every check. validateSubmitBtn counts the checked
 * intervals and passes the count on to updateSubmitLabel. Setting action, isSingleSelection or
 * mode rebuilds the label with no count. Label text comes from TranslationsSSOT keys, and mode 1
 * is applied last.
 */
package com.elvivex.partner.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.ui.fragments.models.visits.Day

import java.util.ArrayList

class FVisitsViewModel(
        val state: SavedStateHandle,
) : ViewModel() {

    /**
     * Each setter calls updateSubmitLabel with its default of -1, so the label is rebuilt from
     * action alone and not from the checks.
     */
    var action: Int = -1
        set(value) {
            field = value
            updateSubmitLabel()
        }
    var isSingleSelection: Boolean = true
        set(value) {
            field = value
            updateSubmitLabel()
        }
    var mode: Int = -1
        set(value) {
            field = value
            updateSubmitLabel()
        }

    private val _daysItemsLiveData = MutableLiveData<ArrayList<Day>>()
    val daysItemsLiveData: LiveData<ArrayList<Day>> = _daysItemsLiveData

    private val _submitBtnEnabledLiveData = MutableLiveData<Boolean>()
    private val _submitBtnTextLiveData = MutableLiveData<String>()

    private val _days: ArrayList<Day> = arrayListOf()
    fun setupDays(dates: ArrayList<Day>) {
        _days.clear()
        _days.addAll(dates)

        // getDays hands back _days itself, so observers hold the same list that later check
        // changes mutate.
        _daysItemsLiveData.value = getDays()
    }

    fun resetAllCheckedValues() {
        for (day in _days) {
            for (ti in day.timeIntervals) {
                ti.isChecked = false
            }
        }
        _daysItemsLiveData.value = getDays()
    }

    fun validateSubmitBtn() {
        var checkedItemsCunter = 0
        // Count the checked time intervals of all days
        for (day in _days) {
            for (ti in day.timeIntervals) {
                if (ti.isChecked)
                    checkedItemsCunter++
            }
        }

        // An empty list or no checks gives a count of 0, which disables the button.
        _submitBtnEnabledLiveData.value = checkedItemsCunter > 0
        updateSubmitLabel(checkedItemsCunter)
    }

    /**
     * The value -1 means there is no count. For example, with action 2, multi-selection and 3
     * checked intervals, the first "%zd" in SendMoreTimeFrames becomes "3". With 0 checked, it is
     * removed. In single selection the count branch leaves the label as it was.
     */
    private fun updateSubmitLabel(checkedItemsCunter: Int = -1) {
        if (checkedItemsCunter == -1) { //update based on action
            if (action == 1 || action == 2) {
                _submitBtnTextLiveData.value = TranslationsSSOT.getValueForKey(
                        "SaveInterval"
                )
            } else if (action == 3) {
                _submitBtnTextLiveData.value = TranslationsSSOT.getValueForKey(
                        "SaveInterval"
                )
            }
        } else { //update based on check value
            if (action == 1 || action == 2) {
                if (!isSingleSelection)
                    if (checkedItemsCunter >= 1)
                        _submitBtnTextLiveData.value = TranslationsSSOT.getValueForKey(
                                "SendMoreTimeFrames"
                        ).replaceFirst("%zd", "$checkedItemsCunter", false)
                    else
                        _submitBtnTextLiveData.value = TranslationsSSOT.getValueForKey(
                                "SendMoreTimeFrames"
                        ).replaceFirst("%zd", "", false)
            }
        }
        // This runs after either branch, so mode 1 always ends with the SaveInterval text,
        // whatever action chose.
        if (this.mode == 1) {
            _submitBtnTextLiveData.value = TranslationsSSOT.getValueForKey(
                    "SaveInterval"
            )
        }
    }

    fun getDays(): ArrayList<Day> {
        return _days
    }

    fun isSubmitBtnEnabled(): LiveData<Boolean> {
        return _submitBtnEnabledLiveData
    }

    fun submitBtnLabelText(): LiveData<String> {
        return _submitBtnTextLiveData
    }
}
