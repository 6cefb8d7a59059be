/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of downloads (jobs 55-60).
 */
package backend

fun BackendServer.downloadRoutes() {
}
