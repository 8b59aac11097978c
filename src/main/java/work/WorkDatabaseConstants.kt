package work

import androidx.work.Logger

/**
 * The log tag and the SQLite side files (rollback journal, shared memory, write-ahead log) that the
 * work database's move to the no-backup directory takes along with the database file.
 */
object WorkDatabaseConstants {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkDatabaseMigration")

    @JvmField
    val EXTENSIONS: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
