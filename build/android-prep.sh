#!/bin/bash
# Runs inside Maven (exec-maven-plugin, phase generate-sources). Needs: bash, unzip, aapt (Debian), android-framework-res.
# In : target/aars/main/*.aar (runtime-scope AARs), target/aars/all/*.aar (test-scope AARs incl. main)
# Out: AAR classes.jar + libs/*.jar unzipped into target/classes (test-only AARs into target/test-classes),
#      R.java for the app + every library package with resources -> target/generated-sources/r,
#      target/resources.ap_ (aapt-built resources apk), target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=${1:?basedir}; APP_PKG=${2:-com.elvivex.partner}
T=$BASE/target; X=$T/aar; GEN=$T/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
# packages whose R.java is hand-kept in src/main/java: never generate them
HANDKEPT=" androidx.savedstate.ktx androidx.navigation.common androidx.lifecycle.ktx androidx.lifecycle.viewmodel.ktx "
SKIP_RES_RE='^$'
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p $X $T/classes $T/test-classes $GEN
# Files of the first commit that don't compile yet stay out of the build (paths under src/main/java,
# rsync patterns), each with the issue that brings it in. Every issue shrinks this list.
LEFT_OUT=(
  /androidx/databinding/DataBinderMapperImpl.java   # issue 3, 4
  /com/elvivex/partner/DataBinderMapperImpl.java   # issue 6
  /com/elvivex/partner/adapters/PhotosViewerAdapter.java   # issue 6
  /com/elvivex/partner/adapters/ProfileAdapter.java   # issue 6
  /com/elvivex/partner/adapters/PropertyImageAdapter.java   # issue 6
  /com/elvivex/partner/adapters/SearchAdapter.java   # issue 6
  /com/elvivex/partner/adapters/StickyNeighborhoodsAdapter.java   # issue 6
  /com/elvivex/partner/adapters/VisitsAdapter.java   # issue 6
  /com/elvivex/partner/adapters/bot/BotAdapter.java   # issue 6
  /com/elvivex/partner/adapters/bot/BotItem.java   # issue 6
  /com/elvivex/partner/bindingadapters/   # issue 6
  /com/elvivex/partner/busev/AppBusEvPushWithAction.java   # issue 6
  /com/elvivex/partner/databinding/   # issue 3, 4
  /com/elvivex/partner/global/App.kt   # issue 6
  /com/elvivex/partner/global/repositories/AuthSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/BotSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/ConfigsSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/ListingsSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/LocationSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/NeighbourhoodSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/OnboardingSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/PortfolioSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/ProfileSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/SSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/SettingsSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/SubwaySSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/TranslationsSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/UserSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/ViewingsSSOT.kt   # issue 6
  /com/elvivex/partner/global/repositories/other/   # issue 6
  /com/elvivex/partner/helpers/HBitmap.kt   # issue 6
  /com/elvivex/partner/helpers/HBotAddress.java   # issue 6
  /com/elvivex/partner/helpers/HBotAnimations.java   # issue 6
  /com/elvivex/partner/helpers/HExclusive.kt   # issue 6
  /com/elvivex/partner/helpers/HImageLoading.java   # issue 6
  /com/elvivex/partner/helpers/HListHeaderViewGallery.java   # issue 6
  /com/elvivex/partner/helpers/HPermissions.java   # issue 6
  /com/elvivex/partner/helpers/HReviewListItem.java   # issue 6
  /com/elvivex/partner/helpers/HRibbonHelper.java   # issue 6
  /com/elvivex/partner/helpers/HShare.java   # issue 6
  /com/elvivex/partner/helpers/HTabLayout.kt   # issue 6
  /com/elvivex/partner/helpers/HTagViews.java   # issue 6
  /com/elvivex/partner/helpers/HVariant.java   # issue 6
  /com/elvivex/partner/helpers/HVariantUrls.java   # issue 6
  /com/elvivex/partner/helpers/HViewingHours.java   # issue 6
  /com/elvivex/partner/helpers/HVisitsSorting.java   # issue 6
  /com/elvivex/partner/helpers/PropertyDetailsHolder.java   # issue 6
  /com/elvivex/partner/internal/   # issue 6
  /com/elvivex/partner/managers/MBot.java   # issue 6
  /com/elvivex/partner/networking/ListingDeserializer.java   # issue 6
  /com/elvivex/partner/networking/RetrofitBuilder.kt   # issue 6
  /com/elvivex/partner/networking/apis/AuthApiService.kt   # issue 6
  /com/elvivex/partner/networking/apis/BotApiService.kt   # issue 6
  /com/elvivex/partner/networking/apis/ListingsApiService.kt   # issue 6
  /com/elvivex/partner/networking/apis/OnboardingApiService.kt   # issue 6
  /com/elvivex/partner/networking/apis/PortfolioApiService.kt   # issue 6
  /com/elvivex/partner/networking/apis/ProfileApiService.kt   # issue 6
  /com/elvivex/partner/networking/apis/ViewingsApiService.kt   # issue 6
  /com/elvivex/partner/networking/helpers/   # issue 6
  /com/elvivex/partner/networking/models/FilterLocation.java   # issue 6
  /com/elvivex/partner/networking/models/ResponseError.kt   # issue 6
  /com/elvivex/partner/networking/models/ResponseSearchSpecials.java   # issue 6
  /com/elvivex/partner/networking/models/Section.java   # issue 6
  /com/elvivex/partner/networking/models/ServerError.kt   # issue 6
  /com/elvivex/partner/networking/models/VisitsAvailabilities.kt   # issue 6
  /com/elvivex/partner/networking/models/auth/UserProfileResponse.kt   # issue 6
  /com/elvivex/partner/networking/models/auth/user/Review.kt   # issue 6
  /com/elvivex/partner/networking/models/auth/user/User.kt   # issue 6
  /com/elvivex/partner/networking/models/bot/EBotAnswer.java   # issue 6
  /com/elvivex/partner/networking/models/bot/EBotFlow.java   # issue 6
  /com/elvivex/partner/networking/models/bot/EBotFlows.java   # issue 6
  /com/elvivex/partner/networking/models/bot/EBotQuestion.java   # issue 6
  /com/elvivex/partner/networking/models/bot/EBotResponses.java   # issue 6
  /com/elvivex/partner/networking/models/bot/EBotUploadedFlow.java   # issue 6
  /com/elvivex/partner/networking/models/configs/ConfigsResponse.kt   # issue 6
  /com/elvivex/partner/networking/models/configs/Neighbourhood.kt   # issue 6
  /com/elvivex/partner/networking/models/configs/NeighbourhoodsResponse.kt   # issue 6
  /com/elvivex/partner/networking/models/configs/Settings.kt   # issue 6
  /com/elvivex/partner/networking/models/configs/Subway.kt   # issue 6
  /com/elvivex/partner/networking/models/configs/SubwaysResponse.kt   # issue 6
  /com/elvivex/partner/networking/models/listings/Listing.kt   # issue 6
  /com/elvivex/partner/networking/models/listings/ListingsResponse.kt   # issue 6
  /com/elvivex/partner/networking/models/listings/PlaceItemHolder.java   # issue 6
  /com/elvivex/partner/networking/models/listings/ResponseGooglePlaces.java   # issue 6
  /com/elvivex/partner/networking/models/listings/ResponseSchools.java   # issue 6
  /com/elvivex/partner/networking/models/listings/ResponseSubways.java   # issue 6
  /com/elvivex/partner/networking/models/onboarding/   # issue 6
  /com/elvivex/partner/networking/models/user/   # issue 6
  /com/elvivex/partner/networking/models/viewings/DaysList.kt   # issue 6
  /com/elvivex/partner/networking/models/viewings/ViewingsAvailabilityResponse.kt   # issue 6
  /com/elvivex/partner/networking/models/viewings/ViewingsResponse.kt   # issue 6
  /com/elvivex/partner/networking/models/viewings/Visit.java   # issue 6
  /com/elvivex/partner/networking/wrappers/ApiCallback.kt   # issue 6
  /com/elvivex/partner/networking/wrappers/DataWrapper.java   # issue 6
  /com/elvivex/partner/push/FcmMessagingService.kt   # issue 6
  /com/elvivex/partner/push/HPushNotif.kt   # issue 6
  /com/elvivex/partner/push/models/EPushBase.java   # issue 6
  /com/elvivex/partner/push/models/EPushWithAction.java   # issue 6
  /com/elvivex/partner/types/TAge.java   # issue 6
  /com/elvivex/partner/types/TApplicationFiles.java   # issue 6
  /com/elvivex/partner/types/TBalcony.java   # issue 6
  /com/elvivex/partner/types/TCornerRibbon.java   # issue 6
  /com/elvivex/partner/types/TDeposit.java   # issue 6
  /com/elvivex/partner/types/TGooglePlaceCategory.java   # issue 6
  /com/elvivex/partner/types/TId.java   # issue 6
  /com/elvivex/partner/types/TLeasePeriod.java   # issue 6
  /com/elvivex/partner/types/TNeighbours.java   # issue 6
  /com/elvivex/partner/types/TParking.java   # issue 6
  /com/elvivex/partner/types/TPets.java   # issue 6
  /com/elvivex/partner/types/TRedecoration.java   # issue 6
  /com/elvivex/partner/types/TSearchBadges.java   # issue 6
  /com/elvivex/partner/types/TSmoking.java   # issue 6
  /com/elvivex/partner/ui/activities/ABase.kt   # issue 6
  /com/elvivex/partner/ui/activities/AConnect.kt   # issue 6
  /com/elvivex/partner/ui/activities/AExtendedReview.kt   # issue 6
  /com/elvivex/partner/ui/activities/AExtendedReviewViewModel.kt   # issue 6
  /com/elvivex/partner/ui/activities/AMain.kt   # issue 6
  /com/elvivex/partner/ui/activities/AMainViewModel.kt   # issue 6
  /com/elvivex/partner/ui/activities/AOnboarding.kt   # issue 6
  /com/elvivex/partner/ui/activities/APdfViewer.kt   # issue 6
  /com/elvivex/partner/ui/activities/APhotosViewer.kt   # issue 6
  /com/elvivex/partner/ui/activities/APreviewApartment.kt   # issue 6
  /com/elvivex/partner/ui/activities/APreviewApartmentArgs.java   # issue 6
  /com/elvivex/partner/ui/activities/APreviewApartmentViewModel.kt   # issue 6
  /com/elvivex/partner/ui/activities/AProfileStuff.kt   # issue 6
  /com/elvivex/partner/ui/activities/ASplash.kt   # issue 6
  /com/elvivex/partner/ui/activities/ASplashViewModel.kt   # issue 6
  /com/elvivex/partner/ui/activities/AViewingInviteCreation.kt   # issue 6
  /com/elvivex/partner/ui/activities/AViewingInviteCreationViewModel.kt   # issue 6
  /com/elvivex/partner/ui/activities/AViewings.kt   # issue 6
  /com/elvivex/partner/ui/activities/AViewingsArgs.java   # issue 6
  /com/elvivex/partner/ui/activities/AWebview.kt   # issue 6
  /com/elvivex/partner/ui/activities/CameraActivity.kt   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/HPreviewApartmentAboutProperty.java   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/HPreviewApartmentDocuments.java   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/HPreviewApartmentLocationDetails.java   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/HPreviewApartmentPicGalleryCollage.java   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/HPreviewApartmentPicGalleryHorizList.java   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/HPreviewApartmentRentConditions.java   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/HPreviewApartmentRentingSettings.java   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/HPreviewApartmentSectionErrors.java   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/HPreviewApartmentStatistics.java   # issue 6
  /com/elvivex/partner/ui/activities/previewsections/models/   # issue 6
  /com/elvivex/partner/ui/activities/variant/   # issue 6
  /com/elvivex/partner/ui/customviews/CornerRibbon.java   # issue 6
  /com/elvivex/partner/ui/customviews/CurrencyInput.java   # issue 6
  /com/elvivex/partner/ui/customviews/CustomRangeSeekBar.java   # issue 6
  /com/elvivex/partner/ui/customviews/DisabledTimeInterval.java   # issue 6
  /com/elvivex/partner/ui/customviews/EmptyListView.java   # issue 6
  /com/elvivex/partner/ui/customviews/FavoriteIcon.java   # issue 6
  /com/elvivex/partner/ui/customviews/GooglePlacesCategoryView.java   # issue 6
  /com/elvivex/partner/ui/customviews/LanguageInput.java   # issue 6
  /com/elvivex/partner/ui/customviews/ListingHeaderView.java   # issue 6
  /com/elvivex/partner/ui/customviews/MAutoResizeTextView.kt   # issue 6
  /com/elvivex/partner/ui/customviews/MCheckBox.java   # issue 6
  /com/elvivex/partner/ui/customviews/MEditText.kt   # issue 6
  /com/elvivex/partner/ui/customviews/MEditTextWithPattern.kt   # issue 6
  /com/elvivex/partner/ui/customviews/MLongButton.kt   # issue 6
  /com/elvivex/partner/ui/customviews/MTabLayout.java   # issue 6
  /com/elvivex/partner/ui/customviews/MTextView.kt   # issue 6
  /com/elvivex/partner/ui/customviews/PageCounterView.java   # issue 6
  /com/elvivex/partner/ui/customviews/PropertyAttributesView.java   # issue 6
  /com/elvivex/partner/ui/customviews/PropertyItem.java   # issue 6
  /com/elvivex/partner/ui/customviews/PropertyItemRow.java   # issue 6
  /com/elvivex/partner/ui/customviews/RentApplicationSelectValue.java   # issue 6
  /com/elvivex/partner/ui/customviews/RequestHoursView.java   # issue 6
  /com/elvivex/partner/ui/customviews/SchoolView.java   # issue 6
  /com/elvivex/partner/ui/customviews/ScoreBadge.java   # issue 6
  /com/elvivex/partner/ui/customviews/ScoreIndicator.java   # issue 6
  /com/elvivex/partner/ui/customviews/SearchBadge.java   # issue 6
  /com/elvivex/partner/ui/customviews/SimpleDividerItemDecoration.java   # issue 6
  /com/elvivex/partner/ui/customviews/SubwayLinesView.java   # issue 6
  /com/elvivex/partner/ui/customviews/SubwayView.java   # issue 6
  /com/elvivex/partner/ui/customviews/VisitStatus.java   # issue 6
  /com/elvivex/partner/ui/customviews/bot/   # issue 6
  /com/elvivex/partner/ui/dialog/BaseDialogFragment.kt   # issue 6
  /com/elvivex/partner/ui/dialog/ConfigDialog.kt   # issue 6
  /com/elvivex/partner/ui/dialog/CountriesDialog.java   # issue 6
  /com/elvivex/partner/ui/dialog/DialogAlertElvivexFragment.kt   # issue 6
  /com/elvivex/partner/ui/dialog/DialogBankAccountFragment.kt   # issue 6
  /com/elvivex/partner/ui/dialog/DialogBottomSheet.kt   # issue 6
  /com/elvivex/partner/ui/dialog/DialogCreator.kt   # issue 6
  /com/elvivex/partner/ui/dialog/DialogLoaderFragment.kt   # issue 6
  /com/elvivex/partner/ui/dialog/DialogPasswordFragment.kt   # issue 6
  /com/elvivex/partner/ui/dialog/PikerDialog.java   # issue 6
  /com/elvivex/partner/ui/dialog/ReviewBottomSheet.kt   # issue 6
  /com/elvivex/partner/ui/fragments/BotDrawerAnimation.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FBase.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FBot.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FBotAnimationListener.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FBotCameraResultHandler.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FBotDirections.java   # issue 6
  /com/elvivex/partner/ui/fragments/FBotUploadCollector.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FBotViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FForgotPass.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FForgotPassViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FIncome.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FIncomeList.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FLogin.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FLoginDirections.java   # issue 6
  /com/elvivex/partner/ui/fragments/FLoginViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FPartnership.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FPaymentHistoryList.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FPaymentSettings.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FPaymentSettingsViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FPortfolio.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FPortfolioDirections.java   # issue 6
  /com/elvivex/partner/ui/fragments/FPortfolioList.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FPortfolioListViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FProfile.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FProfileDirections.java   # issue 6
  /com/elvivex/partner/ui/fragments/FProfileViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FPropertyDetails.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FPropertyDetailsViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FSearch.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FSearchDirections.java   # issue 6
  /com/elvivex/partner/ui/fragments/FSearchViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FSettings.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FSettingsViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FTrainingWelcome.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FTrainingWelcomeDirections.java   # issue 6
  /com/elvivex/partner/ui/fragments/FTrainingWelcomeViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FViewingInvitations.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FViewingInvitationsViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FViewings.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FViewingsCalendar.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FViewingsCalendarViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FViewingsList.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FViewingsListViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FVisits.kt   # issue 6
  /com/elvivex/partner/ui/fragments/FVisitsArgs.java   # issue 6
  /com/elvivex/partner/ui/fragments/FVisitsViewModel.kt   # issue 6
  /com/elvivex/partner/ui/fragments/models/EmailValidationForm.kt   # issue 6
  /com/elvivex/partner/ui/fragments/models/forgotpass/ForgotPassForm.kt   # issue 6
  /com/elvivex/partner/ui/fragments/models/login/LoginForm.kt   # issue 6
  /com/elvivex/partner/ui/fragments/models/visits/   # issue 6
  /com/elvivex/partner/utils/Comparators.kt   # issue 6
  /com/elvivex/partner/utils/DateUtils.kt   # issue 6
  /com/elvivex/partner/utils/ListUtils.java   # issue 6
  /com/elvivex/partner/utils/MapUtils.java   # issue 6
  /com/elvivex/partner/utils/UDebug.kt   # issue 6
  /com/elvivex/partner/utils/UMisc.kt   # issue 6
  /com/elvivex/partner/utils/UScreen.java   # issue 6
  /com/elvivex/partner/utils/Utils.kt   # issue 6
)
mkdir -p $T/app-src
rsync -a --delete --delete-excluded "${LEFT_OUT[@]/#/--exclude=}" $BASE/src/main/java/ $T/app-src/
extract() { # $1 aar, $2 class output dir
  local aar=$1 out=$2 n; n=$(basename "$aar" .aar)
  rm -rf "$X/$n"; mkdir -p "$X/$n"
  unzip -q -o "$aar" -d "$X/$n" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
  for j in "$X/$n/classes.jar" "$X/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class' '*/module-info.class' 2>/dev/null || true
  done
}
for a in $T/aars/main/*.aar; do extract "$a" $T/classes; done
for a in $T/aars/all/*.aar; do [ -f "$T/aars/main/$(basename $a)" ] || extract "$a" $T/test-classes; done
# aapt2-only syntax that Android 10's aapt rejects: <id name="x"/> in values -> <item type="id" name="x"/>
grep -rlE '<id name=' $X/*/res/values*/ 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' || true
# ...and a format= on a reference to a framework attr inside declare-styleable (constraintlayout 2.x): drop the format
grep -rlE '<attr format="[^"]*" name="android:' $X/*/res/values*/ 2>/dev/null | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' || true
# ...and fraction values in <dimen> (material 1.6 m3_*): aapt wants them as <item type="dimen" format="fraction">
grep -rlE '<dimen name="[^"]+">[0-9.]+%</dimen>' $X/*/res/values*/ 2>/dev/null | xargs -r sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' || true
# ...and resource folders for API 30+ (e.g. material's values-v31 names @android:color/system_*): framework-res is API 29
find $X/*/res -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} + 2>/dev/null || true
# ...and forward @id/ references (material 1.6 layouts): declare every id named in library xml up front
mkdir -p $X/_ids/res/values
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' $X/*/res/ --include='*.xml' 2>/dev/null | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > $X/_ids/res/values/ids.xml
# resources
RES_ARGS=(); PKGS=()
# app res is staged: Android 10's aapt has no "navigation" resource type, so res/navigation/*.xml become res/xml/*.xml,
# @navigation/ references become @xml/, and R.navigation is added to R.java below as an alias of those R.xml ids
if [ -d $BASE/src/main/res ]; then
  rm -rf $T/app-res; cp -r $BASE/src/main/res $T/app-res
  if [ -d $T/app-res/navigation ]; then mkdir -p $T/app-res/xml; mv $T/app-res/navigation/* $T/app-res/xml/; rmdir $T/app-res/navigation; fi
  grep -rl '@navigation/' $T/app-res 2>/dev/null | xargs -r sed -i 's#@navigation/#@xml/#g' || true
  RES_ARGS+=(-S $T/app-res)
fi
for a in $T/aars/main/*.aar; do
  n=$(basename "$a" .aar); d=$X/$n
  [[ "$n" =~ $SKIP_RES_RE ]] && continue
  [ -d "$d/res" ] && [ -n "$(ls -A $d/res)" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  RES_ARGS+=(-S "$d/res")
  [[ -z "$pkg" || "$pkg" == "$APP_PKG" || "$HANDKEPT" == *" $pkg "* ]] || PKGS+=("$pkg")
done
RES_ARGS+=(-S $X/_ids/res)
# Robolectric 4.18.1 reads assets from the resources apk only (android_merged_assets is not read)
[ -d $BASE/src/main/assets ] && RES_ARGS+=(-A $BASE/src/main/assets)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf $GEN; mkdir -p $GEN
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" -J $GEN -F $T/resources.ap_
set +x
NAVS=$(ls $BASE/src/main/res/navigation/ 2>/dev/null | sed -n "s/\.xml$//p" || true)
if [ -n "$NAVS" ]; then
  RJ=$GEN/${APP_PKG//.//}/R.java
  { echo "    public static final class navigation {"
    for n in $NAVS; do echo "        public static final int $n = xml.$n;"; done
    echo "    }"; } > $T/r-navigation.txt
  sed -i "/^public final class R {/r $T/r-navigation.txt" $RJ
fi
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
echo "android-prep: $(ls $T/aars/main | wc -l) main AARs, ${#PKGS[@]} R packages, apk $(stat -c %s $T/resources.ap_) bytes"
