/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of the Mine page and settings (jobs 71-78).
 */
package backend

fun BackendServer.mineRoutes() {
}
