/*
 * Shows a visit's status text and a time or expiry field, and returns a color resource id for the
 * caller. initAsClient and initAsOwner both pass to initAsWhatever with one role flag set. That
 * method picks a translation key and color for the visit's status, wording role-specific outcomes
 * from the viewer's side. It restyles the view for approved and in-progress visits. For pending
 * and rescheduled visits it shows the remaining time, otherwise it falls back to a formatted
 * expiry date. The child views are bound in onFinishInflate, so the init methods only work after
 * inflation.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.viewings.Visit;
import com.elvivex.partner.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VisitStatus extends RelativeLayout {

  //////////// VIEWS

  MTextView status;
  MTextView time;

  //////////// INIT

  public VisitStatus(Context context) {
    super(context);
  }
  public VisitStatus(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public VisitStatus(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Binds children by id; initAsClient and initAsOwner dereference both, so they must not run
   * before this.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    status = findViewById(R.id.status_description);
    time = findViewById(R.id.time_remaining);
  }

  //////////// METHODS

  public int initAsClient(Visit visit) {
    return initAsWhatever(visit, false, true);
  }

  public int initAsOwner(Visit visit) {
    return initAsWhatever(visit, true, false);
  }

  /**
   * Returns an R.color resource id, not a resolved color, so the caller must resolve it itself;
   * with neither flag set, role-specific statuses get an empty key.
   */
  private int initAsWhatever(Visit visit, boolean isOwner, boolean isClient) {
    int res = R.color.purple;
    String key;
    // This local shadows the time view, which is reached through this.time; leaving it empty
    // triggers the expiry-date fallback below.
    String time = "";
    // A reused view may have hidden it; APPROVED and ATTENDED hide it again below.
    this.time.setVisibility(VISIBLE);

    // For actions taken by a party, the viewer who matches that party reads "ByYou" and the other
    // reads the party's name, e.g. REJECTED_BY_OWNER seen by the owner gives "RejectedByYou".
    switch (visit.getStatus()) {

      //////
      // Cancellations and rejections
      //////

      case REJECTED_BY_CLIENT: {
        res = R.color.visit_red_intense;
        if (isClient) {
          key = "RejectedByYou";
        } else if (isOwner) {
          key = "RejectedByClient";
        } else {
          key = "";
        }
        break;
      }

      case CANCELED_BY_CLIENT: {
        res = R.color.visit_red_intense;
        if (isClient) {
          key = "CanceledByYou";
        } else if (isOwner) {
          key = "CanceledByClient";
        } else {
          key = "";
        }
        break;
      }

      case REJECTED_BY_OWNER: {
        res = R.color.visit_red_intense;
        if (isClient) {
          key = "RejectedByOwner";
        } else if (isOwner) {
          key = "RejectedByYou";
        } else {
          key = "";
        }
        break;
      }

      case CANCELED_BY_OWNER: {
        res = R.color.visit_red_intense;
        if (isClient) {
          key = "CanceledByOwner";
        } else if (isOwner) {
          key = "CanceledByYou";
        } else {
          key = "";
        }
        break;
      }

      case SKIPPED_BY_CLIENT: {
        res = R.color.visit_red_intense;
        if (isClient) {
          key = "SkippedByYou";
        } else if (isOwner) {
          key = "SkippedByClient";
        } else {
          key = "";
        }
        break;
      }

      case SKIPPED_BY_OWNER: {
        res = R.color.visit_red_intense;
        if (isClient) {
          key = "SkippedByOwner";
        } else if (isOwner) {
          key = "SkippedByYou";
        } else {
          key = "";
        }
        break;
      }

      // Expiry uses the same text for both roles.
      case EXPIRED: {
        res = R.color.visit_red_intense;
        key = "RequestExpired";
        break;
      }

      //////
      // Approved
      //////

      case APPROVED: {
        // Only APPROVED switches to a purple background with white text, and it hides the time
        // field.
        res = R.color.purple;

        // Look & Feel
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.purple));
        status.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        this.time.setVisibility(GONE);

        key = "VisitBooked";
        break;
      }

      //////
      // Attended
      //////

      case ATTENDED: {
        // ATTENDED reuses the booked text but returns a different color, and also hides the time.
        res = R.color.elvivex_blue_button_color;
        this.time.setVisibility(GONE);
        key = "VisitBooked";
        break;
      }

      //////
      // In progress
      //////

      case PENDING:
      case RESCHEDULED_BY_CLIENT:
      case RESCHEDULED_BY_OWNER: {
        // All three waiting statuses share one key, while color and time come from the visit's
        // remaining time.
        key = (isClient || isOwner) ? "WaitingResponse" : "";

        // Look & Feel
        switch (visit.getStatus()) {
          case PENDING:
          case RESCHEDULED_BY_CLIENT: {
            // Both inner branches apply the same colors, badge background and remaining-time text,
            // only in a different call order.
            res = getColorFromTimeRemaining(visit);

            // Look & Feel
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.elvivex_background_color));
            status.setTextColor(ContextCompat.getColor(getContext(), R.color.elvivex_dark_grey));
            this.time.setBackgroundResource(getBackgroundFromTimeRemaining(visit));
            time = getTimeRemaining(visit);

            break;
          }

          case RESCHEDULED_BY_OWNER: {
            res = getColorFromTimeRemaining(visit);

            // Look & Feel
            time = getTimeRemaining(visit);
            status.setTextColor(ContextCompat.getColor(getContext(), R.color.elvivex_dark_grey));
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.elvivex_background_color));
            this.time.setBackgroundResource(getBackgroundFromTimeRemaining(visit));

            break;
          }
        }

        break;
      }

      // Unlisted statuses get orange and an empty key.
      default: {
        res = R.color.visit_orange;
        key = "";
      }
    }

    // Set status
    status.setText(TranslationsSSOT.INSTANCE.getValueForKey(key));

    // Set time
    if (time.isEmpty() && visit.getRawExpiresAtDate() != null) {
      // Convert raw expires at date
      Date expiresAt = DateUtils.INSTANCE.utcStringToDate(visit.getRawExpiresAtDate());

      // Process visit's raw expires at date
      String format = DateUtils.INSTANCE.isDayBeforeMonthLocal(Locale.getDefault()) ? "dd/MM/yyyy" : "MM/dd/yyyy";
      // Day-first locales print the two-digit day before the month, others the month first; this
      // runs only when no remaining-time text was set and the visit has a raw expiry date.
      SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());
      time = df.format(expiresAt);
    }
    // Always overwrites the field, so a reused view shows an empty string when neither a countdown
    // nor an expiry applies.
    this.time.setText(time);

    return res;
  }

  private String getTimeRemaining(Visit visit) {
    return visit.getTimeRemaining();
  }

  /**
   * A null pair maps to red and (-1, -1) to yellow; otherwise up to 5h00 is red, up to 10h00
   * yellow, beyond that green. E.g. 5h01 gives yellow, 10h00 yellow, 10h30 green.
   */
  private int getColorFromTimeRemaining(Visit visit) {
    int res;

    // Color
    Pair<Long, Long> hoursAndMinutes = visit.getHoursAndMinutesRemaining();
    if (hoursAndMinutes == null) {
      res = R.color.exclusive_red;
    } else if (hoursAndMinutes.first == -1L && hoursAndMinutes.second == -1L) {
      res = R.color.exclusive_yellow;
    } else {
      long hours = hoursAndMinutes.first;
      long minutes = hoursAndMinutes.second;

      if (hours < 5 || hours == 5 && minutes == 0) {
        res = R.color.exclusive_red;
      } else if (hours < 10 || hours == 10 && minutes == 0) {
        res = R.color.exclusive_yellow;
      } else {
        res = R.color.exclusive_green;
      }
    }

    return res;
  }

  /**
   * Uses the same thresholds as getColorFromTimeRemaining, so the badge shape always matches the
   * returned color.
   */
  private int getBackgroundFromTimeRemaining(Visit visit) {
    int res;

    // Background
    Pair<Long, Long> hoursAndMinutes = visit.getHoursAndMinutesRemaining();
    if (hoursAndMinutes == null) {
      res = R.drawable.shape_red_rectangle;
    } else if (hoursAndMinutes.first == -1L && hoursAndMinutes.second == -1L) {
      res = R.drawable.shape_yellow_rectangle;
    } else {
      long hours = hoursAndMinutes.first;
      long minutes = hoursAndMinutes.second;

      if (hours < 5 || hours == 5 && minutes == 0) {
        res = R.drawable.shape_red_rectangle;
      } else if (hours < 10 || hours == 10 && minutes == 0) {
        res = R.drawable.shape_yellow_rectangle;
      } else {
        res = R.drawable.shape_green_rectangle;
      }
    }

    return res;
  }
}
