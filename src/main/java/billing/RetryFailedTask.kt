package billing

/** Runs on the main thread when the purchases could not be delivered after the retries: the page shows its retry entry. */
class RetryFailedTask(private val manager: GooglePayManager, private val kind: Int) : () -> Unit {
    /**
     * Skipped when there is no page callback or it has no activity.
     */
    override fun invoke() {
        manager.pageCallback?.activity?.updateRetryConsumeView(true)
    }
}
