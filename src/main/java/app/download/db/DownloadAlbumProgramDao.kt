/*
 * Declares queries over download_album_programs, keyed by program id together with albumId and
 * filtered on downloadStatus. Status 1 is the value the reset, pause and
 * deleteNotCompletedPrograms statements leave untouched. It is also the value that
 * observeProgramsByAlbum and getCompletedProgram require.
 */
package app.download.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadAlbumProgramDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrograms(programs: ArrayList<DownloadAlbumProgramEntity>)

    /**
     * Both id and albumId must match, so the same program id under another album is not returned.
     */
    @Query("select * from download_album_programs where id=:programId and albumId=:albumId")
    suspend fun getProgram(programId: Int, albumId: Int): DownloadAlbumProgramEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateProgram(program: DownloadAlbumProgramEntity)

    @Delete
    suspend fun deleteProgramEntity(program: DownloadAlbumProgramEntity)

    /**
     * Rows are ordered by createTimestamp, then id, so rows created at the same instant still come
     * back in a fixed order.
     */
    @Query("select * from download_album_programs where downloadStatus=2 or downloadStatus=3 or downloadStatus=0 order by createTimestamp asc, id asc")
    suspend fun getUnfinishedPrograms(): List<DownloadAlbumProgramEntity>

    @Query("select * from download_album_programs where albumId = :albumId and downloadStatus=1 order by id asc")
    fun observeProgramsByAlbum(albumId: Int): Flow<List<DownloadAlbumProgramEntity>>

    @Query("select * from download_album_programs where albumId = :albumId order by id asc")
    suspend fun getProgramsByAlbum(albumId: Int): List<DownloadAlbumProgramEntity>

    /**
     * Changes every row whose status is not 1, including any value other than 0, 2 and 3 that
     * getUnfinishedPrograms would not list. It returns the number of rows changed.
     */
    @Query("update download_album_programs set downloadStatus=2,updateTimestamp = :time where downloadStatus!=1")
    suspend fun resetUnfinishedPrograms(time: Long): Int

    @Query("select count(id) from download_album_programs where downloadStatus=2 or downloadStatus=3 or downloadStatus=0")
    fun observeUnfinishedCount(): Flow<Int>

    /**
     * In SQL, sum over no matching rows is NULL, hence the nullable Long.
     */
    @Query("select sum(downloadedLength) from download_album_programs where downloadStatus!=0")
    fun observeDownloadedLength(): Flow<Long?>

    @Query("delete from download_album_programs where albumId = :albumId")
    suspend fun deleteProgramsByAlbum(albumId: Int): Int

    @Query("delete from download_album_programs where downloadStatus!=1")
    suspend fun deleteNotCompletedPrograms(): Int

    @Query("delete from download_album_programs where albumId = :albumId and id = :programId")
    suspend fun deleteProgram(albumId: Int, programId: Int): Int

    /**
     * Covers the same rows as resetUnfinishedPrograms but sets status 3 instead of 2.
     */
    @Query("update download_album_programs set downloadStatus=3,updateTimestamp = :time where downloadStatus!=1")
    suspend fun pauseUnfinishedPrograms(time: Long): Int

    @Query("select * from download_album_programs where albumId = :albumId and id = :programId and downloadStatus=1")
    suspend fun getCompletedProgram(albumId: Int, programId: Int): DownloadAlbumProgramEntity?
}
