package com.pelrorix.knowledgeservice.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unread-message counts read the same from text as from a number. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void countsShowAsGivenAndOver99As99Plus() {
        assertEquals("5", StringUtil.formatCount("5"));
        assertEquals(StringUtil.formatCount(99), StringUtil.formatCount("99"));
        assertEquals("99+", StringUtil.formatCount("100"));
    }
}
