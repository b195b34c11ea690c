/*
 * Builds the request body that sends a finished flow's replies to the server. The constructor
 * walks the flow's questions in order and casts each question's replyAnswers to the shape its
 * input type stores. It turns each one into EBotResponseValue entries keyed by answer ids. A
 * question yields an EBotResponse only when at least one value came out, so unanswered questions
 * and types without a case are left out. add can append more responses afterwards.
 */
package com.elvivex.partner.networking.models.bot;

import android.util.Pair;

import com.google.android.libraries.places.api.model.Place;
import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.global.repositories.CitiesSSOT;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.networking.models.configs.City;
import com.elvivex.partner.networking.models.configs.Neighbourhood;
import com.elvivex.partner.utils.Trifecta;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class EBotResponses {

    @SerializedName("language")
    private String language;

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("partner_id")
    private Integer partnerId;

    @SerializedName("id_interaction_user")
    private Long interactionId;

    @SerializedName("answers")
    private ArrayList<EBotResponse> answers;

    // ----

    private EBotResponses() {}

    @SuppressWarnings("rawtypes")
    public EBotResponses(EBotFlow flow, Long interactionId, String language) {
        // With no flow or no questions every field stays null, so the body carries no user,
        // language or answers.
        if (flow == null || flow.getQuestions().size() == 0) { return; }
        this.interactionId = interactionId;
        this.language = language;
        // For flow id 144 the userId sent is the fixed 1 and UserSSOT's user id goes into
        // partnerId; every other flow sends that id as userId and leaves partnerId null.
        if (flow.getId() == 144) {
            userId = 1;
            partnerId = UserSSOT.INSTANCE.getUser().getId();
        } else {
            userId = UserSSOT.INSTANCE.getUser().getId();
        }
        answers = new ArrayList<>();

        for (EBotQuestion question : flow.getQuestions()) {
            ArrayList<EBotResponseValue> selectedValues = new ArrayList<>();
            EBotResponse response;

            switch (question.getType()) {
                case SINGLE_SELECTION:
                    // The reply is one EBotAnswer, whose own id and database value are sent.
                    EBotAnswer selectedAnswer = (EBotAnswer) question.getReplyAnswers();
                    if (selectedAnswer == null) break;
                    selectedValues.add(new EBotResponseValue<>(selectedAnswer.getLanguageIndependentId(), selectedAnswer.getValueForDb()));
                    break;
                case MULTI_SELECTION:
                    // The reply is a list of EBotAnswer; each non-null entry becomes its own
                    // value.
                    ArrayList<EBotAnswer> selectedAnswers = (ArrayList<EBotAnswer>) question.getReplyAnswers();
                    if (selectedAnswers == null) break;
                    for (EBotAnswer answer : selectedAnswers) {
                        if (answer == null) continue;
                        selectedValues.add(new EBotResponseValue<>(answer.getLanguageIndependentId(), answer.getValueForDb()));
                    }
                    break;
                case NO_ANSWER:
                case NA:
                    ArrayList<EBotAnswer> implicitSelectedAnswers = question.getAnswers();
                    // These questions have no user reply; the first declared answer is sent as the
                    // implicit one, but only if the question was displayed.
                    if (implicitSelectedAnswers.size() > 0 && question.wasDisplayed()) {
                        selectedValues.add(new EBotResponseValue<>(implicitSelectedAnswers.get(0).getLanguageIndependentId(), implicitSelectedAnswers.get(0).getValueForDb()));
                    };
                    break;
                case INCOME_PICKER:
                    // Most picker-style types below key their value with the first declared
                    // answer's id, or with -1 when the question has no answers.
                    Integer questionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    Pair<Object, Integer> selectedAnswerWithIndex = (Pair<Object, Integer>) question.getReplyAnswers();
                    if (selectedAnswerWithIndex == null) break;
                    // The picker stores a zero-based index as second, and the server gets it
                    // one-based: index 0 is sent as 1 and index 3 as 4.
                    selectedValues.add(new EBotResponseValue<>(questionId, selectedAnswerWithIndex.second + 1));
                    break;
                case CREDIT_SCORE:
                    Integer questionId3 = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    Pair<Object, Integer> selectedAnswerWithIndex3 = (Pair<Object, Integer>) question.getReplyAnswers();
                    if (selectedAnswerWithIndex3 == null) break;
                    // Sent one-based like income, so index 2 becomes 3.
                    selectedValues.add(new EBotResponseValue<>(questionId3, selectedAnswerWithIndex3.second + 1));
                    break;
                case CITY_PICKER:
                    Integer cityQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    Pair<Object, Integer> selectedCity = (Pair<Object, Integer>) question.getReplyAnswers();
                    if (selectedCity == null) break;
                    // The stored index is looked up in CitiesSSOT and the city's id is sent, not
                    // the index; an index with no city sends nothing. For a picker answered by
                    // EBotFlow's single-city handling, the index is 0.
                    City cityAtIndex =  CitiesSSOT.INSTANCE.getCityByIndex(selectedCity.second);
                    if (cityAtIndex == null) break;
                    selectedValues.add(new EBotResponseValue<>(cityQuestionId, cityAtIndex.getId()));
                    break;
                case NEIGHBOURHOOD_PICKER:
                    Integer neighbourhoodQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    ArrayList<Neighbourhood> neighbourhoods = (ArrayList<Neighbourhood>) question.getReplyAnswers();
                    if (neighbourhoods == null) break;
                    ArrayList<Integer> neighbourhoodIds = new ArrayList<>();
                    for (Neighbourhood neighbourhood : neighbourhoods) {
                        if (neighbourhood == null) continue;
                        neighbourhoodIds.add(neighbourhood.getId());
                    }
                    // Null neighbourhoods are dropped, and when none remain no value is added, so
                    // the question gets no response.
                    if (neighbourhoodIds.size() > 0)
                        selectedValues.add(new EBotResponseValue<>(neighbourhoodQuestionId, neighbourhoodIds));
                    break;
                case PERSONALITIES:
                case ACTIVITIES:
                    ArrayList<EBotAnswer> image_answers = (ArrayList<EBotAnswer>) question.getReplyAnswers();
                    // The chosen answers' getNormalId values go out together as one list.
                    ArrayList<Long> image_ids = new ArrayList<>();
                    for (EBotAnswer answer : image_answers) {
                        if (answer == null) continue;
                        image_ids.add(answer.getNormalId());
                    }
                    // The tags are made in the app and carry no id_answer, so the id stays null
                    // (and is left out) rather than being unboxed.
                    Integer imgQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            Integer.valueOf(-1);
                    // Added without a size check, so an empty selection still sends an empty list
                    // and yields a response.
                    selectedValues.add(new EBotResponseValue<>(imgQuestionId, image_ids));
                    break;
                case INPUT:
                    Integer textQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    String selectedText = (String) question.getReplyAnswers();
                    if (selectedText == null) break;
                    selectedValues.add(new EBotResponseValue<>(textQuestionId, selectedText));
                    break;
                case RENT_BUDGET_PICKER:
                case SLIDER:
                    Integer sliderQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    // Both slider types send a map with "min" and "max" taken from the Pair's
                    // first and second, so a Pair of 500 and 900 becomes {"min": 500, "max": 900}.
                    HashMap<String, Integer> sliderAnswer = new HashMap<>();
                    Pair<Integer, Integer> sliderData = (Pair<Integer, Integer>) question.getReplyAnswers();
                    if (sliderData == null) break;
                    sliderAnswer.put("min", sliderData.first);
                    sliderAnswer.put("max", sliderData.second);
                    selectedValues.add(new EBotResponseValue<>(sliderQuestionId, sliderAnswer));
                    break;
                case CALENDAR:
                    Integer calendarQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    Trifecta<Integer, Integer, Integer> date = (Trifecta<Integer, Integer, Integer>) question.getReplyAnswers();
                    if (date == null) break;
                    // Starts from the current moment; only year, month and day are replaced, and
                    // the formatter drops the rest.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, date.getThird());
                    // Calendar.MONTH counts from 0, so the stored second element must be
                    // zero-based: 0 means January and 11 means December.
                    calendar.set(Calendar.MONTH, date.getSecond());
                    calendar.set(Calendar.DATE, date.getFirst());
                    // Locale.US keeps the digits ASCII whatever the device's locale is.
                    String nextStayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
                    selectedValues.add(new EBotResponseValue<>(calendarQuestionId, nextStayDate));
                    break;
                case IMAGES_UPLOAD:
                    Integer imagesQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    ArrayList<String> uploadedImages = (ArrayList<String>) question.getReplyAnswers();
                    if (uploadedImages == null) break;
                    // The whole list of uploaded image strings is sent as one value.
                    selectedValues.add(new EBotResponseValue<>(imagesQuestionId, uploadedImages));
                    break;
                case ADDRESS_INPUT:
                    Integer addressQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    Place place = (Place) question.getReplyAnswers();
                    if (place == null) break;
                    HashMap<String, String> addressAnswer = new HashMap<>();
                    // The place name goes out as "address"; latitude and longitude are sent as
                    // strings, each empty when the Place has no coordinates.
                    addressAnswer.put("address", place.getName() == null ? "" : place.getName().toString());
                    addressAnswer.put("lat", place.getLatLng() == null ? "" : "" + place.getLatLng().latitude);
                    addressAnswer.put("lon", place.getLatLng() == null ? "" : "" + place.getLatLng().longitude);
                    selectedValues.add(new EBotResponseValue<>(addressQuestionId, addressAnswer));
                    break;
                case PICKER:
                    Integer pickerQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    Pair<EBotAnswer, Integer> pickerData = (Pair<EBotAnswer, Integer>) question.getReplyAnswers();
                    if (pickerData == null) break;
                    // Unlike the other picker types, this sends the chosen answer's own id and
                    // database value rather than an index.
                    selectedValues.add(new EBotResponseValue<>(pickerData.first.getLanguageIndependentId(), pickerData.first.getValueForDb()));
                    break;
                case ONE_IMAGE_UPLOAD:
                    Integer oneImageQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    ArrayList<String> oneUploadedImage = (ArrayList<String>) question.getReplyAnswers();
                    if (oneUploadedImage == null || oneUploadedImage.size() <= 0) break;
                    // Only the first string is sent, as a single value rather than a list; an
                    // empty list sends nothing.
                    selectedValues.add(new EBotResponseValue<>(oneImageQuestionId, oneUploadedImage.get(0)));
                    break;
                case DOCUMENT_UPLOAD:
                    Integer documentQuestionId = question.getAnswers().size() > 0 ?
                            question.getAnswers().get(0).getLanguageIndependentId() :
                            -1;
                    ArrayList<String> docUrl = (ArrayList<String>) question.getReplyAnswers();
                    if (docUrl == null || docUrl.size() <= 0 ) break;
                    // As with the single image, only the first document string is sent.
                    selectedValues.add(new EBotResponseValue<>(documentQuestionId, docUrl.get(0)));
                    break;
            }

            if (selectedValues.size() > 0) {
                response = new EBotResponse(question.getLanguageIndependentId(), selectedValues);
                answers.add(response);
            }
        }
    }

    /**
     * Appends a response built elsewhere, creating the list first when the constructor returned
     * early.
     */
    public void add(EBotResponse theNewResponse) {
        if (answers == null) {
            answers = new ArrayList<>();
        }
        answers.add(theNewResponse);
    }

}
