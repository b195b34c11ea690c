/*
 * Checks, under Robolectric, that a Chunk's content values and its cursor reader agree with a
 * chunks table. Each test gets a fresh in-memory database holding that table. It inserts the
 * values built by converterToContentValues, then reads the row back through cursorToChunk. The
 * tests expect an unsaved chunk's values to let SQLite assign a new id. They also expect a
 * read-back chunk's values to carry its id, so that a replacing insert overwrites that same row.
 */
package com.lorlelia.majid.database.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L1: a Chunk is stored in a chunks table and read back from it. */
@RunWith(RobolectricTestRunner.class)
public class ChunkTest {

    private SQLiteDatabase db;

    @Before
    public void table() {
        // create(null) opens a database held only in memory, so no rows carry over from one test
        // to the next; close() in @After discards it.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE chunks (id INTEGER PRIMARY KEY AUTOINCREMENT, task_id INTEGER NOT NULL,"
                + " begin INTEGER, end INTEGER, completed INTEGER)");
    }

    @After
    public void close() {
        db.close();
    }

    private Chunk read(long id) {
        try (Cursor cr = db.query("chunks", null, "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            // Fails the test when no row has that id, rather than letting cursorToChunk read from
            // an empty cursor.
            assertTrue(cr.moveToFirst());
            // The task id 0 is only a placeholder; cursorToChunk overwrites the fields from the
            // row, which the assertions on task_id 7 depend on.
            Chunk chunk = new Chunk(0);
            chunk.cursorToChunk(cr);
            return chunk;
        }
    }

    @Test
    public void aNewChunkIsStoredUnderANewIdAndReadBack() {
        Chunk chunk = new Chunk(7);
        chunk.begin = 1_700_000_000_000L;
        chunk.end = 1_700_000_900_000L;
        chunk.completed = true;

        // insertOrThrow returns the row id SQLite assigned, which the read-back chunk's id must
        // then equal.
        long id = db.insertOrThrow("chunks", null, chunk.converterToContentValues());

        Chunk back = read(id);
        assertEquals(id, back.id);
        assertEquals(7, back.task_id);
        assertEquals(1_700_000_000_000L, back.begin);
        assertEquals(1_700_000_900_000L, back.end);
        assertTrue(back.completed);
    }

    @Test
    public void aStoredChunkKeepsItsIdAndAnUnfinishedOneReadsNotCompleted() {
        Chunk first = new Chunk(1);
        long a = db.insertOrThrow("chunks", null, first.converterToContentValues());
        long b = db.insertOrThrow("chunks", null, new Chunk(1).converterToContentValues());
        assertTrue("an unsaved chunk (id 0) must get an id of its own", b != a);

        // read back and saved again, it replaces its own row
        Chunk back = read(a);
        assertFalse(back.completed);
        back.end = 42L;
        ContentValues values = back.converterToContentValues();
        // The test expects values to carry id a, so CONFLICT_REPLACE overwrites row a and returns
        // a; the count of 2 afterwards shows no third row was added.
        assertEquals(a, db.insertWithOnConflict("chunks", null, values, SQLiteDatabase.CONFLICT_REPLACE));
        assertEquals(42L, read(a).end);
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "chunks"));
    }
}
