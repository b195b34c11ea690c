/*
 * Holds the editable state of a property listing as one flat object. Fields tagged with
 * @SerializedName map to JSON keys through Gson, and transient fields hold screen flags, counters
 * and picture or document objects that stay out of both JSON and Java serialization.
 * populateFromListing copies a Listing and its ListingDetails in, then derives photoIds and
 * documentsIds from the copied room and document lists; those two extract methods must be run
 * again whenever the lists change. onSaveState and onRestoreState carry part of the transient
 * state through an Android Bundle under matching "prop_details." keys. Getters over the private
 * rule and preference fields replace null with defaults.
 */
package com.elvivex.partner.ui.activities.previewsections.models;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.global.repositories.SettingsSSOT;
import com.elvivex.partner.global.repositories.UserSSOT;
import com.elvivex.partner.networking.models.auth.user.User;
import com.elvivex.partner.networking.models.configs.Settings;
import com.elvivex.partner.networking.models.listings.Document;
import com.elvivex.partner.networking.models.listings.Image;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.networking.models.listings.ListingDetails;
import com.elvivex.partner.networking.models.listings.Report;
import com.elvivex.partner.networking.models.listings.Reservation;
import com.elvivex.partner.networking.models.listings.Room;
import com.elvivex.partner.types.TAge;
import com.elvivex.partner.types.TGender;
import com.elvivex.partner.types.TGuarantor;
import com.elvivex.partner.types.TGuest;
import com.elvivex.partner.types.TId;
import com.elvivex.partner.types.TListingDocument;
import com.elvivex.partner.types.TListingSectionError;
import com.elvivex.partner.types.TNeighbours;
import com.elvivex.partner.types.TPets;
import com.elvivex.partner.types.TProfessionalStatus;
import com.elvivex.partner.types.TPropertyStatus;
import com.elvivex.partner.types.TRedecoration;
import com.elvivex.partner.types.TSmoking;
import com.elvivex.partner.types.TSublet;
import com.elvivex.partner.utils.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serializable so that the whole object can travel in a Bundle or Intent, but every transient
 * field is dropped by that path and by Gson alike; the transient values that must survive a
 * recreation are written one by one in onSaveState.
 */
public class PropertyDetails implements Serializable {

    /**
     * Set by screen code, not by populateFromListing; it survives recreation only because
     * onSaveState and onRestoreState write and read it explicitly.
     */
    public transient boolean haveEditedLastScreen;

    public transient boolean haveDisplayedHowToTakePicture;

    /**
     * Raw UTC strings copied from ListingDetails; getExpiresAt and getRentUntilDate convert them
     * to Date on demand, and neither is saved to the Bundle.
     */
    public transient String expiresAt;
    public transient String rentUntilDate;
    public transient boolean hasRented;

    /**
     * Compared with the signed-in user in areWeTheAuthors; it stays null until populateFromListing
     * runs with a listing that has details.
     */
    public transient User author;

    // general
    @SerializedName("address")
    public String address;
    @SerializedName("description")
    public String description;
    @SerializedName("surface")
    public String area;
    /**
     * Defaults to 0 rather than being left unset, so a new listing sends 0 for this key until
     * populateFromListing or the screen sets a value.
     */
    @SerializedName("outdoor_surface")
    public float outdoorArea = 0.0F;
    @SerializedName("latitude")
    public double lat;
    @SerializedName("longitude")
    public double lng;
    @SerializedName("neighborhood")
    public Long neighbourhoodId;

    // Parking
    @SerializedName("parking")
    public Integer parkingType;
    @SerializedName("parking_price")
    public String parkingPrice;
    @SerializedName("apartment_type")
    public Integer apartmentType;
    @SerializedName("bedrooms")
    public Integer bedrooms;
    @SerializedName("bathrooms")
    public Integer bathrooms;
    @SerializedName("balconies")
    public Integer balconies;

    /**
     * Kept alongside the copied fields so that the source listing can be restored from the Bundle;
     * listingId is stored separately and can exist without it.
     */
    public transient Listing listing;
    public transient Integer listingId;

    /**
     * Id lists for the two facility groups, copied by reference from ListingDetails, so changes to
     * them also show up in that ListingDetails object.
     */
    @SerializedName("property_facilities")
    public ArrayList<Long> propertyFeatures;
    @SerializedName("building_facilities")
    public ArrayList<Long> buildingFacilities;

    /**
     * The deprecated preference and rule fields are private and reached only through the getters
     * and setters below, which supply a default when a field is null.
     */
    @SerializedName("rules_guest_type")
    @Deprecated
    private Integer preferencesGuestType;
    @SerializedName("preferences_gender")
    @Deprecated
    private ArrayList<Integer> preferencesGenders;
    @SerializedName("preferences_age_range")
    @Deprecated
    private ArrayList<Integer> preferencesAgeRange;
    @SerializedName("preferences_professional_status")
    @Deprecated
    private ArrayList<Integer> preferencesProfessionalStatus;
    @SerializedName("rules_application_files")
    @Deprecated
    private ArrayList<Integer> preferencesApplicationFiles;

    // General info
    @SerializedName("floor")
    public Integer floor;
    @SerializedName("total_floors")
    public Integer buildingLevels;
    @SerializedName("year")
    public Integer year;
    @SerializedName("building_type")
    public Integer buildingType;
    @SerializedName("construction_type")
    public Integer constructionType;
    @SerializedName("furnishing")
    public Integer furnishing;
    @SerializedName("partitioning")
    public Integer partitioning;

    // Rules
    @SerializedName("rules_smoking")
    @Deprecated
    private Integer rulesSmoking;
    @SerializedName("rules_pets")
    @Deprecated
    private Integer rulesPets;
    @SerializedName("rules_redecoration")
    @Deprecated
    private Integer rulesRedecoration;
    @SerializedName("rules_neighbours")
    @Deprecated
    private Integer rulesNeighbours;
    @SerializedName("rules_id")
    @Deprecated
    private Integer rulesId;
    @SerializedName("rules_sublet")
    @Deprecated
    private Integer rulesSublet;
    @SerializedName("rules_guarantor")
    @Deprecated
    private Integer rulesGuarantor;

    /**
     * Monthly price and the other pricing values are boxed, so null means "not entered" and is
     * distinct from 0.
     */
    @SerializedName("pricing")
    public Integer price;
    @SerializedName("deposit_pricing")
    public Integer deposit;
    @SerializedName("rent_upfront")
    public Integer advancePayment;
    @SerializedName("utilities_included")
    public Boolean utilitiesIncluded;
    @SerializedName("rent_duration")
    public Integer rentDuration;
    @SerializedName("availability")
    public String availability;         // yyyy-MM-dd
    @SerializedName("notice_period")
    public Integer noticePeriod;
    /**
     * Transient counters and match type; only matchType and the four count_ fields are carried
     * through onSaveState.
     */
    public transient Integer matchType;
    public transient int count_views;
    public transient int count_visits;
    public transient int count_favorites;
    public transient int count_deal_requests;

    /**
     * Server-side counters that start at 0 in the constructor, so their getters return 0 instead
     * of null for an object that was never populated.
     */
    @SerializedName("count_tenants")
    private Integer countTenants;
    @SerializedName("count_rent_offers")
    private Integer countRentOffers;
    @SerializedName("count_request_visits")
    private Integer countRequestVisits;
    @SerializedName("count_history_visits")
    private Integer countHistoryVisits;

    // pictures
    public transient ArrayList<Room> roomsArray;
    /**
     * Each room list is an Android-side picture model; photoIds is the only picture data sent as
     * JSON and must be rebuilt from these lists after they change.
     */
    public transient ArrayList<Room> bathroomsArray;
    public transient ArrayList<Room> kitchensArray;
    public transient ArrayList<Room> videosArray;
    /**
     * Starts empty; extractPhotoIdsFromRooms replaces the whole list rather than appending, so
     * stale ids never accumulate.
     */
    @SerializedName("photos")
    public ArrayList<Integer> photoIds = new ArrayList<>();

    /**
     * Full document objects kept for display and lookup; documentsIds is the form sent as JSON and
     * is rebuilt by extractDocumentIdsFromDocs.
     */
    public transient ArrayList<Document> documentsArray;
    @SerializedName("documents")
    public List<Integer> documentsIds = new ArrayList<>();

    @SerializedName("validation_option")
    public Integer finalValidationMethod;
    @SerializedName("quality_lister")
    public String ownerRelationship;
    @SerializedName("city")
    public Integer cityId;

    // commute times and scores
    private Integer walkTimeSec;
    private Integer publicTransportTimeSec;
    private Integer carTimeSec;
    public transient Integer walkScore;
    public transient Integer transitScore;
    public transient String walkScoreDescription;
    public transient String transitScoreDescription;

    public transient boolean isInEditMode;
    public transient boolean isFromPreviewApartment;
    public transient TPropertyStatus listing_status;

    /**
     * Ids of the listing sections that moderation flagged; the message map below is keyed by the
     * same ids written as decimal strings.
     */
    @SerializedName("sections_errors")
    private ArrayList<Integer> sectionsErrors;
    @SerializedName("sections_messages_errors")
    private HashMap<String, String> sectionsMessagesErrors;
    @SerializedName("moderation_message")
    private String moderationMessage;

    @SerializedName("report")
    private Report report;
    @SerializedName("listing_url")
    private String shareUrl;

    @SerializedName("viewing_schedule_weekdays")
    private Boolean viewingScheduleWeekdays;
    @SerializedName("viewing_schedule_weekends")
    private Boolean viewingScheduleWeekends;

    @SerializedName("reservation")
    private Reservation reservation;

    @SerializedName("map_picture_url")
    private String mapScreenshotUrl;

    /**
     * Counts start at 0 and listing_status at NA so that a listing created from scratch answers
     * getters and status checks without a prior populateFromListing.
     */
    public PropertyDetails() {
        countTenants = 0;
        countRentOffers = 0;
        countRequestVisits = 0;
        countHistoryVisits = 0;
        isInEditMode = false;
        isFromPreviewApartment = false;
        haveEditedLastScreen = false;
        listing_status = TPropertyStatus.NA;
        haveDisplayedHowToTakePicture = false;
    }

    private ArrayList<Integer> convertAnyToNull(ArrayList<Integer> array, final int anyId) {
        if (array != null && array.size() == 1 && array.get(0) == anyId) {
            return null;
        }
        return array;
    }

    /**
     * Returns -1 as a sentinel when no city is set, so callers such as getSettingsFromCity always
     * receive a primitive int.
     */
    public int getCityId() {
        if (cityId == null) {
            return -1;
        }
        return cityId;
    }

    /**
     * With no city set, the lookup receives -1; what settings come back in that case is up to
     * SettingsSSOT.
     */
    public Settings getSettingsFromCity() {
        return SettingsSSOT.INSTANCE.withCityId(getCityId());
    }

    /**
     * Copies the values of the given listing and its details into this object.
     *
     * @param inListing listing; nothing happens if null
     */
    public void populateFromListing(Listing inListing) {
        // A null listing leaves every field unchanged.
        if (inListing == null) {
            return;
        }

        // The listing is stored before the details check, so a listing without details changes
        // only this field and leaves all copied values as they were.
        listing = inListing;

        ListingDetails listingDetails = inListing.getListingDetails();
        if (listingDetails == null) {
            return;
        }

        // Counters are plain ints here, so whatever ListingDetails reports replaces any earlier
        // values, including ones restored from a Bundle.
        author = listing.getAuthor();
        count_views = listingDetails.getCountViews();
        count_visits = listingDetails.getCountVisits();
        count_favorites = listingDetails.getCountFavorites();
        count_deal_requests = listingDetails.getCountDealRequests();

        // pictures
        roomsArray = inListing.getRoomsArray();
        bathroomsArray = inListing.getBathroomsArray();
        kitchensArray = inListing.getKitchensArray();
        videosArray = inListing.getVideosArray();
        // Must follow the four room assignments above, because photoIds is derived from exactly
        // those lists.
        extractPhotoIdsFromRooms();

        // documents
        documentsArray = listingDetails.getDocuments();
        // Same ordering rule for documents: documentsIds is rebuilt from the array just copied.
        extractDocumentIdsFromDocs();

        finalValidationMethod = listingDetails.getFinalValidationMethod();
        ownerRelationship = listingDetails.getOwnerRelationship();

        // pricing
        price = inListing.getPrice();
        deposit = listingDetails.getDeposit();
        advancePayment = listingDetails.getRentUpfront();
        utilitiesIncluded = listingDetails.areUtilitiesIncluded();
        rentDuration = inListing.getRentDuration();

        // Reformats the UTC availability timestamp into the day-only form the availability field
        // uses; a value that does not match the input pattern leaves availability as an empty
        // string.
        try {
            SimpleDateFormat within = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            // The Z pattern letter expects a numeric offset such as +0000 after the seconds; a
            // trailing letter Z alone does not match it and falls into the ParseException branch.
            Date date = within.parse(inListing.getAvailabiltyInUtc());
            SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd");
            // The output formatter uses the device default time zone, so an instant late in the
            // UTC day, for example 23:30 +0000, is written as the next day on a device ahead of
            // UTC.
            availability = output.format(date);
        } catch (ParseException e) {
            availability = "";
        }

        noticePeriod = listingDetails.getNoticePeriod();
        listingId = inListing.getId();

        description = listingDetails.getDescription();

        // preferences
        setPreferenceGender(listingDetails.getPreferencesGender());
        setPreferenceAgeRange(listingDetails.getPreferencesAgeRange());
        setPreferenceGuestType(listingDetails.getPreferencesGuestType());
        setPreferenceProfessionalStatus(listingDetails.getPreferencesProfessionalStatus());
        setApplicationFilesRules(listingDetails.getRulesApplicationFiles());

        // commute times
        walkTimeSec = listingDetails.getWalkTimeSec();
        publicTransportTimeSec = listingDetails.getPublicTransportTimeSec();
        carTimeSec = listingDetails.getCarTimeSec();

        // rules
        rulesSmoking = listingDetails.getRulesSmoking();
        rulesPets = listingDetails.getRulesPets();
        rulesRedecoration = listingDetails.getRulesRedecoration();
        rulesNeighbours = listingDetails.getRulesNeighbours();
        rulesId = listingDetails.getRulesId();
        rulesSublet = listingDetails.getRulesSublet();
        rulesGuarantor = listingDetails.getRulesGuarantor();

        // informations
        bedrooms = inListing.getBedrooms();
        bathrooms = inListing.getBathrooms();
        balconies = listingDetails.getBalconies();
        // Surface is rounded to a whole number and kept as text, for example 54.6 becomes "55" and
        // 54.4 becomes "54".
        area = Integer.toString(Math.round(inListing.getSurface()));
        outdoorArea = listingDetails.getOutdoorSurface();
        floor = listingDetails.getFloor();
        buildingLevels = listingDetails.getTotalFloors();
        year = listingDetails.getYear();
        buildingType = listingDetails.getBuildingType();
        constructionType = listingDetails.getConstructionType();
        apartmentType = listingDetails.getApartmentType();
        furnishing = listingDetails.getFurnishing();
        partitioning = listingDetails.getPartitioning();
        parkingType = listingDetails.getParking();
        // The parking price is stored as text, for example 150 becomes "150".
        parkingPrice = Integer.toString(listingDetails.getParkingPrice());
        propertyFeatures = listingDetails.getPropertyFeatures();
        buildingFacilities = listingDetails.getBuildingFacilities();

        // geolocalisation
        lat = inListing.getLat();
        lng = inListing.getLng();
        address = inListing.getAddress();

        cityId = inListing.getCityId();
        // The int neighbourhood id is widened to long and boxed into the Long field.
        neighbourhoodId = (long) inListing.getNeighborhoodId();

        matchType = inListing.getMatching();

        // The error list is taken by reference, so removeSectionError also removes the entry from
        // the ListingDetails list.
        sectionsErrors = listingDetails.getSectionsErrors();
        sectionsMessagesErrors = listingDetails.getSectionsMessagesErrors();
        moderationMessage = listingDetails.getModerationMessage();
        listing_status = inListing.getStatusAsType();
        reservation = inListing.getReservation();

        expiresAt = listingDetails.getExpiresAt();
        rentUntilDate = listingDetails.getRentUntilDate();
        hasRented = listingDetails.hasRented();

        walkScore = listingDetails.getRawWalkScore();
        transitScore = listingDetails.getRawTransitScore();
        walkScoreDescription = listingDetails.getRawWalkScoreDescription();
        transitScoreDescription = listingDetails.getRawTransitScoreDescription();

        report = listingDetails.getReport();

        shareUrl = listingDetails.getShareUrl();
        report = listingDetails.getReport();
        viewingScheduleWeekdays = listingDetails.isViewingScheduleWeekdays();
        viewingScheduleWeekends = listingDetails.isViewingScheduleWeekends();
        mapScreenshotUrl = listingDetails.getMapScreenshotUrl();

        // These replace the 0 defaults set by the constructor with the server counts.
        countTenants = listingDetails.getCountTenants();
        countRentOffers = listingDetails.getCountRentOffers();
        countRequestVisits = listingDetails.getCountRequestVisits();
        countHistoryVisits = listingDetails.getCountHistoryVisits();
    }

    /**
     * Returns the first non-null document whose type matches, or null when there is no list, the
     * list is empty, the type is null or nothing matches.
     */
    public Document getDocumentByType(TListingDocument type) {
        if (documentsArray == null || documentsArray.size() == 0 || type == null) {
            return null;
        }

        for (Document doc : documentsArray) {
            if (doc == null) {
                continue;
            }
            if (doc.getType() == type) {
                return doc;
            }
        }

        return null;
    }

    /**
     * When no gender preference is set, a new one-element list holding the ANY id is returned; it
     * is not stored, so edits to it are lost unless passed to setPreferenceGender.
     */
    public ArrayList<Integer> getPreferenceGender() {
        if (preferencesGenders == null) {
            return new ArrayList<Integer>() {{
                add(TGender.ANY.id);
            }};
        }
        return preferencesGenders;
    }

    public void setPreferenceGender(ArrayList<Integer> newPreferencesGenders) {
        preferencesGenders = newPreferencesGenders;
    }

    /**
     * Same default rule as the gender preference: a fresh list holding only the ANY age id, not
     * kept on the object.
     */
    public ArrayList<Integer> getPreferenceAgeRange() {
        if (preferencesAgeRange == null) {
            return new ArrayList<Integer>() {{
                add(TAge.ANY.id);
            }};
        }
        return preferencesAgeRange;
    }

    public void setPreferenceAgeRange(ArrayList<Integer> newAgeRange) {
        preferencesAgeRange = newAgeRange;
    }

    /**
     * Unlike the list preferences, the guest type defaults to the NA id rather than an ANY value.
     */
    public int getPreferenceGuestType() {
        if (preferencesGuestType == null) {
            return TGuest.NA.id;
        }
        return preferencesGuestType;
    }

    public void setPreferenceGuestType(Integer newGuestType) {
        preferencesGuestType = newGuestType;
    }

    /**
     * Defaults to a fresh list holding only the ANY professional-status id; it must be written
     * back through setPreferenceProfessionalStatus to persist.
     */
    public ArrayList<Integer> getPreferenceProfessionalStatus() {
        if (preferencesProfessionalStatus == null) {
            return new ArrayList<Integer>() {{
                add(TProfessionalStatus.ANY.id);
            }};
        }
        return preferencesProfessionalStatus;
    }

    public void setApplicationFilesRules(ArrayList<Integer> rulesApplicationFiles) {
        preferencesApplicationFiles = rulesApplicationFiles;
    }

    /**
     * Null becomes a new empty list that is not stored, so adding to it has no effect on this
     * object.
     */
    public ArrayList<Integer> getPreferencesApplicationFileRules() {
        if (preferencesApplicationFiles == null) {
            return new ArrayList<>();
        }

        return preferencesApplicationFiles;
    }

    public void setPreferenceProfessionalStatus(ArrayList<Integer> newProfessionalStatus) {
        preferencesProfessionalStatus = newProfessionalStatus;
    }

    /**
     * The rule getters translate the stored integer id into its enum through each type's
     * getTypeFromId; the stored value may be null.
     */
    public TSmoking getRulesSmoking() {
        return TSmoking.getTypeFromId(rulesSmoking);
    }

    public void setRulesSmoking(Integer newRulesSmoking) {
        rulesSmoking = newRulesSmoking;
    }

    public TPets getRulesPets() {
        return TPets.getTypeFromId(rulesPets);
    }

    public void setRulesPets(Integer newRulesPets) {
        rulesPets = newRulesPets;
    }

    public TRedecoration getRulesRedecoration() {
        return TRedecoration.getTypeFromId(rulesRedecoration);
    }

    public void setRulesRedecoration(Integer newRulesRedecoration) {
        rulesRedecoration = newRulesRedecoration;
    }

    public TNeighbours getRulesNeighbours() {
        return TNeighbours.getTypeFromId(rulesNeighbours);
    }

    public void setRulesNeighbours(Integer newRulesNeighbours) {
        rulesNeighbours = newRulesNeighbours;
    }

    public TId getRulesId() {
        return TId.getTypeFromId(rulesId);
    }

    public void setRulesId(Integer newRulesId) {
        rulesId = newRulesId;
    }

    /**
     * Sublet and guarantor are set as raw ids and read back as ids, with null reported as the NO
     * id by their getters.
     */
    public void setRulesSublet(Integer rulesSublet) {
        this.rulesSublet = rulesSublet;
    }

    public void setRulesGuarantor(Integer rulesGuarantor) {
        this.rulesGuarantor = rulesGuarantor;
    }

    /**
     * Lists are reset to empty rather than null, so a later extractPhotoIdsFromRooms yields an
     * empty photoIds; documents are left as they are.
     */
    public void clearAllPropertyPictures() {
        photoIds = new ArrayList<>();
        roomsArray = new ArrayList<>();
        bathroomsArray = new ArrayList<>();
        kitchensArray = new ArrayList<>();
        videosArray = new ArrayList<>();
    }

    // rebuild photoIds from all room arrays
    public void extractPhotoIdsFromRooms() {
        // Ids are appended in list order rooms, bathrooms, kitchens, videos, with no removal of
        // duplicates; a room with general view 10, no window view and others 11 and 12 contributes
        // 10, 11, 12.
        photoIds = new ArrayList<>();
        photoIds.addAll(extractPhotoIds(roomsArray));
        photoIds.addAll(extractPhotoIds(bathroomsArray));
        photoIds.addAll(extractPhotoIds(kitchensArray));
        photoIds.addAll(extractPhotoIds(videosArray));
    }

    /**
     * Always replaces documentsIds with a new list, so an empty or null documentsArray yields an
     * empty id list rather than keeping older ids.
     */
    public void extractDocumentIdsFromDocs() {
        documentsIds = new ArrayList<>();
        if (documentsArray == null || documentsArray.size() <= 0) {
            return;
        }

        for (Document doc : documentsArray) {
            // Documents that have no id yet are skipped, so only documents the server already
            // knows are sent.
            if (doc == null || doc.id == null) {
                continue;
            }
            documentsIds.add(doc.id);
        }
    }

    /**
     * Only checks that the raw string is set; the string is not parsed here.
     */
    public boolean hasExpiresAt() {
        return expiresAt != null;
    }

    /**
     * Parsing is delegated to DateUtils; the result for an unset or malformed string depends on
     * utcStringToDate.
     */
    public Date getExpiresAt() {
        return DateUtils.INSTANCE.utcStringToDate(expiresAt);
    }

    public boolean hasRentUntilDate() {
        return rentUntilDate != null;
    }

    public Date getRentUntilDate() {
        return DateUtils.INSTANCE.utcStringToDate(rentUntilDate);
    }

    // extract photoIds from an array of Rooms
    private ArrayList<Integer> extractPhotoIds(ArrayList<Room> roomsArray) {
        // Builds a new list per room group, so a null or empty group contributes nothing.
        ArrayList<Integer> photoIds = new ArrayList<>();
        if (roomsArray != null && roomsArray.size() > 0) {
            for (Room room : roomsArray) {
                extractPhotoIds(photoIds, room);
            }
        }
        return photoIds;
    }

    // extract photoIds from the general view, window view and other images of a room
    private void extractPhotoIds(ArrayList<Integer> photoIds, Room room) {
        // Within one room the order is general view, window view, then the other images in list
        // order.
        if (room == null) {
            return;
        }

        extractPhotoId(photoIds, room.getGeneralView());
        extractPhotoId(photoIds, room.getWindowView());

        if (room.getOthers() != null && room.getOthers().size() > 0) {
            for (Image image : room.getOthers()) {
                extractPhotoId(photoIds, image);
            }
        }
    }

    /**
     * Images without an id are skipped, so photos that have no server id do not appear in
     * photoIds.
     */
    private void extractPhotoId(ArrayList<Integer> photoIds, Image image) {
        if (image == null || image.getId() == null) {
            return;
        }
        photoIds.add(image.getId());
    }

    /**
     * Returns the URL of the first document marked as a house plan, or null when there are no
     * documents or no house plan; a parse exception also gives null.
     */
    public Uri getHousePlanUri() {
        if (documentsArray == null || documentsArray.size() == 0) {
            return null;
        }

        for (Document document : documentsArray) {
            if (document.isHousePlan()) {
                try {
                    return Uri.parse(document.url);
                } catch (Exception e) {
                    return null;
                }

            }
        }

        return null;
    }

    /**
     * Returns null for no array, an empty list for an empty array, and otherwise a new list with
     * one Document.clone result per entry, so edits to the copy do not reach documentsArray.
     */
    public ArrayList<Document> getClonedDocumentArray() {
        if (documentsArray == null) {
            return null;
        }

        ArrayList<Document> clonedArray = new ArrayList<>();
        for (Document document : documentsArray) {
            Document clone = Document.clone(document);
            clonedArray.add(clone);
        }

        return clonedArray;
    }

    /**
     * Writes part of the transient state that Java serialization would drop; nullable values are
     * written only when set, so their absence marks null on restore.
     */
    public void onSaveState(Bundle outState) {
        if (listingId != null) {
            outState.putInt("prop_details.listingId", listingId);
        }
        if (matchType != null) {
            outState.putInt("prop_details.matchType", matchType);
        }
        if (listing != null) {
            outState.putSerializable("prop_details.listing", listing);
        }

        outState.putInt("prop_details.count_views", count_views);
        outState.putInt("prop_details.count_visits", count_visits);
        outState.putInt("prop_details.count_favorites", count_favorites);
        outState.putInt("prop_details.count_deal_requests", count_deal_requests);

        outState.putBoolean("prop_details.isInEditMode", isInEditMode);
        outState.putBoolean("prop_details.isFromPreviewApartment", isFromPreviewApartment);
        outState.putBoolean("prop_details.haveEditedLastScreen", haveEditedLastScreen);
        outState.putBoolean("prop_details.haveDisplayedHowToTakePicture", haveDisplayedHowToTakePicture);
        // roomsArray is stored under the "bedroomsArray" key; onRestoreState reads the same key,
        // and the two must stay in step.
        if (roomsArray != null) {
            outState.putSerializable("prop_details.bedroomsArray", roomsArray);
        }
        if (bathroomsArray != null) {
            outState.putSerializable("prop_details.bathroomsArray", bathroomsArray);
        }
        if (kitchensArray != null) {
            outState.putSerializable("prop_details.kitchensArray", kitchensArray);
        }
        if (videosArray != null) {
            outState.putSerializable("prop_details.videosArray", videosArray);
        }
        if (documentsArray != null) {
            outState.putSerializable("prop_details.documentsArray", documentsArray);
        }
        if (reservation != null) {
            outState.putSerializable("prop_details.reservation", reservation);
        }
    }

    /**
     * Absent keys set the matching fields to null or to false or 0, so restoring overwrites values
     * populated earlier; photoIds, documentsIds and the JSON fields are not restored here.
     */
    public void onRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // The containsKey check is needed because getInt would return 0 for a missing key, and 0
        // must not be mistaken for a real listing id.
        listingId = savedInstanceState.containsKey("prop_details.listingId") ?
                savedInstanceState.getInt("prop_details.listingId") : null;
        matchType = savedInstanceState.containsKey("prop_details.matchType") ?
                savedInstanceState.getInt("prop_details.matchType") : null;
        listing = savedInstanceState.containsKey("prop_details.listing") ?
                (Listing) savedInstanceState.getSerializable("prop_details.listing") : null;
        count_views = savedInstanceState.getInt("prop_details.count_views", 0);
        count_visits = savedInstanceState.getInt("prop_details.count_visits", 0);
        count_favorites = savedInstanceState.getInt("prop_details.count_favorites", 0);
        count_deal_requests = savedInstanceState.getInt("prop_details.count_deal_requests", 0);
        isInEditMode = savedInstanceState.getBoolean("prop_details.isInEditMode", false);
        isFromPreviewApartment = savedInstanceState.getBoolean("prop_details.isFromPreviewApartment", false);
        haveEditedLastScreen = savedInstanceState.getBoolean("prop_details.haveEditedLastScreen", false);
        haveDisplayedHowToTakePicture = savedInstanceState.getBoolean("prop_details.haveDisplayedHowToTakePicture", false);
        // The unchecked casts rely on onSaveState having stored ArrayList values under these keys.
        roomsArray = savedInstanceState.containsKey("prop_details.bedroomsArray") ? (ArrayList<Room>) savedInstanceState.getSerializable("prop_details.bedroomsArray") : null;
        bathroomsArray = savedInstanceState.containsKey("prop_details.bathroomsArray") ? (ArrayList<Room>) savedInstanceState.getSerializable("prop_details.bathroomsArray") : null;
        kitchensArray = savedInstanceState.containsKey("prop_details.kitchensArray") ? (ArrayList<Room>) savedInstanceState.getSerializable("prop_details.kitchensArray") : null;
        videosArray = savedInstanceState.containsKey("prop_details.videosArray") ? (ArrayList<Room>) savedInstanceState.getSerializable("prop_details.videosArray") : null;
        documentsArray = savedInstanceState.containsKey("prop_details.documentsArray") ? (ArrayList<Document>) savedInstanceState.getSerializable("prop_details.documentsArray") : null;
        reservation = savedInstanceState.containsKey("prop_details.reservation") ?
                (Reservation) savedInstanceState.getSerializable("prop_details.reservation") : null;
    }

    /**
     * True only when the author is known, a user is signed in and both report the same id.
     */
    public boolean areWeTheAuthors() {
        return author != null
                && UserSSOT.INSTANCE.getUser() != null
                && author.getId() == UserSSOT.INSTANCE.getUser().getId();
    }

    public String getModerationMessage() {
        return moderationMessage;
    }

    /**
     * Null becomes a new empty list that is not stored; removeSectionError works on the stored
     * list instead.
     */
    public ArrayList<Integer> getSectionsErrors() {
        if (sectionsErrors == null) {
            return new ArrayList<>();
        }
        return sectionsErrors;
    }

    public HashMap<String, String> getSectionsMessagesErrors() {
        if (sectionsMessagesErrors == null) {
            return new HashMap<>();
        }
        return sectionsMessagesErrors;
    }

    /**
     * A non-empty moderation message counts as an error even when no section ids are listed.
     */
    public boolean hasSectionErrors() {
        if (sectionsErrors != null && sectionsErrors.size() > 0) {
            return true;
        }

        return moderationMessage != null && !moderationMessage.isEmpty();
    }

    /**
     * Scans the flagged section ids for this section's id; an empty or missing list means no
     * section has errors.
     */
    public boolean isSectionWithErrors(TListingSectionError sectionError) {
        if (sectionsErrors == null || sectionsErrors.size() <= 0) {
            return false;
        }

        int errorCount = sectionsErrors.size();
        for (int i = 0; i < errorCount; ++i) {
            if (sectionsErrors.get(i) == sectionError.id) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the message stored under the section id written as text, for example id 4 is looked
     * up under "4"; gives "" when the section is not flagged or there is no message map, and null
     * when the map has no entry for that key.
     */
    public String getSectionErrorContentForType(TListingSectionError sectionError) {
        if (sectionsErrors == null || sectionsErrors.size() <= 0) {
            return "";
        }

        int errorCount = sectionsErrors.size();
        for (int i = 0; i < errorCount; ++i) {
            if (sectionsErrors.get(i) != sectionError.id) {
                continue;
            }

            if (sectionsMessagesErrors != null) {
                return sectionsMessagesErrors.get("" + sectionError.id);
            }
        }

        return "";
    }

    /**
     * Does nothing when no errors were loaded.
     */
    public void removeSectionError(TListingSectionError removeError) {
        if (sectionsErrors == null) {
            return;
        }
        // The cast selects List.remove(Object); without it remove(int) would delete by position,
        // so with errors 3 and 7, removing id 7 would go out of range instead of leaving only 3.
        // Only the first matching entry is removed.
        sectionsErrors.remove((Integer) removeError.id);
    }

    /**
     * All three times must be present; one missing value makes the whole commute block count as
     * absent.
     */
    public boolean hasCommuteTimes() {
        return walkTimeSec != null && publicTransportTimeSec != null && carTimeSec != null;
    }

    public Integer getWalkTimeSec() {
        return walkTimeSec;
    }

    public Integer getPublicTransportTimeSec() {
        return publicTransportTimeSec;
    }

    public Integer getCarTimeSec() {
        return carTimeSec;
    }

    public void setCommuteTimes(Integer inWalkTimeSec, Integer inPublicTransportTimeSec, Integer inCarTimeSec) {
        walkTimeSec = inWalkTimeSec;
        publicTransportTimeSec = inPublicTransportTimeSec;
        carTimeSec = inCarTimeSec;
    }

    /**
     * Zero and negative scores are treated the same as a missing score.
     */
    public boolean hasScoreWalking() {
        return walkScore != null && walkScore > 0;
    }

    public boolean hasScoreTransit() {
        return transitScore != null && transitScore > 0;
    }

    /**
     * An unset sublet rule is reported as the NO id rather than null.
     */
    public Integer getRulesSublet() {
        return rulesSublet == null ? TSublet.NO.id : rulesSublet;
    }

    public Integer getRulesGuarantor() {
        return rulesGuarantor == null ? TGuarantor.NO.id : rulesGuarantor;
    }

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * A null flag is reported as false, so callers never have to unbox a null.
     */
    public Boolean getViewingScheduleWeekdays() {
        return viewingScheduleWeekdays == null ? false : viewingScheduleWeekdays;
    }

    public void setViewingScheduleWeekdays(Boolean viewingScheduleWeekdays) {
        this.viewingScheduleWeekdays = viewingScheduleWeekdays;
    }

    public Boolean getViewingScheduleWeekends() {
        return viewingScheduleWeekends == null ? false : viewingScheduleWeekends;
    }

    public void setViewingScheduleWeekends(Boolean viewingScheduleWeekends) {
        this.viewingScheduleWeekends = viewingScheduleWeekends;
    }

    /**
     * Looks for a main image in bedrooms first, then bathrooms, then kitchens; videos are never
     * consulted, and null means none of the three groups has one.
     */
    public Image getMainImage() {
        Image mainImage = getMainImage(roomsArray);
        if (mainImage != null) {
            return mainImage;
        }

        mainImage = getMainImage(bathroomsArray);
        if (mainImage != null) {
            return mainImage;
        }

        mainImage = getMainImage(kitchensArray);
        if (mainImage != null) {
            return mainImage;
        }

        return null;
    }

    /**
     * Returns the main image of the first room in the list that has one, skipping rooms without a
     * main image.
     */
    private Image getMainImage(ArrayList<Room> roomsArray) {
        if (roomsArray == null) {
            return null;
        }

        for (Room room : roomsArray) {
            Image image = room.getMain();
            if (image != null) {
                return image;
            }
        }

        return null;
    }

    /**
     * An empty URL counts as no screenshot.
     */
    public boolean hasMapScreenshotUrl() {
        return mapScreenshotUrl != null && !mapScreenshotUrl.isEmpty();
    }

    public String getMapScreenshotUrl() {
        return mapScreenshotUrl;
    }

    /**
     * The counters are null only if later assignment left them unset, since the constructor starts
     * them at 0.
     */
    public Integer getCountTenants() {
        return countTenants;
    }

    public Integer getCountRentOffers() {
        return countRentOffers;
    }

    public Integer getCountRequestVisits() {
        return countRequestVisits;
    }

    public Integer getCountHistoryVisits() {
        return countHistoryVisits;
    }

    /**
     * The reservation is copied from the listing and also carried through the Bundle by
     * onSaveState.
     */
    public Reservation getReservation() {
        return reservation;
    }
}
