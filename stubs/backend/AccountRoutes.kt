/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of accounts: login, register, codes, profile (jobs 7-22).
 */
package backend

fun BackendServer.accountRoutes() {
}
