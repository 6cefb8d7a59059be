/*
 * Room DAO over play_history: reads one album's finished records, the newest record overall or per
 * album, and one program's record, and writes records.
 */
package app.download.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.md.fm.core.data.db.table.PlayHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PlayHistoryDao {
    /**
     * Only records whose position has reached the duration; the Flow emits again whenever the
     * table changes.
     */
    @Query("SELECT * FROM play_history where albumId = :albumId and position >= duration")
    fun observeHistory(albumId: Int): Flow<List<PlayHistoryEntity>>

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM play_history ORDER BY updateTime DESC LIMIT 1")
    fun getLatest(): PlayHistoryEntity?

    @Query("SELECT * FROM play_history where albumId = :albumId ORDER BY updateTime DESC LIMIT 1")
    suspend fun getByAlbum(albumId: Int): PlayHistoryEntity?

    @Query("SELECT * FROM play_history where albumId = :albumId and programId = :programId")
    fun getByAlbumAndProgram(albumId: Int, programId: Int): PlayHistoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlayHistoryEntity)
}
