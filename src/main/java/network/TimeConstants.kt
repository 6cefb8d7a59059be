/*
 * Gives network code its default timeout, ten seconds, as a java.time Duration.
 */
package network

import java.time.Duration

object TimeConstants {
    private const val DEFAULT_TIMEOUT_SECONDS = 10L

    fun defaultTimeout(): Duration = Duration.ofSeconds(DEFAULT_TIMEOUT_SECONDS)
}
