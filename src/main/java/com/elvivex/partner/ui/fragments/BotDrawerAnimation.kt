/*
 * Turns the reply stored on a bot question into chat items once the bottom drawer's animation
 * ends. onAnimationEnd casts question.replyAnswers to the shape that fits the question's input
 * type. It then builds a user message, usually by putting the answer text in place of the first %@
 * in replyFormat, and may add a canned bot reply after it. Some input types also pick a follow-up
 * question by its language-independent id; MBot looks that question up, makes it current, and it
 * is appended as a bot message. All items reach bot.addToBuffer in one call, in the order they
 * were added here.
 */
package com.elvivex.partner.ui.fragments

import android.animation.Animator
import android.util.Pair
import com.google.android.libraries.places.api.model.Place
import com.elvivex.partner.adapters.bot.BotItem
import com.elvivex.partner.adapters.bot.types.TBotListItem
import com.elvivex.partner.global.repositories.CitiesSSOT
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.managers.MBot
import com.elvivex.partner.networking.models.bot.EBotAnswer
import com.elvivex.partner.networking.models.bot.EBotQuestion
import com.elvivex.partner.networking.models.configs.Neighbourhood
import com.elvivex.partner.types.TBotInput
import com.elvivex.partner.types.TBotSliderMetris
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.BotBottomDrawer
import com.elvivex.partner.utils.DateUtils
import com.elvivex.partner.utils.ListUtils
import com.elvivex.partner.utils.Trifecta
import com.elvivex.partner.utils.UMisc
import com.elvivex.partner.utils.UString
import com.elvivex.partner.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the fragment whose adapter and buffer receive the items, and the question whose reply is
 * echoed; the drawer calls onAnimationEnd.
 */
class BotDrawerAnimation(private val bot: FBot, private val question: EBotQuestion) :
    BotBottomDrawer.IBotDrawerAnimation() {
    /**
     * Builds newItems from the branch matching question.getType(), then the optional follow-up,
     * then buffers them. Types with no branch produce no reply items.
     */
    override fun onAnimationEnd(animator: Animator) {
        // When the fragment's context is no longer usable, nothing is built or buffered.
        if (UMisc.isContextInvalid(bot.context))
            return
        val newItems = ArrayList<BotItem>()
        // Only the MULTI_SELECTION and ADDRESS_INPUT branches assign this. When it is non-null
        // after the switch, a follow-up question is appended.
        var determinedQuestionIndependentId: Long? = null
        when (question.getType()) {
            TBotInput.CALENDAR -> {
                (question.replyAnswers as Trifecta<*, *, *>?)?.let {
                    // The calendar starts from the current moment, and only day, month and year
                    // are replaced. Calendar.MONTH is zero-based, so a second value of 0 means
                    // January.
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.DAY_OF_MONTH, (it.first as Number).toInt())
                    cal.set(Calendar.MONTH, (it.second as Number).toInt())
                    cal.set(Calendar.YEAR, (it.third as Number).toInt())
                    var review: String
                    // The display flags come only from the first answer, so question.answers must
                    // not be empty here.
                    val answer = question.answers[0]
                    val showYear = answer.showCalendarYear()
                    val showMonth = answer.showCalendarMonth()
                    val showDay = answer.showCalendarDay()
                    // Year alone gives "yyyy". Month alone gives "MMMM yyyy", which still prints
                    // the year. Every other mix of flags, all three included, gives a numeric date
                    // whose day/month order follows the default locale.
                    var date =
                        if (showYear && !showMonth && !showDay)
                            SimpleDateFormat("yyyy", Locale.getDefault())
                        else if (!showYear && showMonth && !showDay)
                            SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                        else
                            SimpleDateFormat(
                                if (DateUtils.isDayBeforeMonthLocal(Locale.getDefault()))
                                    "dd/MM/yyyy"
                                else
                                    "MM/dd/yyyy",
                                Locale.getDefault()
                            )
                    review = date.format(cal.time)
                    // Only the first %@ is replaced; without a replyFormat the formatted date is
                    // shown as it is.
                    question.replyFormat?.let { replyFormat ->
                        review = Regex("%@").replaceFirst(replyFormat, review)
                    }
                    newItems.add(BotItem().setUserMessage(review, true, question)
                        .setHasShortDelay(true))
                }
            }
            // The reply is one EBotAnswer. Its long text is echoed, and its determined reply, if
            // any, follows as a bot message.
            TBotInput.SINGLE_SELECTION -> {
                (question.replyAnswers as EBotAnswer?)?.let { answer ->
                    val long = question.replyFormat?.let { replyFormat ->
                        Regex("%@").replaceFirst(replyFormat, Regex.escapeReplacement(answer.long))
                    } ?: answer.long
                    val item = BotItem().setUserMessage(long, true, question)
                    item.languageIndependentQuestionId = question.languageIndependentId
                    // currentFlow!! requires an active flow; the same holds in every branch that
                    // tags items with a flowId.
                    item.flowId = MBot.instance().currentFlow!!.id.toInt()
                    item.setHasShortDelay(true)
                    newItems.add(item)
                    // The canned bot reply goes after the user echo, so the chat shows the answer
                    // first.
                    if (answer.determinesReply()) {
                        val botItem = BotItem().setBotMessage(answer.determinedReply, true, question)
                        botItem.languageIndependentQuestionId = question.languageIndependentId
                        botItem.flowId = MBot.instance().currentFlow!!.id.toInt()
                        newItems.add(botItem)
                    }

                }
            }
            TBotInput.MULTI_SELECTION -> {
                // Unchecked cast: replyAnswers must hold EBotAnswer elements or be null.
                val answers = question.replyAnswers as ArrayList<EBotAnswer>?
                var long: String
                val longs = ArrayList<String>()
                val shorts = ArrayList<String?>()
                val ids = ArrayList<String>()
                if (answers != null) {
                    for (i in answers) {
                        long = i.long
                        // An empty long text falls back to the short text.
                        if (long.isEmpty()) long = i.short
                        longs.add(long)
                        shorts.add(i.short)
                        ids.add(i.normalId.toString())
                    }
                }
                // longs has exactly one entry only when answers held one element, so answers is
                // non-null here. An implicit single selection skips replyFormat even when one is
                // set.
                if (longs.size == 1 && answers!![0].isImplicitSelection && question.replyFormat != null) {
                    newItems.add(
                        BotItem().setUserMessage(UString.join(longs, ", "), true, question)
                            .setIsSpacedOut(true)
                            .setHasShortDelay(true)
                    )
                } else if (question.replyFormat != null) {
                    val review = Regex("%@").replaceFirst(
                        question.replyFormat!!,
                        Regex.escapeReplacement(UString.join(longs, ", "))
                    )
                    newItems.add(
                        BotItem().setUserMessage(review, true, question).setIsSpacedOut(true)
                            .setHasShortDelay(true)
                    )
                } else {
                    newItems.add(
                        BotItem().setUserMessage(
                            UString.join(
                                longs,
                                ", "
                            ), true, question
                        ).setIsSpacedOut(true)
                            .setHasShortDelay(true)
                    )
                }
                // Only the first selected answer decides the follow-up question and the canned
                // reply, however many were picked.
                if (answers != null && answers.size > 0) {
                    determinedQuestionIndependentId = answers[0].determinesQuestion
                    val answer = answers[0]
                    if (answer != null && answer.determinesReply()) {
                        val botItem =
                            BotItem().setBotMessage(answer.determinedReply, true, question)
                        botItem.languageIndependentQuestionId = question.languageIndependentId
                        botItem.flowId = MBot.instance().currentFlow!!.id.toInt()
                        newItems.add(botItem)
                    }
                }
            }
            // Unlike MULTI_SELECTION, each long (or short, when long is null or empty) is used as
            // a translation key, and the translated value is joined.
            TBotInput.PERSONALITIES, TBotInput.ACTIVITIES -> {
                val answers = question.replyAnswers as ArrayList<EBotAnswer>?
                var long: String?
                val longs = ArrayList<String>()
                val shorts = ArrayList<String?>()
                val ids = ArrayList<String>()
                if (answers != null) {
                    for (i in answers) {
                        long = i.long
                        if (long != null && long.isNotEmpty())
                            longs.add(TranslationsSSOT.getValueForKey(long, true))
                        else
                            longs.add(TranslationsSSOT.getValueForKey(i.short, true))
                        shorts.add(i.short)
                        ids.add(i.normalId.toString())
                    }
                }
                if (question.replyFormat != null) {
                    val review = Regex("%@").replaceFirst(
                        question.replyFormat!!,
                        Regex.escapeReplacement(UString.join(longs, ", "))
                    )
                    newItems.add(
                        BotItem().setUserMessage(review, true, question).setIsSpacedOut(true)
                            .setHasShortDelay(true)
                    )
                } else {
                    newItems.add(
                        BotItem().setUserMessage(
                            UString.join(
                                longs,
                                ", "
                            ), true, question
                        ).setIsSpacedOut(true)
                            .setHasShortDelay(true)
                    )
                }
            }
            // pair.first holds the chosen EBotAnswer; pair.second is not read here.
            TBotInput.PICKER -> {
                (question.replyAnswers as Pair<*, *>?)?.let { pair ->
                    val long = if (question.replyFormat == null) {
                        (pair.first as EBotAnswer).long
                    } else {
                        Regex("%@").replaceFirst(question.replyFormat!!, Regex.escapeReplacement((pair.first as EBotAnswer).long))
                    }
                    newItems.add(
                        BotItem().setUserMessage(long, true, question)
                            .setHasShortDelay(true)
                    )
                }
            }
            // The reply is a pair of two values, lower then upper. Every slider type except
            // DISTANCE expects replyFormat to be non-null with two %@ slots, filled in that order;
            // a null replyFormat throws.
            TBotInput.RENT_BUDGET_PICKER, TBotInput.SLIDER -> {
                (question.replyAnswers as Pair<*, *>?)?.let { answers ->
                    val longs = ArrayList<String>()
                    val type = question.answers[0].sliderType
                    var review = ""
                    when (type) {
                        // The unit is the settings currency symbol followed by the answer's
                        // sliderUnit. It passes through Utils.escapeDollarSign before going into a
                        // replacement, where a bare $ would be read as a group reference.
                        TBotSliderMetris.CURRENCY -> {
                            val symbol =
                                MBot.getSettings().getCurrencySymbol() + question.answers[0].sliderUnit
                            var r = question.replyFormat!!
                            // Example: format "From %@ to %@", values 500.7 and 1200, and symbol
                            // "€" give "From 500 € to 1200 €"; toInt drops the fraction.
                            r =
                                Regex("%@").replaceFirst(
                                    r,
                                    "${(answers.first as Number).toInt()} ${
                                        Utils.escapeDollarSign(
                                            symbol
                                        )
                                    }"
                                )
                            r =
                                Regex("%@").replaceFirst(
                                    r,
                                    "${(answers.second as Number).toInt()} ${
                                        Utils.escapeDollarSign(
                                            symbol
                                        )
                                    }"
                                )
                            longs.add("${(answers.first as Number).toInt()} ${Utils.escapeDollarSign(
                                symbol
                            )}")
                            longs.add("${(answers.second as Number).toInt()} ${Utils.escapeDollarSign(
                                symbol
                            )}")
                            review = r
                        }
                        TBotSliderMetris.DISTANCE -> {
                        }
                        // Floor values are cast to Int?, so they must be boxed Ints rather than
                        // other Number types; ListUtils.getFloorLevelName turns each into the
                        // shown text.
                        TBotSliderMetris.FLOOR -> {
                            review = question.replyFormat!!
                            review = Regex("%@").replaceFirst(
                                review,
                                ListUtils.getFloorLevelName(answers.first as Int?)
                            )
                            review = Regex("%@").replaceFirst(
                                review,
                                ListUtils.getFloorLevelName(answers.second as Int?)
                            )
                            longs.add(ListUtils.getFloorLevelName(answers.first as Int?))
                            longs.add(
                                ListUtils.getFloorLevelName(
                                    answers.second as Int?
                                )
                            )
                        }
                        // The squared-distance unit from settings is appended to each whole number
                        // without escaping.
                        TBotSliderMetris.SURFACE -> {
                            val symbol = MBot.getSettings().getSquaredDistanceUnit()
                            review = question.replyFormat!!
                            review = Regex("%@").replaceFirst(
                                review,
                                "${(answers.first as Number).toInt()} $symbol"
                            )
                            review =
                                Regex("%@").replaceFirst(
                                    review,
                                    "${(answers.second as Number).toInt()} $symbol"
                                )
                            longs.add("${(answers.first as Number).toInt()} $symbol")
                            longs.add("${(answers.second as Number).toInt()} $symbol")
                        }
                        else -> {
                            // Other slider types show the two values as bare whole numbers.
                            review = question.replyFormat!!
                            review =
                                Regex("%@").replaceFirst(
                                    review,
                                    "${(answers.first as Number).toInt()}"
                                )
                            review =
                                Regex("%@").replaceFirst(
                                    review,
                                    "${(answers.second as Number).toInt()}"
                                )
                            longs.add("${(answers.first as Number).toInt()}")
                            longs.add("${(answers.second as Number).toInt()}")
                        }
                    }
                    // Each slider reply becomes a single user message built from review.
                    newItems.add(
                        BotItem().setUserMessage(review, true, question)
                            .setHasShortDelay(true)
                    )
                }
            }
            // pair.second is an index into CitiesSSOT.getAll(); an index outside that list throws.
            TBotInput.CITY_PICKER -> {
                (question.replyAnswers as Pair<*, *>?)?.let { pair ->
                    val city = CitiesSSOT.getAll()[(pair.second as Number).toInt()]
                    // MBot is given the chosen city as the last city-picker answer before the echo
                    // is added.
                    MBot.instance().setLastCityPickerQuestion(city)
                    newItems.add(
                        BotItem().setUserMessage(
                            city.displayName,
                            true,
                            question
                        ).setHasShortDelay(true)
                    )
                }
            }
            // These pickers echo the answer's short text, not its long one, with $ escaped for the
            // replacement.
            TBotInput.INCOME_PICKER, TBotInput.CREDIT_SCORE -> {
                (question.replyAnswers as Pair<*, *>?)?.let { pair ->
                    val answer = pair.first as EBotAnswer
                    val text = question.replyFormat?.let { replyFormat ->
                        Regex("%@").replaceFirst(
                            replyFormat,
                            Utils.escapeDollarSign(answer.short)
                        )
                    } ?: answer.short
                    newItems.add(
                        BotItem().setUserMessage(text, true, question)
                            .setHasShortDelay(true)
                    )
                }
            }
            // Each neighbourhood's display name is used as its text.
            TBotInput.NEIGHBOURHOOD_PICKER -> {
                (question.replyAnswers as ArrayList<Neighbourhood>?)?.let { neighbourhoods ->
                    val longs = ArrayList<String>()
                    val shorts = ArrayList<String>()
                    val ids = ArrayList<String>()
                    for (n in neighbourhoods) {
                        longs.add(n.displayName)
                        shorts.add(n.displayName)
                        ids.add(n.id.toString())
                    }
                    // String.replace is literal and replaces every %@. With more than three names,
                    // only the first three are shown, then the translated "More" text with its %d
                    // set to the rest. Example: five names A to E and format "In %@" give "In A,
                    // B, C" plus "More" with 2.
                    var text = question.replyFormat?.let { replyFormat ->
                        if (longs.size > 3)
                            replyFormat.replace(
                                "%@",
                                UString.join(longs.subList(0, 3), ", ")
                            ) + " " + TranslationsSSOT.getValueForKey("More").replaceFirst(
                                "%d",
                                "${longs.size - 3}"
                            )
                        else
                            replyFormat.replace("%@", UString.join(longs, ", "))
                    } ?: UString.join(longs, ", ")
                    newItems.add(
                        BotItem().setUserMessage(text, true, question)
                            .setHasShortDelay(true)
                    )
                }
            }
            // replyAnswers must hold a Place here; a null value throws at the !!.
            TBotInput.ADDRESS_INPUT -> {
                val place = (question.replyAnswers as Place?)!!
                val name = place.name.toString()
                val text = question.replyFormat?.let { replyFormat ->
                    Regex("%@").replaceFirst(replyFormat, Regex.escapeReplacement(name))
                } ?: name
                // A map message carries the place's coordinates along with the text.
                newItems.add(
                    BotItem().setUserMapMessage(
                        text,
                        place.latLng,
                        true,
                        question
                    ).setHasShortDelay(true)
                )
                // The follow-up comes from the first configured answer, so question.answers must
                // not be empty.
                determinedQuestionIndependentId = question.answers[0].determinesQuestion
            }
            // The reply is free text. A null answer with a format fills %@ with an empty string;
            // with no format, text stays null.
            TBotInput.INPUT -> {
                val answer = question.replyAnswers as String?
                val text = question.replyFormat?.let { replyFormat ->
                    Regex("%@").replaceFirst(replyFormat, Regex.escapeReplacement(answer ?: ""))
                } ?: answer
                newItems.add(BotItem().setUserMessage(text, true, question).setHasShortDelay(true))
                val answers = question.answers
                // The canned reply comes from the first configured answer, not from anything the
                // user typed.
                if (answers.size > 0) {
                    val ans = answers[0]
                    if (ans != null && ans.determinesReply()) {
                        val reply = ans.determinedReply
                        val botItem = BotItem().setBotMessage(reply, true, question)
                        botItem.languageIndependentQuestionId = question.languageIndependentId
                        botItem.flowId = MBot.instance().currentFlow!!.id.toInt()
                        newItems.add(botItem)
                    }
                }
            }
            // The echo shows how many images were sent, e.g. three items with "Sent %@ photos"
            // give "Sent 3 photos".
            TBotInput.IMAGES_UPLOAD -> {
                (question.replyAnswers as ArrayList<*>?)?.let { answers ->
                    var text = question.replyFormat?.let { replyFormat ->
                        Regex("%@").replaceFirst(replyFormat, "${answers.size}")
                    } ?: "${answers.size}"
                    newItems.add(
                        BotItem().setUserMessage(text, true, question)
                            .setHasShortDelay(true)
                    )
                }
            }
            TBotInput.ONE_IMAGE_UPLOAD -> {
                (question.replyAnswers as ArrayList<*>?)?.let {
                    // A single image is echoed with the format text as it stands, or an empty
                    // message when there is no format.
                    val text = question.replyFormat ?: ""
                    newItems.add(
                        BotItem().setUserMessage(text, true, question)
                            .setHasShortDelay(true)
                    )
                }
            }
            // Documents are echoed by count, in the same way as images.
            TBotInput.DOCUMENT_UPLOAD -> {
                (question.replyAnswers as ArrayList<*>?)?.let { answers ->
                    var text = question.replyFormat?.let { replyFormat ->
                        Regex("%@").replaceFirst(replyFormat, "${answers.size}")
                    } ?: "${answers.size}"
                    newItems.add(
                        BotItem().setUserMessage(text, true, question)
                            .setHasShortDelay(true)
                    )
                }
            }
            else -> {
            }
        }
        // This lookup also makes the follow-up the current question in MBot, so later reads of the
        // current question see it.
        if (determinedQuestionIndependentId != null) {
            val determinedQuestion = MBot.instance()
                .getQuestionBySpecificIdAndSetCurrent(determinedQuestionIndependentId.toInt())
            val item = BotItem()
            item.flowId = MBot.instance().currentFlow!!.id.toInt()
            item.languageIndependentQuestionId = determinedQuestion.languageIndependentId
            item.setIsSpacedOut(determinedQuestion.isSpacedOut)
            val text = determinedQuestion.title
            // The second argument is true only when this call added no items and the adapter's
            // last item is a large bot image or a user-type item. Every other call in this method
            // passes true.
            item.setBotMessage(
                text,
                newItems.size == 0 && (bot._adapter.lastItem?.type == TBotListItem.LARGE_BOT_IMAGE || bot._adapter.lastItem?.type?.isUserType() ?: false),
                determinedQuestion
            )
            // The short delay is set only when no items were added here and the adapter's last
            // item exists and is a user-type item.
            item.setHasShortDelay(
                newItems.size == 0 && bot._adapter.lastItem != null && (bot._adapter.lastItem?.type?.isUserType() ?: false
                        )
            )
            newItems.add(item)
        }
        // The list goes to the buffer even when it is empty.
        bot.addToBuffer(newItems)
    }
}
