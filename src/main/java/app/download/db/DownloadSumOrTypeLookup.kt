/*
 * Totals downloadedLength over every download_album_programs row whose downloadStatus is not 0 and
 * returns a nullable Long; any mode other than 0 returns null without touching the database.
 */
package app.download.db


import androidx.sqlite.SQLiteConnection

// Mode 0 sums the downloaded bytes.
class DownloadSumOrTypeLookup(
    private val t: Int,
) : ((Any?) -> Any?) {
    override fun invoke(arg: Any?): Any? = when (t) {
        0 ->             {
                val receiver = arg as SQLiteConnection
                // For two rows with downloadedLength 100 and 250 and a status other than 0, the
                // result is 350.
                receiver.prepare("select sum(downloadedLength) from download_album_programs where downloadStatus!=0").let({ _stmt ->
                    try {
                        val _result_0: Long?
                        if (_stmt.step()) {
                            val _tmp: Long?
                            if (_stmt.isNull(0)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getLong(0)
                            }
                            _result_0 = _tmp
                        } else {
                            _result_0 = null
                        }
                        _result_0
                    } finally {
                        _stmt.close()
                    }
                })}
        else -> null
    }
}
