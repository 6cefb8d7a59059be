/*
 * Inserts one WorkTag per tag, each paired with the same id; an empty set inserts nothing, and
 * insertTags2 only forwards.
 */
package androidx.work.impl.model

object WorkTagInserter {

    @JvmStatic
    fun insertTags(dao: WorkTagDao, id: String, tags: Set<String>) {
        val iterator = tags.iterator()
        while (iterator.hasNext()) {
            dao.insert(WorkTag(iterator.next(), id))
        }
    }

    @JvmStatic
    fun insertTags2(dao: WorkTagDao, id: String, tags: Set<String>) {
        insertTags(dao, id, tags)
    }
}
