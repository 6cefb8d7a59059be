/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of the wallet, recharge, history, coupons, purchased albums (jobs 61-70).
 */
package backend

fun BackendServer.walletRoutes() {
}
