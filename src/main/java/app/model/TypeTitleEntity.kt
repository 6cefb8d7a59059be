/*
 * Plain pair of a type key and its display title.
 */
package app.model

class TypeTitleEntity(val type: String, val title: String)
