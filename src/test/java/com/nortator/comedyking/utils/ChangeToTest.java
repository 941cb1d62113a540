/*
 * Unit tests that pin ChangeTo's outputs: the unit and truncation rules of formatedNumber, the UTC
 * day of dateFormated and the unit steps of getTimeAgo, each with unreadable input returned
 * unchanged. Timestamps for getTimeAgo are built relative to the current clock, so the results do
 * not depend on when the test runs.
 */
package com.nortator.comedyking.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class ChangeToTest {

    @Test
    public void formatedNumberShortensCountsByUnitAndKeepsWhatIsNoNumber() {
        assertEquals("950", ChangeTo.formatedNumber("950"));
        // 1250 becomes 1.25 thousands, truncated to 1.2.
        assertEquals("1.2K", ChangeTo.formatedNumber("1250"));
        assertEquals("1K", ChangeTo.formatedNumber("1000"));
        // Truncation, not rounding, keeps this at 999.9K instead of reaching 1000K.
        assertEquals("999.9K", ChangeTo.formatedNumber("999999"));
        assertEquals("1.2M", ChangeTo.formatedNumber("1234567"));
        assertEquals("1.5B", ChangeTo.formatedNumber("1523400112"));
        // B is the last unit, so larger counts keep growing its figure.
        assertEquals("2000B", ChangeTo.formatedNumber("2000000000000"));
        assertEquals("hidden", ChangeTo.formatedNumber("hidden"));
    }

    @Test
    public void dateFormatedReadsApiTimestampsInUtcAndKeepsWhatIsNoTimestamp() {
        assertEquals("01 Jun 2015", ChangeTo.dateFormated("2015-06-01T10:00:00Z"));
        // The milliseconds are ignored, and the UTC day holds even a second before midnight.
        assertEquals("31 Dec 2019", ChangeTo.dateFormated("2019-12-31T23:59:59.123Z"));
        assertEquals("yesterday", ChangeTo.dateFormated("yesterday"));
    }

    @Test
    public void getTimeAgoNamesTheLargestWholeUnitSinceThen() {
        long minute = 60_000L, hour = 60 * minute, day = 24 * hour;
        assertEquals("just now", ChangeTo.getTimeAgo(before(30_000L)));
        // Each case sits a few seconds past a unit boundary, so the second dropped by before and
        // the time between the two clock reads cannot change the unit.
        assertEquals("1 minute ago", ChangeTo.getTimeAgo(before(minute + 5_000)));
        assertEquals("59 minutes ago", ChangeTo.getTimeAgo(before(59 * minute + 5_000)));
        assertEquals("2 hours ago", ChangeTo.getTimeAgo(before(2 * hour + minute)));
        assertEquals("3 days ago", ChangeTo.getTimeAgo(before(3 * day + hour)));
        assertEquals("2 months ago", ChangeTo.getTimeAgo(before(65 * day)));
        // 370 days is 12 whole 30-day months, which rolls over to 1 year.
        assertEquals("1 year ago", ChangeTo.getTimeAgo(before(370 * day)));
        // Empty text does not parse, so it comes back unchanged.
        assertEquals("", ChangeTo.getTimeAgo(""));
    }

    private static String before(long millis) {
        // Formats with a literal Z and whole seconds, as the API sends; dropping the milliseconds
        // makes each timestamp up to a second older.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() - millis));
    }
}
