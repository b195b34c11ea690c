/*
 * Maps a task chunk to and from a database row: converterToContentValues builds the values to
 * write, and cursorToChunk fills the fields from a row using the same column names.
 */
package com.lorlelia.majid.database.elements;

import android.content.ContentValues;
import android.database.Cursor;

public class Chunk {

    public int id = 0;
    public int task_id;
    public long begin;
    public long end;
    public boolean completed;

    public Chunk(int task_id) {
        this.task_id = task_id;
    }

    public ContentValues converterToContentValues() {

        ContentValues values = new ContentValues();

        // id 0 means the chunk is not stored yet, so the database assigns one
        if (this.id != 0)
            values.put("id", this.id);

        values.put("task_id", this.task_id);
        values.put("begin", begin);
        values.put("end", end);
        values.put("completed", completed);

        return values;
    }

    /**
     * Reads the row the cursor currently points at, so the caller must position the cursor first.
     */
    public void cursorToChunk(Cursor cr) {

        this.id = cr.getInt(cr.getColumnIndex("id"));
        this.task_id = cr.getInt(cr.getColumnIndex("task_id"));
        this.begin = cr.getLong(cr.getColumnIndex("begin"));
        this.end = cr.getLong(cr.getColumnIndex("end"));
        // The flag comes back as an integer, so any positive value reads as true.
        this.completed = cr.getInt(cr.getColumnIndex("completed")) > 0;
    }
}
