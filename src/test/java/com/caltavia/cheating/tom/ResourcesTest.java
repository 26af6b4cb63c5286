/*
 * Robolectric tests of the app's resource table: every generated id in four R classes maps back to
 * its type and name, a raw resource parses as Joda time-zone data, and a plurals resource formats.
 */
package com.caltavia.cheating.tom;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;
import org.joda.time.DateTimeZone;
import org.joda.time.tz.DateTimeZoneBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfTheFourRClassesResolvesToItsTypeAndName() throws Exception {
    Class<?>[] rClasses = {
      com.caltavia.cheating.tom.unityAndroidResources.R.class,
      com.privotec.inmobiadsproviders.R.class,
      com.privotec.startappadsproviders.R.class,
      com.privotec.publishingsdk.psdksingular.R.class,
    };
    int checked = 0;
    for (Class<?> rClass : rClasses) {
      // Each nested class is a resource type such as string, and each static int field in it is
      // one id, hence getInt(null).
      for (Class<?> type : rClass.getDeclaredClasses()) {
        for (Field field : type.getDeclaredFields()) {
          int id = field.getInt(null);
          String where = rClass.getName() + "." + type.getSimpleName() + "." + field.getName();
          // The message names the failing field, so a mismatch points at a single id.
          assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
          assertEquals(where, field.getName(), resources.getResourceEntryName(id));
          checked++;
        }
      }
    }
    // This total counts the fields of all four classes, so adding or removing any resource means
    // updating it.
    assertEquals(1 + 503 + 503 + 502, checked);
  }

  @Test
  public void rawTimeZoneDataReadsAsLondon() throws Exception {
    DateTimeZone london;
    try (InputStream in =
        resources.openRawResource(com.privotec.inmobiadsproviders.R.raw.joda_europe_london)) {
      london = DateTimeZoneBuilder.readFrom(in, "Europe/London");
    }
    // Midnight UTC in mid-January and mid-July falls far from the clock changes, so each date gets
    // one fixed offset.
    long january = LocalDate.of(2020, 1, 15).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
    long july = LocalDate.of(2020, 7, 15).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
    assertEquals(0, london.getOffset(january));
    // 3,600,000 ms is one hour, the summer offset.
    assertEquals(3_600_000, london.getOffset(july));
  }

  @Test
  public void relativeTimeTextTakesItsPluralForm() {
    // The quantity 3 picks the plural form, and the last argument fills the number into it.
    assertEquals(
        "3 days ago",
        resources.getQuantityString(
            com.privotec.startappadsproviders.R.plurals.joda_time_android_num_days_ago, 3, 3));
  }
}
