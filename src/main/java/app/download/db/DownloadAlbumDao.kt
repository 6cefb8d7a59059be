/*
 * Declares the album table operations: insert and update by entity, lookup by id, and two list
 * queries. Both list queries use DownloadedAlbumInfoEntity as their row type, and their SQL
 * matches the query classes in this package.
 */
package app.download.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model.DownloadedAlbumInfoEntity
import com.md.fm.core.data.db.table.DownloadAlbumEntity

@Dao
interface DownloadAlbumDao {
    /**
     * With REPLACE, inserting an album whose key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlbum(album: DownloadAlbumEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAlbum(album: DownloadAlbumEntity)

    @Query("select * from download_albums where id=:albumId")
    suspend fun getAlbumById(albumId: Int): DownloadAlbumEntity?

    @Query("select *,0 as programsCount, 0 as totalLength from download_albums where isDelete=0")
    suspend fun getAllAlbums(): List<DownloadedAlbumInfoEntity>

    /**
     * The inner join leaves out albums that have no downloadStatus 1 programs, while getAllAlbums
     * returns them with zeros.
     */
    @Query("select * from download_albums inner join  (select count(*) as programsCount,sum(totalLength) as totalLength,albumId from download_album_programs where downloadStatus=1 group by albumId) as groupAlbum where download_albums.id=groupAlbum.albumId and download_albums.isDelete=0")
    suspend fun getAlbumsWithProgress(): List<DownloadedAlbumInfoEntity>
}
