/*
 * Turns an inflated layout root into its typed binding object for the thirty-three layouts
 * registered here, and answers the reverse lookups the data binding runtime asks for. A layout
 * resource id is first narrowed to a small local number through a static table, and that number
 * picks a switch case. The view's tag string must then match that layout's expected tag exactly
 * before the binding class is built. Two nested holder tables, filled on first use, map tag
 * strings back to layout ids and numeric binding ids to variable names. The runtime is also handed
 * one further mapper, the androidx base adapters one, through collectDependencies.
 */
package com.elvivex.partner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivex.partner.databinding.APdfViewerBindingImpl;
import com.elvivex.partner.databinding.APhotosViewerBindingImpl;
import com.elvivex.partner.databinding.APreviewApartmentBindingImpl;
import com.elvivex.partner.databinding.ASplashBindingImpl;
import com.elvivex.partner.databinding.AViewingInviteCreationBindingImpl;
import com.elvivex.partner.databinding.AWebviewBindingImpl;
import com.elvivex.partner.databinding.CustomActionbarBindingImpl;
import com.elvivex.partner.databinding.DialogAlertElvivexBindingImpl;
import com.elvivex.partner.databinding.DialogBankAccountBindingImpl;
import com.elvivex.partner.databinding.DialogBottomSheetBindingImpl;
import com.elvivex.partner.databinding.DialogLoaderBindingImpl;
import com.elvivex.partner.databinding.DialogPasswordBindingImpl;
import com.elvivex.partner.databinding.FBotBindingImpl;
import com.elvivex.partner.databinding.FForgotPassBindingImpl;
import com.elvivex.partner.databinding.FIncomeBindingImpl;
import com.elvivex.partner.databinding.FIncomeListBindingImpl;
import com.elvivex.partner.databinding.FLoginBindingImpl;
import com.elvivex.partner.databinding.FPartnershipBindingImpl;
import com.elvivex.partner.databinding.FPaymentHistoryListBindingImpl;
import com.elvivex.partner.databinding.FPaymentSettingsBindingImpl;
import com.elvivex.partner.databinding.FPortfolioBindingImpl;
import com.elvivex.partner.databinding.FPortfolioListBindingImpl;
import com.elvivex.partner.databinding.FProfileBindingImpl;
import com.elvivex.partner.databinding.FPropertyDetailsBindingImpl;
import com.elvivex.partner.databinding.FSearchBindingImpl;
import com.elvivex.partner.databinding.FSettingsBindingImpl;
import com.elvivex.partner.databinding.FTrainingWelcomeBindingImpl;
import com.elvivex.partner.databinding.FViewingInvitationsBindingImpl;
import com.elvivex.partner.databinding.FViewingsBindingImpl;
import com.elvivex.partner.databinding.FViewingsCalendarBindingImpl;
import com.elvivex.partner.databinding.FViewingsListBindingImpl;
import com.elvivex.partner.databinding.FVisitsBindingImpl;
import com.elvivex.partner.databinding.ReviewBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The dispatch table and both lookup tables are static, and instances hold no fields of their own,
 * so every instance behaves identically and shares the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 33, one per layout, so the switch in getDataBinder
   * branches on small consecutive values; none of them is 0.
   */
  private static final int LAYOUT_APDFVIEWER = 1;

  private static final int LAYOUT_APHOTOSVIEWER = 2;

  private static final int LAYOUT_APREVIEWAPARTMENT = 3;

  private static final int LAYOUT_ASPLASH = 4;

  private static final int LAYOUT_AVIEWINGINVITECREATION = 5;

  private static final int LAYOUT_AWEBVIEW = 6;

  private static final int LAYOUT_CUSTOMACTIONBAR = 7;

  private static final int LAYOUT_DIALOGALERTMILLUU = 8;

  private static final int LAYOUT_DIALOGBANKACCOUNT = 9;

  private static final int LAYOUT_DIALOGBOTTOMSHEET = 10;

  private static final int LAYOUT_DIALOGLOADER = 11;

  private static final int LAYOUT_DIALOGPASSWORD = 12;

  private static final int LAYOUT_FBOT = 13;

  private static final int LAYOUT_FFORGOTPASS = 14;

  private static final int LAYOUT_FINCOME = 15;

  private static final int LAYOUT_FINCOMELIST = 16;

  private static final int LAYOUT_FLOGIN = 17;

  private static final int LAYOUT_FPARTNERSHIP = 18;

  private static final int LAYOUT_FPAYMENTHISTORYLIST = 19;

  private static final int LAYOUT_FPAYMENTSETTINGS = 20;

  private static final int LAYOUT_FPORTFOLIO = 21;

  private static final int LAYOUT_FPORTFOLIOLIST = 22;

  private static final int LAYOUT_FPROFILE = 23;

  private static final int LAYOUT_FPROPERTYDETAILS = 24;

  private static final int LAYOUT_FSEARCH = 25;

  private static final int LAYOUT_FSETTINGS = 26;

  private static final int LAYOUT_FTRAININGWELCOME = 27;

  private static final int LAYOUT_FVIEWINGINVITATIONS = 28;

  private static final int LAYOUT_FVIEWINGS = 29;

  private static final int LAYOUT_FVIEWINGSCALENDAR = 30;

  private static final int LAYOUT_FVIEWINGSLIST = 31;

  private static final int LAYOUT_FVISITS = 32;

  private static final int LAYOUT_REVIEWBOTTOMSHEET = 33;

  /**
   * Maps each R.layout resource id to its local number. The capacity of 33 matches the number of
   * puts below, so the table is filled once, when the class is initialised, without growing, and
   * is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Adding a layout needs a new constant, a line here, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup; without the first three the layout yields a null binding, and
    // without the last getLayoutId reports 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pdf_viewer, LAYOUT_APDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_photos_viewer, LAYOUT_APHOTOSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_preview_apartment, LAYOUT_APREVIEWAPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_splash, LAYOUT_ASPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_viewing_invite_creation, LAYOUT_AVIEWINGINVITECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_webview, LAYOUT_AWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_actionbar, LAYOUT_CUSTOMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_elvivex, LAYOUT_DIALOGALERTMILLUU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_account, LAYOUT_DIALOGBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet, LAYOUT_DIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_bot, LAYOUT_FBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_forgot_pass, LAYOUT_FFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_income, LAYOUT_FINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_income_list, LAYOUT_FINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_login, LAYOUT_FLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_partnership, LAYOUT_FPARTNERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_payment_history_list, LAYOUT_FPAYMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_payment_settings, LAYOUT_FPAYMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_portfolio, LAYOUT_FPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_portfolio_list, LAYOUT_FPORTFOLIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_profile, LAYOUT_FPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_property_details, LAYOUT_FPROPERTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_search, LAYOUT_FSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_settings, LAYOUT_FSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_training_welcome, LAYOUT_FTRAININGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_viewing_invitations, LAYOUT_FVIEWINGINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_viewings, LAYOUT_FVIEWINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_viewings_calendar, LAYOUT_FVIEWINGSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_viewings_list, LAYOUT_FVIEWINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_visits, LAYOUT_FVISITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_bottom_sheet, LAYOUT_REVIEWBOTTOMSHEET);
  }

  /**
   * Builds the binding for a layout given as one root view. For example, layoutId R.layout.f_login
   * reads back 17, the view's tag must equal "layout/f_login_0", and a new FLoginBindingImpl
   * wrapping that view and component is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why no LAYOUT_ constant
    // uses 0 and the test below can tell known ids from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id outside the table skips the tag checks entirely and ends in the null return at the
    // bottom, so an untagged view of some other layout causes no error here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact tag match builds that layout's binding class,
      // anything else throws, so no case falls through to the next one and no known id reaches the
      // final return.
      switch(localizedLayoutId) {
        case  LAYOUT_APDFVIEWER: {
          // Calling equals on the string literal means a tag that is not a String simply compares
          // unequal instead of throwing; the match is exact, so "layout/f_login_1" would not pass
          // this check.
          if ("layout/a_pdf_viewer_0".equals(tag)) {
            return new APdfViewerBindingImpl(component, view);
          }
          // A tag belonging to a different layout, or with a different suffix, lands here; the
          // message includes the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for a_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_APHOTOSVIEWER: {
          if ("layout/a_photos_viewer_0".equals(tag)) {
            return new APhotosViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_photos_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_APREVIEWAPARTMENT: {
          if ("layout/a_preview_apartment_0".equals(tag)) {
            return new APreviewApartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_preview_apartment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASPLASH: {
          if ("layout/a_splash_0".equals(tag)) {
            return new ASplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_AVIEWINGINVITECREATION: {
          if ("layout/a_viewing_invite_creation_0".equals(tag)) {
            return new AViewingInviteCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_viewing_invite_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_AWEBVIEW: {
          if ("layout/a_webview_0".equals(tag)) {
            return new AWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMACTIONBAR: {
          if ("layout/custom_actionbar_0".equals(tag)) {
            return new CustomActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTMILLUU: {
          if ("layout/dialog_alert_elvivex_0".equals(tag)) {
            return new DialogAlertElvivexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_elvivex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBANKACCOUNT: {
          if ("layout/dialog_bank_account_0".equals(tag)) {
            return new DialogBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEET: {
          if ("layout/dialog_bottom_sheet_0".equals(tag)) {
            return new DialogBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADER: {
          if ("layout/dialog_loader_0".equals(tag)) {
            return new DialogLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORD: {
          if ("layout/dialog_password_0".equals(tag)) {
            return new DialogPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FBOT: {
          if ("layout/f_bot_0".equals(tag)) {
            return new FBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_bot is invalid. Received: " + tag);
        }
        case  LAYOUT_FFORGOTPASS: {
          if ("layout/f_forgot_pass_0".equals(tag)) {
            return new FForgotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_forgot_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FINCOME: {
          if ("layout/f_income_0".equals(tag)) {
            return new FIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_income is invalid. Received: " + tag);
        }
        case  LAYOUT_FINCOMELIST: {
          if ("layout/f_income_list_0".equals(tag)) {
            return new FIncomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOGIN: {
          if ("layout/f_login_0".equals(tag)) {
            return new FLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FPARTNERSHIP: {
          if ("layout/f_partnership_0".equals(tag)) {
            return new FPartnershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_partnership is invalid. Received: " + tag);
        }
        case  LAYOUT_FPAYMENTHISTORYLIST: {
          if ("layout/f_payment_history_list_0".equals(tag)) {
            return new FPaymentHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_payment_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FPAYMENTSETTINGS: {
          if ("layout/f_payment_settings_0".equals(tag)) {
            return new FPaymentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_payment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FPORTFOLIO: {
          if ("layout/f_portfolio_0".equals(tag)) {
            return new FPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_FPORTFOLIOLIST: {
          if ("layout/f_portfolio_list_0".equals(tag)) {
            return new FPortfolioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_portfolio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FPROFILE: {
          if ("layout/f_profile_0".equals(tag)) {
            return new FProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FPROPERTYDETAILS: {
          if ("layout/f_property_details_0".equals(tag)) {
            return new FPropertyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_property_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FSEARCH: {
          if ("layout/f_search_0".equals(tag)) {
            return new FSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FSETTINGS: {
          if ("layout/f_settings_0".equals(tag)) {
            return new FSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FTRAININGWELCOME: {
          if ("layout/f_training_welcome_0".equals(tag)) {
            return new FTrainingWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_training_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FVIEWINGINVITATIONS: {
          if ("layout/f_viewing_invitations_0".equals(tag)) {
            return new FViewingInvitationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_viewing_invitations is invalid. Received: " + tag);
        }
        case  LAYOUT_FVIEWINGS: {
          if ("layout/f_viewings_0".equals(tag)) {
            return new FViewingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_viewings is invalid. Received: " + tag);
        }
        case  LAYOUT_FVIEWINGSCALENDAR: {
          if ("layout/f_viewings_calendar_0".equals(tag)) {
            return new FViewingsCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_viewings_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FVIEWINGSLIST: {
          if ("layout/f_viewings_list_0".equals(tag)) {
            return new FViewingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_viewings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FVISITS: {
          if ("layout/f_visits_0".equals(tag)) {
            return new FVisitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_visits is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWBOTTOMSHEET: {
          if ("layout/review_bottom_sheet_0".equals(tag)) {
            return new ReviewBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views rather than a single one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees that views[0]
    // below is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table decides whether the id is known; unknown ids return null without any tag
    // being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views in the array are not
      // looked at.
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout whose first view has no tag throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/f_search_0" comes back as
   * R.layout.f_search, while a null tag or one not in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means InnerLayoutIdLookup is not touched, and therefore not
    // initialised, on that path.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, so the map is built on demand
    // rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 4 gives "viewModel" and 0 gives "_all"; ids outside 0 to 4 come back as null
    // from SparseArray.get and are passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers the data binding runtime is to consult alongside this one; here the
   * list holds only the androidx base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new mapper object are created on every call, so changes a caller makes to
    // the returned list do not affect later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; being a nested static class, its static block runs on first
   * use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Five entries keyed 0 to 4, with "_all" at 0 and the remaining names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "config");
      sKeys.put(2, "errors");
      sKeys.put(3, "valid");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId; each key is the same literal
   * getDataBinder compares against, so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its 33 keys correspond to the 33 entries in INTERNAL_LAYOUT_ID_LOOKUP, each being "layout/"
     * plus the layout name plus "_0"; a repeated key would silently replace the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Values are full R.layout resource ids, not local numbers, because getLayoutId hands
      // resource ids back to its callers.
      sKeys.put("layout/a_pdf_viewer_0", com.elvivex.partner.R.layout.a_pdf_viewer);
      sKeys.put("layout/a_photos_viewer_0", com.elvivex.partner.R.layout.a_photos_viewer);
      sKeys.put("layout/a_preview_apartment_0", com.elvivex.partner.R.layout.a_preview_apartment);
      sKeys.put("layout/a_splash_0", com.elvivex.partner.R.layout.a_splash);
      sKeys.put("layout/a_viewing_invite_creation_0", com.elvivex.partner.R.layout.a_viewing_invite_creation);
      sKeys.put("layout/a_webview_0", com.elvivex.partner.R.layout.a_webview);
      sKeys.put("layout/custom_actionbar_0", com.elvivex.partner.R.layout.custom_actionbar);
      sKeys.put("layout/dialog_alert_elvivex_0", com.elvivex.partner.R.layout.dialog_alert_elvivex);
      sKeys.put("layout/dialog_bank_account_0", com.elvivex.partner.R.layout.dialog_bank_account);
      sKeys.put("layout/dialog_bottom_sheet_0", com.elvivex.partner.R.layout.dialog_bottom_sheet);
      sKeys.put("layout/dialog_loader_0", com.elvivex.partner.R.layout.dialog_loader);
      sKeys.put("layout/dialog_password_0", com.elvivex.partner.R.layout.dialog_password);
      sKeys.put("layout/f_bot_0", com.elvivex.partner.R.layout.f_bot);
      sKeys.put("layout/f_forgot_pass_0", com.elvivex.partner.R.layout.f_forgot_pass);
      sKeys.put("layout/f_income_0", com.elvivex.partner.R.layout.f_income);
      sKeys.put("layout/f_income_list_0", com.elvivex.partner.R.layout.f_income_list);
      sKeys.put("layout/f_login_0", com.elvivex.partner.R.layout.f_login);
      sKeys.put("layout/f_partnership_0", com.elvivex.partner.R.layout.f_partnership);
      sKeys.put("layout/f_payment_history_list_0", com.elvivex.partner.R.layout.f_payment_history_list);
      sKeys.put("layout/f_payment_settings_0", com.elvivex.partner.R.layout.f_payment_settings);
      sKeys.put("layout/f_portfolio_0", com.elvivex.partner.R.layout.f_portfolio);
      sKeys.put("layout/f_portfolio_list_0", com.elvivex.partner.R.layout.f_portfolio_list);
      sKeys.put("layout/f_profile_0", com.elvivex.partner.R.layout.f_profile);
      sKeys.put("layout/f_property_details_0", com.elvivex.partner.R.layout.f_property_details);
      sKeys.put("layout/f_search_0", com.elvivex.partner.R.layout.f_search);
      sKeys.put("layout/f_settings_0", com.elvivex.partner.R.layout.f_settings);
      sKeys.put("layout/f_training_welcome_0", com.elvivex.partner.R.layout.f_training_welcome);
      sKeys.put("layout/f_viewing_invitations_0", com.elvivex.partner.R.layout.f_viewing_invitations);
      sKeys.put("layout/f_viewings_0", com.elvivex.partner.R.layout.f_viewings);
      sKeys.put("layout/f_viewings_calendar_0", com.elvivex.partner.R.layout.f_viewings_calendar);
      sKeys.put("layout/f_viewings_list_0", com.elvivex.partner.R.layout.f_viewings_list);
      sKeys.put("layout/f_visits_0", com.elvivex.partner.R.layout.f_visits);
      sKeys.put("layout/review_bottom_sheet_0", com.elvivex.partner.R.layout.review_bottom_sheet);
    }
  }
}
