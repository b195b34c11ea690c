/*
 * Checks and requests Android runtime permissions from an activity or fragment and reads the
 * outcome passed to `onRequestPermissionsResult`. Each permission type carries its own request
 * code, so a result can be matched back to the request that caused it. `CustomReqCode` repeats the
 * same checks with a request code chosen by the caller, and `EasyImage` chains the storage and
 * camera checks. A request only starts the system dialog; each check returns false right away, so
 * the caller must handle the later result callback. A separate method handles the all-files access
 * screen on Android API 30 and above.
 */
package com.elvivex.partner.helpers;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elvivex.partner.ui.fragments.FBase;

public class HPermissions {

    /**
     * Each constant holds a distinct request code, a translation key for the settings warning and
     * the manifest permission string; the translation key is empty for phone state.
     */
    public enum TPermission {
        CAMERA(1234, "MissingCameraPermissionAndroid", "android.permission.CAMERA"),
        WRITE_EXTERNAL_STORAGE(1235, "MissingStoragePermissionAndroid", "android.permission.WRITE_EXTERNAL_STORAGE"),
        READ_EXTERNAL_STORAGE(1237, "MissingReadExternalStoragePermissionAndroid", "android.permission.READ_EXTERNAL_STORAGE"),
        READ_PHONE_STATE(1238, "", "android.permission.READ_PHONE_STATE"),
        MICROPHONE(1239, "MissingMicrophonePermissionAndroid", "android.permission.RECORD_AUDIO");

        public int reqCode;
        public String permissionName;
        String settingsStringKey; // translation key of the warning text explaining why this permission is needed

        TPermission(int reqCode, String settingsStringKey, String permissionName) {
            this.reqCode = reqCode;
            this.settingsStringKey = settingsStringKey;
            this.permissionName = permissionName;
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it may start the system
     * request, which is answered later in the activity's `onRequestPermissionsResult` with this
     * permission's request code.
     */
    public static boolean havePermission(Activity activity, TPermission permissionType, boolean askIfNotHave) {

        if (ContextCompat.checkSelfPermission(activity, permissionType.permissionName) != PackageManager.PERMISSION_GRANTED) {
            if (askIfNotHave) {
                ActivityCompat.requestPermissions(activity, new String[]{permissionType.permissionName}, permissionType.reqCode);
                // after this force check resultCode in "onRequestPermissionsResult"
            }
            return false;
        }

        return true;
    }


    public static boolean havePermission(Fragment fragment, TPermission permissionType, boolean askIfNotHave) {

        // Uses `fragment.getActivity()` for the check, so the fragment must be attached;
        // requesting through the fragment sends the result to the fragment's own
        // `onRequestPermissionsResult`.
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), permissionType.permissionName) != PackageManager.PERMISSION_GRANTED) {
            if (askIfNotHave) {
                fragment.requestPermissions(new String[]{permissionType.permissionName}, permissionType.reqCode);
                // after this force check resultCode in "onRequestPermissionsResult"
            }
            return false;
        }

        return true;
    }



    /**
     * @param requestCode send requestCode from "onRequestPermissionsResult"
     */
    public static boolean havePermissionAfterResult(Activity activity, int requestCode, @NonNull String[] permissions,
                                                    @NonNull int[] grantResults, TPermission permissionType) {

        // A result carrying another request code is not this permission's answer and falls through
        // to false.
        if (requestCode == permissionType.reqCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length <= 0) {
                return false;
            }
            // Only the first result is read, which matches requests that ask for a single
            // permission.
            if (grantResults[0] != PackageManager.PERMISSION_DENIED) {
                return true;
            }

            // permission denied

            // check if user asked to hide the message
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                // user denied this permission
                showJumpToSettings(activity, permissionType.settingsStringKey);
            }
        }

        return false;
    }



    /**
     * Takes the activity and the permission's translation key; called only when a denied
     * permission has no rationale to show.
     */
    private static void showJumpToSettings(Activity activity, String requestStringKey) {
    }

    /**
     * Below API 30 it returns true with no check. On 30 and above it returns true only when the
     * app already manages external storage; otherwise it may open the settings screen and returns
     * false, and the outcome arrives in the fragment's `onActivityResult` with `reqCode`.
     */
    public static boolean hasManageExternalStorageAndroid30(FBase fragment, int reqCode, boolean askIfNotHave) {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                if (askIfNotHave) {
                    try {
                        // First tries the app-specific all-files access screen for this package;
                        // if starting that screen throws, the catch opens the general all-files
                        // access list instead.
                        Uri uri = Uri.parse("package:" + "com.elvivex.partner");
                        fragment.startActivityForResult(new Intent(
                                android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri), reqCode);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        fragment.startActivityForResult(intent, reqCode);
                    }
                }

                return false;
            }
        }

        return true;
    }


    /**
     * Checks the storage and camera permissions together, as needed for taking and saving
     * pictures.
     */
    public static class EasyImage {

        /**
         * Returns true if we have all permissions, false otherwise
         * if askIfNotHave is true, will ask for permission if not having it already.
         * <p>
         * The context should be an activity for it to ask for permission.
         *
         * @param askIfNotHave if true will ask for permission if not having it already.
         * @return whether user has all needed permissions
         */
        public static boolean haveAllPermissions(Activity context, boolean askIfNotHave) {

            // Storage is checked first and the method returns as soon as it is missing, so at most
            // one request dialog starts per call and camera is asked on a later call.
            if (!havePermission(context, TPermission.WRITE_EXTERNAL_STORAGE, askIfNotHave)) {
                return false;
            }

            if (!havePermission(context, TPermission.CAMERA, askIfNotHave)) {
                return false;
            }

            return true;
        }

        public static boolean haveAllPermissions(Fragment fragment, boolean askIfNotHave) {
            if (!havePermission(fragment, TPermission.WRITE_EXTERNAL_STORAGE, askIfNotHave)) {
                return false;
            }

            if (!havePermission(fragment, TPermission.CAMERA, askIfNotHave)) {
                return false;
            }

            return true;
        }

        public static boolean havePermissionAfterResult(Activity context, int requestCode, @NonNull String[] permissions,
                                                        @NonNull int[] grantResults) {

            // The storage and camera request codes differ (1235 and 1234), so at most one of the
            // two checks matches a given result; a granted result for either gives true.
            return (HPermissions.havePermissionAfterResult(context, requestCode, permissions, grantResults, TPermission.WRITE_EXTERNAL_STORAGE) ||
                    HPermissions.havePermissionAfterResult(context, requestCode, permissions, grantResults, TPermission.CAMERA));
        }


    }


    /**
     * Same checks as the outer methods, but requests and results use the request code given by the
     * caller instead of the permission's own code.
     */
    public static class CustomReqCode {

        public static boolean havePermission(Activity activity, TPermission permissionType, boolean askIfNotHave, int reqCode) {

            if (ContextCompat.checkSelfPermission(activity, permissionType.permissionName) != PackageManager.PERMISSION_GRANTED) {
                if (askIfNotHave) {
                    ActivityCompat.requestPermissions(activity, new String[]{permissionType.permissionName}, reqCode);
                    // after this force check resultCode in "onRequestPermissionsResult"
                }
                return false;
            }

            return true;
        }


        /**
         * An empty list of permission types leaves `valid` true and returns true. The first
         * missing permission stops the check, and the request then lists every given permission,
         * granted or not, in one dialog under `reqCode`.
         */
        public static boolean havePermissions(Activity activity, boolean askIfNotHave, int reqCode, TPermission... permissionTypes) {
            boolean valid = true;
            for (TPermission permission : permissionTypes) {
                if (ContextCompat.checkSelfPermission(activity, permission.permissionName) != PackageManager.PERMISSION_GRANTED) {
                    valid = false;
                    break;
                }
            }

            if (!valid) {
                if (askIfNotHave) {
                    String[] permissionsToBeAsked = new String[permissionTypes.length];
                    int counter = 0;
                    for (TPermission permission : permissionTypes) {
                        permissionsToBeAsked[counter++] = permission.permissionName;
                    }
                    ActivityCompat.requestPermissions(activity, permissionsToBeAsked, reqCode);
                    // after this force check resultCode in "onRequestPermissionsResult"
                }

                return false;
            }

            return true;
        }


        public static boolean havePermission(Fragment fragment, TPermission permissionType, boolean askIfNotHave, int reqCode) {

            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permissionType.permissionName) != PackageManager.PERMISSION_GRANTED) {
                if (askIfNotHave) {
                    fragment.requestPermissions(new String[]{permissionType.permissionName}, reqCode);
                    // after this force check resultCode in "onRequestPermissionsResult"
                }
                return false;
            }

            return true;
        }


        /**
         * @param requestCode send requestCode from "onRequestPermissionsResult"
         */
        public static boolean havePermissionAfterResult(Activity activity, int requestCode, @NonNull String[] permissions,
                                                        @NonNull int[] grantResults, TPermission permissionType, int reqCode) {

            // Matches the result against the caller's `reqCode` rather than
            // `permissionType.reqCode`, so pass the same code used for the request.
            if (requestCode == reqCode) {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0) {
                    return false;
                }
                if (grantResults[0] != PackageManager.PERMISSION_DENIED) {
                    return true;
                }

                // permission denied

                // check if user asked to hide the message
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                    // user denied this permission
                    showJumpToSettings(activity, permissionType.settingsStringKey);
                }
            }

            return false;
        }

    }

}
