/*
 * Robolectric tests that read the app's manifest through the package manager: the application's
 * label, icon and theme must match the expected resources, and the app must both declare and
 * request exactly one permission, the cloud messaging one.
 */
package com.caltavia.cheating.tom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import com.privotec.inmobiadsproviders.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void applicationTakesItsLabelIconAndThemeFromTheResources() {
    ApplicationInfo info = app.getApplicationInfo();
    // The package manager resolves the label from the manifest, and it is compared as text with
    // the string resource it should point to.
    assertEquals(
        app.getString(com.caltavia.cheating.tom.unityAndroidResources.R.string.app_name),
        app.getPackageManager().getApplicationLabel(info).toString());
    assertEquals(R.drawable.ic_launcher, info.icon);
    // Loading the drawable also proves the id points at a real image.
    assertNotNull(app.getDrawable(info.icon));
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void declaresAndRequestsTheCloudMessagingPermission() throws Exception {
    PackageInfo info =
        app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
    // Adding any other permission element to the manifest makes this fail.
    assertEquals(1, info.permissions.length);
    PermissionInfo permission = info.permissions[0];
    assertEquals(Manifest.permission.C2D_MESSAGE, permission.name);
    // Signature protection lets only apps signed with the same certificate hold this permission.
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
    assertArrayEquals(new String[] {Manifest.permission.C2D_MESSAGE}, info.requestedPermissions);
  }
}
