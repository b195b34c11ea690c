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
  /com/elvivex/partner/bindingadapters/BindingAdapters.kt
  /com/elvivex/partner/global/App.kt
  /com/elvivex/partner/global/Static.kt
  /com/elvivex/partner/global/repositories/AuthSSOT.kt
  /com/elvivex/partner/global/repositories/BotSSOT.kt
  /com/elvivex/partner/global/repositories/CitiesSSOT.kt
  /com/elvivex/partner/global/repositories/ConfigsSSOT.kt
  /com/elvivex/partner/global/repositories/ListingsSSOT.kt
  /com/elvivex/partner/global/repositories/LocationSSOT.kt
  /com/elvivex/partner/global/repositories/NeighbourhoodSSOT.kt
  /com/elvivex/partner/global/repositories/OnboardingSSOT.kt
  /com/elvivex/partner/global/repositories/PortfolioSSOT.kt
  /com/elvivex/partner/global/repositories/ProfileSSOT.kt
  /com/elvivex/partner/global/repositories/SettingsSSOT.kt
  /com/elvivex/partner/global/repositories/SubwaySSOT.kt
  /com/elvivex/partner/global/repositories/TranslationsSSOT.kt
  /com/elvivex/partner/global/repositories/UserSSOT.kt
  /com/elvivex/partner/global/repositories/ViewingsSSOT.kt
  /com/elvivex/partner/global/repositories/other/PizzaSSOT.kt
  /com/elvivex/partner/helpers/HBitmap.kt
  /com/elvivex/partner/helpers/HExclusive.kt
  /com/elvivex/partner/helpers/HTabLayout.kt
  /com/elvivex/partner/internal/IApiCallHandler.kt
  /com/elvivex/partner/internal/models/Country.kt
  /com/elvivex/partner/networking/models/VisitsAvailabilities.kt
  /com/elvivex/partner/networking/models/auth/user/User.kt
  /com/elvivex/partner/networking/models/configs/City.kt
  /com/elvivex/partner/networking/models/configs/Location.kt
  /com/elvivex/partner/networking/models/configs/Neighbourhood.kt
  /com/elvivex/partner/networking/models/configs/Settings.kt
  /com/elvivex/partner/networking/models/configs/Subway.kt
  /com/elvivex/partner/networking/models/listings/Listing.kt
  /com/elvivex/partner/networking/wrappers/ApiCallback.kt
  /com/elvivex/partner/push/FcmMessagingService.kt
  /com/elvivex/partner/push/HPushNotif.kt
  /com/elvivex/partner/ui/activities/ABase.kt
  /com/elvivex/partner/ui/activities/AConnect.kt
  /com/elvivex/partner/ui/activities/AExtendedReview.kt
  /com/elvivex/partner/ui/activities/AExtendedReviewViewModel.kt
  /com/elvivex/partner/ui/activities/AMain.kt
  /com/elvivex/partner/ui/activities/AMainViewModel.kt
  /com/elvivex/partner/ui/activities/AOnboarding.kt
  /com/elvivex/partner/ui/activities/APdfViewer.kt
  /com/elvivex/partner/ui/activities/APhotosViewer.kt
  /com/elvivex/partner/ui/activities/APreviewApartment.kt
  /com/elvivex/partner/ui/activities/APreviewApartmentViewModel.kt
  /com/elvivex/partner/ui/activities/AProfileStuff.kt
  /com/elvivex/partner/ui/activities/ASplash.kt
  /com/elvivex/partner/ui/activities/ASplashViewModel.kt
  /com/elvivex/partner/ui/activities/AViewingInviteCreation.kt
  /com/elvivex/partner/ui/activities/AViewingInviteCreationViewModel.kt
  /com/elvivex/partner/ui/activities/AViewings.kt
  /com/elvivex/partner/ui/activities/AWebview.kt
  /com/elvivex/partner/ui/activities/variant/ACountryVariant.kt
  /com/elvivex/partner/ui/activities/variant/ACountryVariantViewModel.kt
  /com/elvivex/partner/ui/customviews/MAutoResizeTextView.kt
  /com/elvivex/partner/ui/customviews/MEditText.kt
  /com/elvivex/partner/ui/customviews/MEditTextWithPattern.kt
  /com/elvivex/partner/ui/customviews/MLongButton.kt
  /com/elvivex/partner/ui/customviews/MTextView.kt
  /com/elvivex/partner/ui/dialog/ConfigDialog.kt
  /com/elvivex/partner/ui/dialog/DialogAlertElvivexFragment.kt
  /com/elvivex/partner/ui/dialog/DialogBankAccountFragment.kt
  /com/elvivex/partner/ui/dialog/DialogBottomSheet.kt
  /com/elvivex/partner/ui/dialog/DialogLoaderFragment.kt
  /com/elvivex/partner/ui/dialog/DialogPasswordFragment.kt
  /com/elvivex/partner/ui/dialog/ReviewBottomSheet.kt
  /com/elvivex/partner/ui/fragments/BotDrawerAnimation.kt
  /com/elvivex/partner/ui/fragments/FBase.kt
  /com/elvivex/partner/ui/fragments/FBot.kt
  /com/elvivex/partner/ui/fragments/FBotAnimationListener.kt
  /com/elvivex/partner/ui/fragments/FBotCameraResultHandler.kt
  /com/elvivex/partner/ui/fragments/FBotUploadCollector.kt
  /com/elvivex/partner/ui/fragments/FBotViewModel.kt
  /com/elvivex/partner/ui/fragments/FForgotPass.kt
  /com/elvivex/partner/ui/fragments/FForgotPassViewModel.kt
  /com/elvivex/partner/ui/fragments/FIncomeList.kt
  /com/elvivex/partner/ui/fragments/FLogin.kt
  /com/elvivex/partner/ui/fragments/FLoginViewModel.kt
  /com/elvivex/partner/ui/fragments/FPartnership.kt
  /com/elvivex/partner/ui/fragments/FPaymentHistoryList.kt
  /com/elvivex/partner/ui/fragments/FPaymentSettings.kt
  /com/elvivex/partner/ui/fragments/FPaymentSettingsViewModel.kt
  /com/elvivex/partner/ui/fragments/FPortfolioList.kt
  /com/elvivex/partner/ui/fragments/FPortfolioListViewModel.kt
  /com/elvivex/partner/ui/fragments/FProfile.kt
  /com/elvivex/partner/ui/fragments/FProfileViewModel.kt
  /com/elvivex/partner/ui/fragments/FPropertyDetails.kt
  /com/elvivex/partner/ui/fragments/FPropertyDetailsViewModel.kt
  /com/elvivex/partner/ui/fragments/FSearch.kt
  /com/elvivex/partner/ui/fragments/FSearchViewModel.kt
  /com/elvivex/partner/ui/fragments/FSettings.kt
  /com/elvivex/partner/ui/fragments/FSettingsViewModel.kt
  /com/elvivex/partner/ui/fragments/FTrainingWelcome.kt
  /com/elvivex/partner/ui/fragments/FTrainingWelcomeViewModel.kt
  /com/elvivex/partner/ui/fragments/FViewingInvitations.kt
  /com/elvivex/partner/ui/fragments/FViewingInvitationsViewModel.kt
  /com/elvivex/partner/ui/fragments/FViewingsCalendar.kt
  /com/elvivex/partner/ui/fragments/FViewingsCalendarViewModel.kt
  /com/elvivex/partner/ui/fragments/FViewingsList.kt
  /com/elvivex/partner/ui/fragments/FViewingsListViewModel.kt
  /com/elvivex/partner/ui/fragments/FVisits.kt
  /com/elvivex/partner/ui/fragments/FVisitsViewModel.kt
  /com/elvivex/partner/ui/fragments/models/EmailValidationForm.kt
  /com/elvivex/partner/ui/fragments/models/forgotpass/ForgotPassForm.kt
  /com/elvivex/partner/ui/fragments/models/login/LoginForm.kt
  /com/elvivex/partner/utils/DateUtils.kt
  /com/elvivex/partner/utils/UDebug.kt
  /com/elvivex/partner/utils/UMisc.kt
  /com/elvivex/partner/utils/Utils.kt
  /com/elvivex/partner/global/repositories/SSOT.kt
  /com/elvivex/partner/networking/RetrofitBuilder.kt
  /com/elvivex/partner/networking/apis/ListingsApiService.kt
  /com/elvivex/partner/networking/models/ServerError.kt
  /com/elvivex/partner/networking/models/auth/UserProfileResponse.kt
  /com/elvivex/partner/networking/models/auth/user/Review.kt
  /com/elvivex/partner/networking/models/configs/CitiesResponse.kt
  /com/elvivex/partner/networking/models/configs/NeighbourhoodsResponse.kt
  /com/elvivex/partner/networking/models/configs/SubwaysResponse.kt
  /com/elvivex/partner/networking/models/listings/ListingsResponse.kt
  /com/elvivex/partner/networking/models/onboarding/BookTrainingResponse.kt
  /com/elvivex/partner/networking/models/onboarding/TrainingAvailabilityResponse.kt
  /com/elvivex/partner/networking/models/user/UpdateUserResponse.kt
  /com/elvivex/partner/networking/models/viewings/ViewingsAvailabilityResponse.kt
  /com/elvivex/partner/ui/dialog/BaseDialogFragment.kt
  /com/elvivex/partner/ui/dialog/DialogCreator.kt
  /com/elvivex/partner/utils/Comparators.kt
  /com/elvivex/partner/networking/apis/AuthApiService.kt
  /com/elvivex/partner/networking/apis/LocationApiService.kt
  /com/elvivex/partner/networking/apis/OnboardingApiService.kt
  /com/elvivex/partner/networking/apis/PortfolioApiService.kt
  /com/elvivex/partner/networking/apis/ProfileApiService.kt
  /com/elvivex/partner/networking/apis/ViewingsApiService.kt
  /com/elvivex/partner/networking/models/ResponseError.kt
  /com/elvivex/partner/networking/models/configs/ConfigsResponse.kt
  /com/elvivex/partner/DataBinderMapperImpl.java
  /com/elvivex/partner/adapters/PhotosViewerAdapter.java
  /com/elvivex/partner/adapters/PlacesAutoCompleteAdapter.java
  /com/elvivex/partner/adapters/ProfileAdapter.java
  /com/elvivex/partner/adapters/PropertyImageAdapter.java
  /com/elvivex/partner/adapters/SearchAdapter.java
  /com/elvivex/partner/helpers/HListHeaderViewGallery.java
  /com/elvivex/partner/helpers/HReviewListItem.java
  /com/elvivex/partner/networking/models/ResponseSearchSpecials.java
  /com/elvivex/partner/ui/customviews/ListingHeaderView.java
  /com/elvivex/partner/ui/customviews/PropertyAttributesView.java
  /com/elvivex/partner/ui/customviews/PropertyItem.java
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
