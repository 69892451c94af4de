/*
 * Checks that daysBetween counts forward from start to end, goes negative when the end comes
 * first, and falls back to 0 when either date is empty or unparsable.
 */
package com.pelrorix.knowledgeservice.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The days left of a membership (UserCodeActivity, UserNotMemberActivity) come from daysBetween. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void daysBetweenCountsWholeDaysAndSignsAPastEnd() {
        // January 1 to January 31 gives 30, so the start day itself is not counted.
        assertEquals(30, DateUtil.daysBetween("2026-01-01", "2026-01-31"));
        assertEquals(-30, DateUtil.daysBetween("2026-01-31", "2026-01-01"));
        assertEquals(0, DateUtil.daysBetween("", "2026-01-01"));
        assertEquals(0, DateUtil.daysBetween("2026-01-01", "not a date"));
    }
}
