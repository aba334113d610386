/*
 * Copies the outcome of a finished deferred result into a future completer. A cancellation cancels
 * the future, any other throwable fails it, and a null cause sets the deferred's completed value.
 * Each path marks the completer as having attempted a set before it touches the future.
 */
package app.callbacks

import java.util.concurrent.CancellationException

import coroutines.DeferredResult
import futures.CompleterFuture
import futures.FutureCompleter

import kotlin.jvm.internal.Lambda

class CompletionHandler(
    val holder: FutureCompleter<Any?>,
    val deferred: DeferredResult<Any?>,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(cause: Any?) {
        val error = cause as Throwable?
        val completer = holder
        if (error != null) {
            if (error is CancellationException) {
                completer.attemptedSetting = true
                val future: CompleterFuture<Any?>? = completer.future
                // When the delegate accepts the outcome, the completer drops its tag and both
                // future references. If the future is already null, or the delegate refuses
                // because it is already done, those fields stay as they were.
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            } else {
                completer.attemptedSetting = true
                val future: CompleterFuture<Any?>? = completer.future
                if (future != null && future.delegate.setException(error)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            }
        } else {
            val value = deferred.completedValue()
            completer.attemptedSetting = true
            val future: CompleterFuture<Any?>? = completer.future
            if (future != null && future.delegate.set(value)) {
                completer.tag = null
                completer.future = null
                completer.cancellationFuture = null
            }
        }
    }
}
