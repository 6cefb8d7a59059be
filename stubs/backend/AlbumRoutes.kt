/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of albums, subscriptions, listening, reports (jobs 34-37, 46-54).
 */
package backend

fun BackendServer.albumRoutes() {
}
