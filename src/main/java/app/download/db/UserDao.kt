/*
 * Declares access to the user table: one observed row, plus insert, delete and update by entity.
 * Insert and update use REPLACE on conflict.
 */
package app.download.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.md.fm.core.data.db.table.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * limit 1 with no order by leaves it to SQLite which row is emitted when several exist. When
     * the table is empty, the emitted value is null.
     */
    @Query("SELECT * FROM user limit 1")
    fun observeUser(): Flow<UserEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity)

    @Delete
    suspend fun deleteUser(user: UserEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUser(user: UserEntity)
}
