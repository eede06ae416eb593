/*
 * Tests ActivityResultTools on a plain BaseActivity built fresh before each test. startForResult
 * is checked by feeding a result through the shadow activity. startPermission is checked with
 * answer, which returns the system's permission result for whatever was last requested, granting
 * only the permissions named. results gathers each callback as text, so order and contents can be
 * compared in one string, and the last test shows that a second refusal also opens a settings
 * dialog.
 */
package com.torremex.weking.baselibrary.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.torremex.weking.baselibrary.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultToolsTest {
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
    private BaseActivity activity;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** Answers the pending permission request as the system does, granting the given ones. */
    private void answer(String... granted) {
        // The request is read back from the activity, so the grants below line up index by index
        // with what was actually asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] grants = new int[request.requestedPermissions.length];
        for (int i = 0; i < grants.length; i++) {
            // answer(ACCESS_FINE_LOCATION) gives GRANTED for location and DENIED for camera.
            grants[i] = Arrays.asList(granted).contains(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The permission request goes out as an activity started for result, and the answer comes
        // back as that result's extras: the names asked for and a grant code for each.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", grants));
        // Runs what the result posted to the main looper, so the callback has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void askPermissions() {
        // Request code 3; the callback gets an overall flag and a list of permissions.
        new ActivityResultTools(activity).startPermission(PERMISSIONS, 3,
                (result, permissions) -> results.add(result + " " + Arrays.toString(permissions)));
    }

    @Test
    public void startForResultHandsTheResultToItsCallback() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        new ActivityResultTools(activity).startForResult(intent, 7,
                (requestCode, resultCode, data) -> results.add(requestCode + " " + resultCode + " " + data.getStringExtra("picked")));
        // The result is matched to the intent that was started, so the same intent object is
        // passed back.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("picked", "item"));
        // RESULT_OK is -1, giving "7 -1 item".
        assertEquals("[7 -1 item]", results.toString());
    }

    @Test
    public void startPermissionReportsAllGrantedOrOnlyTheRefusedOnes() {
        askPermissions();
        answer(PERMISSIONS);
        // All granted: true with the full list.
        assertEquals("[true " + Arrays.toString(PERMISSIONS) + "]", results.toString());

        results.clear();
        askPermissions();
        answer(Manifest.permission.ACCESS_FINE_LOCATION);
        // One denied: false with only the refused permission, and no dialog after this first
        // refusal.
        assertEquals("[false [" + Manifest.permission.CAMERA + "]]", results.toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLaterRefusalAlsoOffersTheSettings() {
        askPermissions();
        // With no names given, both permissions are denied.
        answer();
        assertNull(ShadowDialog.getLatestDialog());
        askPermissions();
        answer();
        assertEquals("[false " + Arrays.toString(PERMISSIONS) + ", false " + Arrays.toString(PERMISSIONS) + "]",
                results.toString());
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // The settings dialog is shown while the activity stays open.
        assertFalse(activity.isFinishing());
    }
}
