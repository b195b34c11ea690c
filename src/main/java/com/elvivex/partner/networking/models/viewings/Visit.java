/*
 * Holds one viewing request for a listing as received from the API, with its status code,
 * requesting user, proposed dates and hand-over expiry. Getters turn raw fields into app types:
 * the status code into a TVisitStatus, the date strings into Date objects, and the expiry
 * timestamp into hours and minutes left. getTimeRemaining builds on getHoursAndMinutesRemaining to
 * produce a display string, using a translated word once the expiry has passed.
 */
package com.elvivex.partner.networking.models.viewings;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.auth.user.User;
import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.types.TVisitStatus;
import com.elvivex.partner.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Visit implements Serializable {

    /** API **/
    @SerializedName("id")
    int id = 0;

    @SerializedName("listing")
    Listing listing;

    @SerializedName("status")
    int status = 0;

    @SerializedName("user")
    User user;

    @SerializedName("visit_dates")
    ArrayList<String> visitDates;

    @SerializedName("take_hand_over")
    Integer takeHandOver;

    @SerializedName("expires_at")
    String expiresAt;

    @SerializedName("is_hidden_tenant")
    boolean isHiddenTenant;

    @SerializedName("is_hidden_lister")
    boolean isHiddenLister;

    @SerializedName("count_visits")
    Integer countVisits;


    /** ----------------------------------------------------**/
    /** ------------------ Setter/Getter --------------------**/
    /** ----------------------------------------------------**/

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Listing getListing() {
        return listing;
    }

    public int getListingId(){
        // Returns -1 when the visit carries no listing.
        return listing == null ? -1 : listing.getId();
    }

    public TVisitStatus getStatus() {
        return TVisitStatus.getTypeFromStatus(this.status);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public User getUser() {
        return user;
    }

    /**
     * Returns a new list on each call, empty when no dates were sent; each raw string is converted
     * through DateUtils in the order received.
     */
    public ArrayList<Date> getVisitDates() {
        ArrayList<Date> dates = new ArrayList<>();

        if(visitDates == null || visitDates.size() == 0){
            return dates;
        }

        for(String raw : this.visitDates.toArray(new String[0])){
            dates.add(DateUtils.INSTANCE.stringDateToDate(raw));
        }
        return dates;
    }

    public int getRawStatus() {
        return this.status;
    }

    public String getRawExpiresAtDate(){
        return this.expiresAt;
    }

    public boolean takeHandOver(){
        // Treats a missing value or any value of zero or below as no hand-over.
        return takeHandOver != null && takeHandOver > 0;
    }

    public Integer getRawTakeHandOver() { return this.takeHandOver; }


    /** ----------------------------------------------------**/
    /** ------------------ Hand Over ----------------------**/
    /** ----------------------------------------------------**/

    public String getTimeRemaining(){
        // The same non-empty check as getHoursAndMinutesRemaining, so the pair used below is never
        // null here.
        if(this.expiresAt != null && !this.expiresAt.equals("")){
            Pair<Long, Long> parts = getHoursAndMinutesRemaining();
            if(parts.first == -1 && parts.second == -1){
                return TranslationsSSOT.INSTANCE.getValueForKey("Expired");
            }

            String hours = String.valueOf(parts.first);
            String min = String.valueOf(parts.second);
            // Only values below 10 get a leading zero; 125 hours stays 125.
            hours = parts.first < 10 ? "0" + hours : hours;
            min = parts.second < 10 ? "0" + min : min;

            // For example, 2 hours and 5 minutes left gives 02:05h with a trailing space.
            return hours + ":" + min + "h ";
        }

        return "";
    }

    /**
     * Returns null when there is no expiry, the pair (-1, -1) once the expiry has passed, and
     * otherwise whole hours plus the leftover whole minutes.
     */
    public Pair<Long, Long> getHoursAndMinutesRemaining(){
        if(this.expiresAt != null && !this.expiresAt.equals("")){
            Date relativedate = DateUtils.INSTANCE.utcStringToDate(this.expiresAt);
            Calendar cal = Calendar.getInstance();
            cal.setTime(relativedate);

            Date today = new Date();

            if (today.after(cal.getTime())) {
                return new Pair<>(-1L, -1L);
            }

            Calendar calNow = Calendar.getInstance();
            calNow.setTime(today);

            Long diffTime = Math.abs(cal.getTimeInMillis() - new Date().getTime());
            // For example, 7,500,000 ms left is 2 whole hours; 125 whole minutes minus 120 leaves
            // 5 minutes.
            Long diffHours = diffTime / (60 * 60 * 1000);
            Long diffMin = (diffTime / (60 * 1000)) - (60 * diffHours);
            return new Pair<>(diffHours, diffMin);
        }

        return null;
    }


    /** ----------------------------------------------------**/
    /** ------------------ Counting -------------------------**/
    /** ----------------------------------------------------**/

    public Integer getCountVisits() {
        // A missing count reads as zero.
        return this.countVisits == null ? 0 : countVisits;
    }
}
