/*
 * Builds a flow body that emits a query result once at start and again after each invalidation of
 * the watched tables. run opens a scope in which FlowCollectCoroutine creates a conflated signal
 * channel, primes it and registers a TableObserver that feeds it. It then launches
 * CollectLoopCoroutine on a chosen dispatcher to run the query per signal into a result channel
 * that the collector drains.
 */
package app.db.flow

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.getQueryDispatcher
import androidx.room.getTransactionDispatcher
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Flow body that re-runs [callable] and emits its result each time one of [tableNames] is invalidated.
 */
class CreateFlowCoroutine(
    private val inTransaction: Boolean,
    private val db: RoomDatabase,
    private val tableNames: Array<out String>,
    private val callable: Callable<Any?>
) {

    class CollectLoopCoroutine(
        private val db: RoomDatabase,
        private val observer: TableObserver,
        private val channel: Channel<Unit>,
        private val callable: Callable<Any?>,
        private val resultChannel: Channel<Any?>
    ) {

        suspend fun run() {
            // The observer is registered only while the loop runs, and finally removes it when the
            // loop is cancelled.
            db.invalidationTracker.addObserver(observer)
            try {
                // Nothing closes the signal channel, so the loop ends only by cancellation, and
                // emitAll suspends until then.
                for (ignored in channel) {
                    // The result channel has no buffer, so send waits for the collector, and the
                    // query never runs ahead of it.
                    resultChannel.send(callable.call())
                }
            } finally {
                db.invalidationTracker.removeObserver(observer)
            }
        }
    }

    class FlowCollectCoroutine(
        private val inTransaction: Boolean,
        private val db: RoomDatabase,
        private val collector: FlowCollector<Any?>,
        private val tableNames: Array<out String>,
        private val callable: Callable<Any?>
    ) {

        suspend fun run(scope: CoroutineScope) {
            // CONFLATED keeps at most one pending signal, so trySend never fails for lack of
            // space, and invalidations during a running query cause only one rerun.
            val channel = Channel<Unit>(Channel.CONFLATED)
            val observer = TableObserver(tableNames, channel)
            channel.trySend(Unit) // Initial signal to perform first query.
            // A running transaction's dispatcher takes precedence over the database's own ones
            val dispatcher = scope.coroutineContext[TransactionElement]?.transactionDispatcher
                ?: if (inTransaction) db.getTransactionDispatcher() else db.getQueryDispatcher()
            val resultChannel = Channel<Any?>()
            scope.launch(dispatcher) {
                CollectLoopCoroutine(db, observer, channel, callable, resultChannel).run()
            }
            collector.emitAll(resultChannel)
        }
    }

    suspend fun run(collector: FlowCollector<Any?>) {
        // coroutineScope ties the launched loop to this collection, so cancelling the collector
        // cancels the loop and runs its finally block.
        return coroutineScope {
            FlowCollectCoroutine(inTransaction, db, collector, tableNames, callable).run(this)
        }
    }

    class TableObserver(
        tableNames: Array<out String>,
        private val channel: Channel<Unit>
    ) : InvalidationTracker.Observer(tableNames) {

        /**
         * Which tables changed is ignored; any change to a watched table queues one rerun.
         */
        override fun onInvalidated(tables: Set<String>) {
            channel.trySend(Unit)
        }
    }
}
