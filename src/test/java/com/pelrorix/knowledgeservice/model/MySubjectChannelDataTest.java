/*
 * The test first pins equality by id alone: names, the selected flag and even a missing id on both
 * sides are ignored. It then drives SubjectChannelManager through a signed-out start with five
 * channels. An empty save must yield the default channels, and a real save must yield exactly the
 * saved channels in the order they were saved.
 */
package com.pelrorix.knowledgeservice.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.util.LoginUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Subject channels are the same channel when their ids match (whatever the name or flags), which is what lets
 * SubjectChannelManager's saved picks, read back from JSON as new objects, be found in the full list; with no
 * picks, a signed-out user gets the default channels 1, 3 and 8.
 */
@RunWith(RobolectricTestRunner.class)
public class MySubjectChannelDataTest {

    /**
     * The name goes in through the constructor and the id through setId; only the id matters to
     * the equality checks below.
     */
    private static MySubjectChannelData channel(String id, String name) {
        MySubjectChannelData c = new MySubjectChannelData(name);
        c.setId(id);
        return c;
    }

    @Test
    public void channelsAreEqualByIdAndSavedPicksComeBackAsTheSameChannels() {
        MySubjectChannelData a = channel("3", "心血管");
        MySubjectChannelData renamed = channel("3", "心血管病学");
        renamed.setIsSelected(1);
        assertEquals(a, renamed);
        assertEquals(a.hashCode(), renamed.hashCode());
        assertNotEquals(a, channel("4", "心血管"));
        assertNotEquals(channel(null, "x"), a);
        // Two channels with no id count as equal, while a null id never equals a set one (the
        // assertion just above).
        assertEquals(channel(null, "x"), channel(null, "y"));

        Context context = RuntimeEnvironment.getApplication();
        // Logging out first makes the signed-out default branch apply, whatever an earlier test
        // left in the saved state.
        LoginUtil.loginOut(context);
        SubjectChannelManager manager = SubjectChannelManager.getInstance();
        manager.init(context);
        List<MySubjectChannelData> all = new ArrayList<>(Arrays.asList(channel("1", "内科"), channel("2", "外科"),
                channel("3", "心血管"), channel("5", "儿科"), channel("8", "护理")));
        manager.init(all);
        // After an empty save the defaults are expected. The expected channels carry empty names,
        // which matches only because equality ignores names.
        manager.saveChannels(new ArrayList<>());
        List<MySubjectChannelData> defaults = manager.getMySujectChannel();
        assertEquals(Arrays.asList(channel("1", ""), channel("3", ""), channel("8", "")), defaults);

        manager.saveChannels(Arrays.asList(channel("5", "儿科"), channel("2", "外科")));
        List<MySubjectChannelData> picks = manager.getMySujectChannel();
        assertEquals(2, picks.size());
        assertTrue(all.containsAll(picks));
        // Index 3 of all is channel 5, so the first pick keeps the order it was saved in. indexOf
        // finds it although it is a separate object read back by the manager.
        assertEquals(3, all.indexOf(picks.get(0)));
        // Channel 1 was a default, but once picks are saved the defaults no longer apply.
        assertFalse(picks.contains(channel("1", "内科")));
    }
}
