/*
 * A future whose value comes from an AsyncFunction applied to an input future's result, followed
 * by a wait on the future that function returns. run() waits for the input, applies the
 * transformer, publishes the returned future in outputFuture and adds a direct listener that
 * passes its value, failure cause or cancellation to this future's completer. cancel() hands its
 * interrupt flag to run() through cancelQueue and cancels the input and any output future. Both
 * get methods wait on the input, then on doneLatch, then on the output, before reading the
 * superclass's value.
 */
package app.concurrent;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import adapter.FutureAdapter;
import executor.ExecutorUtils;
import future.ListenableFuture;
import util.Checks;

public final class AsyncTransformFuture<I, O> extends VelneTiaModule<O> implements Runnable {
    /**
     * One-slot handoff of the mayInterruptIfRunning flag from a successful cancel() to run(),
     * which needs it to cancel an output future created after cancellation.
     */
    public final LinkedBlockingQueue<Boolean> cancelQueue = new LinkedBlockingQueue<>(1);

    public AsyncFunction<? super I, ? extends O> transformer;

    public ListenableFuture<? extends I> inputFuture = null;

    /**
     * Volatile because run() and its listener write it while cancel() and get() read it from other
     * threads; it is non-null only between the transformer returning and the output settling.
     */
    public volatile ListenableFuture<? extends O> outputFuture = null;
    /**
     * Counted down once in run()'s finally block, so waiters in get() wake on every outcome,
     * including failures and early returns.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public AsyncTransformFuture(AsyncFunction<? super I, ? extends O> asyncFunction, ListenableFuture<? extends I> input) {
        this.transformer = Checks.checkNotNull(asyncFunction);
        this.inputFuture = Checks.checkNotNull(input);
    }

    /**
     * Retries the take after each interruption and restores the interrupt status before returning
     * or rethrowing, so the interruption is not lost.
     */
    public static <E> E takeUninterruptibly(LinkedBlockingQueue<E> queue) {
        boolean interrupted = false;
        while (true) {
            try {
                E take = queue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable t) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // When the superclass refuses the cancel, nothing is queued and the linked futures are
        // left alone.
        if (!super.cancel(mayInterruptIfRunning)) {
            return false;
        }
        // Hand the flag to run() without giving up on interruption
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    this.cancelQueue.put(Boolean.valueOf(mayInterruptIfRunning));
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // Local copies are used because run() and its listener may null these fields at any
        // moment; a null means run() is already done with that future.
        ListenableFuture<? extends I> input = this.inputFuture;
        if (input != null) {
            input.cancel(mayInterruptIfRunning);
        }
        ListenableFuture<? extends O> output = this.outputFuture;
        if (output != null) {
            output.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public O get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!isDone()) {
            // Everything is converted to nanoseconds so elapsed System.nanoTime spans can be
            // subtracted: 2 SECONDS becomes 2,000,000,000 ns, and if the input takes 500,000,000
            // ns, 1,500,000,000 ns remain for the latch.
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (unit != nanos) {
                timeout = nanos.convert(timeout, unit);
                unit = nanos;
            }
            ListenableFuture<? extends I> input = this.inputFuture;
            if (input != null) {
                long nanoTime = System.nanoTime();
                // An input failure or timeout is thrown from here, before the latch is reached.
                input.get(timeout, unit);
                timeout -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long latchStart = System.nanoTime();
            if (this.doneLatch.await(timeout, unit)) {
                timeout -= Math.max(0L, System.nanoTime() - latchStart);
                ListenableFuture<? extends O> output = this.outputFuture;
                if (output != null) {
                    // Only waits; the value or failure is read from the superclass below.
                    output.get(timeout, unit);
                }
            } else {
                throw new TimeoutException();
            }
        }
        return super.get(timeout, unit);
    }

    @Override
    public O get() throws InterruptedException, ExecutionException {
        // Same order as the timed get: input, then run() finishing, then the output future, before
        // super.get().
        if (!isDone()) {
            ListenableFuture<? extends I> input = this.inputFuture;
            if (input != null) {
                input.get();
            }
            this.doneLatch.await();
            ListenableFuture<? extends O> output = this.outputFuture;
            if (output != null) {
                output.get();
            }
        }
        return super.get();
    }

    @Override
    public void run() {
        try {
            Object uninterruptibly;
            try {
                // A cancelled input cancels this future without interrupting; a failed input
                // passes its cause to the completer.
                uninterruptibly = GoogleIntegrator.getUninterruptibly(this.inputFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                FutureAdapter.Completer<O> completer = this.completer;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            final ListenableFuture<? extends O> apply = this.transformer.apply((I) uninterruptibly);
            // Published before the cancellation check so that a cancel() racing with this point
            // can also reach the output through the field.
            this.outputFuture = apply;
            // cancel() queues its flag only after super.cancel succeeds, so takeUninterruptibly
            // may wait briefly for the flag before the output is cancelled with it.
            if (isCancelled()) {
                apply.cancel((Boolean) takeUninterruptibly(this.cancelQueue));
                this.outputFuture = null;
                return;
            }
            // Runs on whichever thread completes the output future and clears outputFuture on
            // every path.
            apply.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        try {
                            try {
                                Object result = GoogleIntegrator.getUninterruptibly(apply);
                                FutureAdapter.Completer<O> completer = AsyncTransformFuture.this.completer;
                                if (completer != null) {
                                    completer.set((O) result);
                                }
                            } catch (CancellationException unused) {
                                AsyncTransformFuture.this.cancel(false);
                            }
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            FutureAdapter.Completer<O> completer = AsyncTransformFuture.this.completer;
                            if (completer != null) {
                                completer.setException(cause);
                            }
                        }
                    } finally {
                        AsyncTransformFuture.this.outputFuture = null;
                    }
                }
            }, ExecutorUtils.directExecutor());
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            FutureAdapter.Completer<O> completer = this.completer;
            if (completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e) {
            FutureAdapter.Completer<O> completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            FutureAdapter.Completer<O> completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // Releases the function and input and wakes every get() waiting on the latch, whatever
            // path run() took.
            this.transformer = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }
}
