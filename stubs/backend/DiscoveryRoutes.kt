/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of the home page, categories, leaderboards, search (jobs 23-33).
 */
package backend

fun BackendServer.discoveryRoutes() {
}
