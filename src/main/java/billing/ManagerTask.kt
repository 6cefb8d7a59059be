package billing

/** Runs on the main thread when the purchase query finds orders not yet delivered: the page offers to finish them. */
class ManagerTask(private val manager: GooglePayManager, private val kind: Int) : () -> Unit {
    /**
     * Does nothing while no page callback is registered.
     */
    override fun invoke() {
        manager.pageCallback?.onPendingOrderFound()
    }
}
