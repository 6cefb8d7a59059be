package com.md.fm.feature.discovery.viewmodel

/** A value sent once through a LiveData: [getContentIfNotHandled] hands it out a single time, [peekContent] always. */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * The first call takes the content; every later call returns null.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
