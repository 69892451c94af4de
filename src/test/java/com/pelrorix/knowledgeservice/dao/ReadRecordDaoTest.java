/*
 * Checks that ReadRecordDao marks a list's items as read by their ids. Records are saved once as
 * an item and once as a bare id string. They are then checked on fresh items after a read, after a
 * single delete and after a clear-all. Each check builds new Items through fresh, so no mark left
 * on an earlier list can carry over.
 */
package com.pelrorix.knowledgeservice.dao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrorix.knowledgeservice.model.AbstractReadableData;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Read marks: an item read once is marked read in the next list (ReadRecordDao over the DbManager stand-in),
 * ids with a quote included; deleting the one record or clearing all takes the mark away.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadRecordDaoTest {

    /**
     * A minimal readable item: its id is the only thing the DAO gets from it here, and its read
     * status comes from AbstractReadableData.
     */
    private static final class Item extends AbstractReadableData {
        private final String id;

        Item(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    /**
     * Arrays.asList wraps the array in a fixed-size list. The marks are read back from the same
     * Item objects that were passed in.
     */
    private static List<Item> fresh(String... ids) {
        Item[] items = new Item[ids.length];
        for (int i = 0; i < ids.length; i++) {
            items[i] = new Item(ids[i]);
        }
        return Arrays.asList(items);
    }

    @Test
    public void readItemsAreMarkedUntilDeletedOrCleared() {
        String a = "rr-" + System.nanoTime();
        // The id ends in a single and a double quote, so it must survive the DAO's storage and
        // lookup unchanged.
        String quoted = a + "'q\"";
        String unread = a + "-unread";
        // This save and the one on the next line use the two overloads, an item and a plain id
        // string; both must produce a read mark.
        ReadRecordDao.saveReadRecord(new Item(a));
        ReadRecordDao.saveReadRecord(quoted);
        ReadRecordDao.saveReadRecord(new Item(a)); // read again: still one record

        List<Item> list = fresh(a, quoted, unread);
        ReadRecordDao.getReadRecords(list);
        assertTrue(list.get(0).isReaded());
        assertTrue(list.get(1).getReadStatus());
        assertFalse(list.get(2).isReaded());

        ReadRecordDao.deleteSingle(new Item(a));
        list = fresh(a, quoted);
        ReadRecordDao.getReadRecords(list);
        assertFalse(list.get(0).isReaded());
        assertTrue(list.get(1).isReaded());

        // After clearAll the next lookup finds no mark, and the save after that shows writes still
        // work once everything was cleared.
        ReadRecordDao.clearAll();
        list = fresh(quoted);
        ReadRecordDao.getReadRecords(list);
        assertFalse(list.get(0).isReaded());
        ReadRecordDao.saveReadRecord(quoted); // the table comes back on the next write
        ReadRecordDao.getReadRecords(list);
        assertTrue(list.get(0).isReaded());
    }
}
