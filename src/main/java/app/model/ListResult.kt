/*
 * Outcome of a list load, marking success and whether it was a refresh.
 */
package app.model

class ListResult<T>(val success: Boolean, val isRefresh: Boolean, val items: List<T>? = null, errMessage: String = "") {
    fun hasItems(): Boolean = items != null && items.isNotEmpty()
}
