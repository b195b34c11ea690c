/*
 * Orders visits for display in several passes. A first sort orders them by raw status, then by
 * expiry date. They are then split, in that order, into four buckets: pending or rescheduled by
 * client, rescheduled by owner, approved or attended, and everything else. The approved/attended
 * bucket is re-sorted by first visit date, and the buckets are written back into the same list in
 * that order. Elements that are not Visit are put in no bucket, so they are absent from the
 * result.
 */
package com.elvivex.partner.helpers;

import com.elvivex.partner.networking.models.listings.Listing;
import com.elvivex.partner.networking.models.viewings.Visit;
import com.elvivex.partner.types.TVisitStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class HVisitsSorting {

  public static ArrayList<Visit> sortItems(ArrayList<Visit> rawArray) {
    // The list is sorted in place, and the returned list is the same object as rawArray.
    sort(rawArray);

    return rawArray;
  }

  private static <T> ArrayList<T> sort(ArrayList<T> visits) {

    Collections.sort(visits, new Comparator<T>() {
      @Override
      public int compare(T i1, T i2) {
        if (i1 instanceof Visit) {
          if (((Visit)i1).getRawStatus() == ((Visit)i2).getRawStatus()) {
            // Visits with the same raw status are ordered by expiry date, earliest first.
            return ((Visit)i1).getRawExpiresAtDate().compareTo(((Visit)i2).getRawExpiresAtDate());
          }
          return Integer.compare(((Visit)i1).getRawStatus(), ((Visit)i2).getRawStatus());
        } else if (i1 instanceof Listing) {
          // todo sort by date?
          return 0;
        } else {
          return 0;
        }
      }
    });

    // Collections.sort is stable and the buckets are filled in sorted order, so every bucket keeps
    // the status-then-expiry order from the first pass unless it is re-sorted.
    ArrayList<T> pendingVisits = new ArrayList<>();
    final ArrayList<T> rescheduledVisits = new ArrayList<>();
    final ArrayList<T> approvedAttendedVisits = new ArrayList<>();
    ArrayList<T> otherVisits = new ArrayList<>();

    final ArrayList<TVisitStatus> pendingStatuses = new ArrayList<TVisitStatus>() {{
      add(TVisitStatus.PENDING);
      add(TVisitStatus.RESCHEDULED_BY_CLIENT);
    }};

    final ArrayList<TVisitStatus> rescheduledByOwnerStatuses = new ArrayList<TVisitStatus>() {{
      add(TVisitStatus.RESCHEDULED_BY_OWNER);
    }};

    for (T visit: visits) {
      if (visit instanceof Visit) {

        if (pendingStatuses.contains(((Visit)visit).getStatus())) {
          pendingVisits.add(visit);

        } else if (rescheduledByOwnerStatuses.contains(((Visit)visit).getStatus())) {
          rescheduledVisits.add(visit);

        } else if (((Visit)visit).getStatus() == TVisitStatus.APPROVED || ((Visit)visit).getStatus() == TVisitStatus.ATTENDED) {
          approvedAttendedVisits.add(visit);

        } else {
          otherVisits.add(visit);
        }

      } else if (visit instanceof Listing) {
        // todo sort by date?
        int x = 0;
      }
    }

    // Visits with equal raw status are ordered by their first visit date, which requires each
    // visit to have at least one date. Visits with different statuses compare as 0, so the stable
    // sort keeps their earlier order.
    Collections.sort(approvedAttendedVisits, new Comparator<T>() {
      @Override
      public int compare(T o1, T o2) {
        if (o1 instanceof Visit) {
          if (((Visit)o1).getRawStatus() == ((Visit)o2).getRawStatus()) {
            return ((Visit)o1).getVisitDates().get(0).compareTo(((Visit)o2).getVisitDates().get(0));
          }
        } else if (o1 instanceof Listing) {
          // todo sort by date?
          int x = 0;
          return 0;
        }

        return 0;
      }
    });

    // The caller's list is rebuilt in bucket order, so any other reference to it sees the
    // regrouped contents.
    visits.clear();
    visits.addAll(pendingVisits);
    visits.addAll(rescheduledVisits);
    visits.addAll(approvedAttendedVisits);
    visits.addAll(otherVisits);



    return visits;
  }
}
