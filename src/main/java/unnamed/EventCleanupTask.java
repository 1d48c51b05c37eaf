/*
 * Updates the uploader's event store for a batch of events. If the batch is not empty, one SQLite
 * transaction increments each event's attempt count, records per-transport drop counts for events
 * that have reached 16 attempts, and deletes those events. Empty or not, it then records the next
 * call time as the current clock time plus the stored offset, tagged with the transport context.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventCleanupTask implements CriticalSection {
    public final Uploader backend;
    public final Iterable events;
    public final TransportContext schedule;
    public final long timestamp;

    public EventCleanupTask(Uploader backend, Iterable events, TransportContext encoding, long timestamp) {
        this.backend = backend;
        this.events = events;
        this.schedule = encoding;
        this.timestamp = timestamp;
    }

    @Override
    public final Object execute() {
        Uploader backend = this.backend;
        EventStore repository = backend.eventStore;

        // An empty batch skips all database work but still records the next call below.
        if (this.events.iterator().hasNext()) {
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ";
            query += EventStore.toIdList(this.events);

            SQLiteDatabase db = repository.getDatabase();

            db.beginTransaction();
            try {
                db.compileStatement(query).execute();
                // Counting before the delete below is what lets dropped events be reported per
                // transport name. For example, three rows of one transport at 16 or more attempts
                // yield a single record with count 3.
                Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        repository.recordDropped(cursor.getInt(0), DropReason.MAX_RETRIES_REACHED, cursor.getString(1));
                    }

                }
                finally {
                    cursor.close();

                }

                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();

                // Without this mark, endTransaction in the finally block rolls back the increment,
                // the drop counting and the delete, for example when recordDropped throws.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        long newBatchExpiryMs = backend.clock.getTime() + this.timestamp;
        repository.recordNextCall(new NextCallRecord(newBatchExpiryMs, this.schedule));
        return null;
    }
}
