/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of program details, pay status and purchases (jobs 38-45, 51).
 */
package backend

fun BackendServer.playerRoutes() {
}
