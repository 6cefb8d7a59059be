/*
 * Static helpers that split a WorkGenerationalId into its workSpecId and generation for
 * SystemIdInfoDao lookups and deletions. Each method ending in 2 only forwards to its counterpart
 * with the same arguments.
 */
package androidx.work.impl.model

// 按 WorkGenerationalId 查询和删除 SystemIdInfo
object StateChangeHandler {

    @JvmStatic
    fun findSystemIdInfo(dao: SystemIdInfoDao, id: WorkGenerationalId): SystemIdInfo? {
        // Returns null when the DAO returns null for that id and generation.
        return dao.getSystemIdInfo(id.workSpecId, id.generation)
    }

    @JvmStatic
    fun findSystemIdInfo2(dao: SystemIdInfoDao, id: WorkGenerationalId): SystemIdInfo? {
        return findSystemIdInfo(dao, id)
    }

    @JvmStatic
    fun removeSystemIdInfo(dao: SystemIdInfoDao, id: WorkGenerationalId) {
        dao.removeSystemIdInfo(id.workSpecId, id.generation)
    }

    @JvmStatic
    fun removeSystemIdInfo2(dao: SystemIdInfoDao, id: WorkGenerationalId) {
        removeSystemIdInfo(dao, id)
    }
}
