/*
 * Room DAO for the anonymous_user table. It offers a Flow of one row and suspend insert, update
 * and delete calls.
 */
package app.download.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.md.fm.core.data.db.table.AnonymousUserEntity
import kotlinx.coroutines.flow.Flow

@Dao
public interface AnonymousUserDao {
    /**
     * The Flow emits null while the table has no rows.
     */
    @Query(value = "SELECT * FROM anonymous_user limit 1")
    public fun observeAnonymousUser(): Flow<AnonymousUserEntity?>

    @Insert(onConflict = 1)
    public suspend fun insertAnonymousUser(anonymousUser: AnonymousUserEntity)

    @Update(onConflict = 1)
    public suspend fun updateAnonymousUser(anonymousUser: AnonymousUserEntity)

    @Delete()
    public suspend fun deleteAnonymousUser(anonymousUser: AnonymousUserEntity)
}
