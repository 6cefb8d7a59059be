package app.download.db

import classutil.ClassChecks
import com.md.fm.feature.album.viewmodel.SerializerRegistry
import serial.KClassSerializer
import serialutil.NullableSerializers

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

import kotlin.reflect.KClass

// Mode 0 deletes every program that is not fully downloaded; any other mode looks up a nullable serializer for the given class.
class DeleteNonDownloadedProgramsOrTypeLookup(
    private val t: Int,
) : ((Any?) -> Any?) {
    override fun invoke(arg: Any?): Any? = when (t) {
        0 ->             {
                val receiver = arg as SQLiteConnection
                receiver.prepare("delete from download_album_programs where downloadStatus!=1").let({ _stmt ->
                    try {
                        _stmt.step()
                        getTotalChangedRows(receiver)
                    } finally {
                        _stmt.close()
                    }
                })}
        else -> {
            val kc = arg as KClass<*>
            (SerializerRegistry.serializerOrNull(kc)
                ?: if (ClassChecks.needsClassSerializer(kc)) KClassSerializer(kc) else null)
                ?.let { NullableSerializers.nullable(it) }
        }
    }
}
