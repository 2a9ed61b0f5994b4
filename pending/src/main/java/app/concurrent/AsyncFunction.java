/*
 * Maps an input value to a future of its output, possibly throwing while doing so.
 */
package app.concurrent;

import java.util.concurrent.ExecutionException;

import future.ListenableFuture;

@FunctionalInterface
public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws InterruptedException, ExecutionException;
}
