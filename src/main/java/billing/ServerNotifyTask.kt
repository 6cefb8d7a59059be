package billing

/** Runs on the main thread before the purchases are sent to the server: the page hides its retry entry while it waits. */
class ServerNotifyTask(private val manager: GooglePayManager, private val kind: Int) : () -> Unit {
    /**
     * Skipped when there is no page callback or it has no activity.
     */
    override fun invoke() {
        manager.pageCallback?.activity?.updateRetryConsumeView(false)
    }
}
