/*
 * Checks per-user search history through KwHistoryDao. It makes four saves across two users, then
 * reads the history, deletes one row and clears the rest, and checks the other user's row last.
 */
package com.pelrorix.knowledgeservice.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrorix.knowledgeservice.db.KeyWordHistory;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Search history through the xUtils DbManager stand-in over SQLite: one row per user and keyword (a repeat
 * search counts up), newest first, a keyword with a quote kept as typed, deletes only touch the one user.
 */
@RunWith(RobolectricTestRunner.class)
public class KwHistoryDaoTest {

    @Test
    public void historyRoundTripPerUser() {
        // The nanoTime suffix gives each run a user id that no earlier row has, so leftover rows
        // can't change the counts below.
        String me = "kw-u-" + System.nanoTime();
        String other = me + "-other";
        KwHistoryDao.saveOrUpdateKwHistory(new KeyWordHistory(me, "heart", 1000L));
        KwHistoryDao.saveOrUpdateKwHistory(new KeyWordHistory(me, "O'Brien \"sign\"", 2000L));
        // This repeats the first save's user and keyword, so it is expected to update that row to
        // timestamp 3000 and a count of 2 instead of adding a third row.
        KwHistoryDao.saveOrUpdateKwHistory(new KeyWordHistory(me, "heart", 3000L));
        KwHistoryDao.saveOrUpdateKwHistory(new KeyWordHistory(other, "heart", 500L));

        List<KeyWordHistory> mine = KwHistoryDao.getKwHistory(me);
        assertEquals(2, mine.size());
        // The heart row comes first because its timestamp of 3000 is newer than 2000.
        assertEquals("heart", mine.get(0).getKeyWord());
        assertEquals(3000L, mine.get(0).getTimeStamp());
        assertEquals(2, mine.get(0).getSearchCount());
        assertEquals("O'Brien \"sign\"", mine.get(1).getKeyWord());
        assertEquals(1, mine.get(1).getSearchCount());

        KwHistoryDao.deleteSingleKwHistory(me, mine.get(1));
        assertEquals(1, KwHistoryDao.getKwHistory(me).size());

        KwHistoryDao.clearKwHistoryAll(me);
        assertTrue(KwHistoryDao.getKwHistory(me).isEmpty());
        // The other user's single heart row survives both the delete and the clear.
        assertEquals(1, KwHistoryDao.getKwHistory(other).size());
    }
}
