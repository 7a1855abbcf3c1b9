// Stand-in for the game (Minecraft 1.16.5): the work queue of the server thread and of the client's render thread.
package net.minecraft.util.concurrent;

import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ThreadTaskExecutor {
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    /** The thread that made this executor runs its work; here one thread plays the server and the client. */
    public boolean isOnExecutionThread() {
        return Thread.currentThread() == thread;
    }

    /** Runs the task now on this executor's thread; from another thread it is handed to this one. */
    public void execute(Runnable task) {
        if (isOnExecutionThread()) {
            task.run();
        } else {
            deferTask(task);
        }
    }

    /** Hands the task to this executor's thread, which runs it at its next {@link #runTasks()}. */
    public CompletableFuture<Void> deferTask(Runnable task) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        tasks.add(() -> {
            task.run();
            done.complete(null);
        });
        return done;
    }

    /** Host: this executor's thread runs what was handed to it; true when there was any. */
    public boolean runTasks() {
        boolean ran = false;
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
            ran = true;
        }
        return ran;
    }
}
