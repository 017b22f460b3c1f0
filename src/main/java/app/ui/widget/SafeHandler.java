/*
 * Posts runnables to an Android Handler without letting the Handler's queue keep them alive. Each
 * runnable goes into a RunnableNode linked right after a shared head node. The queue only receives
 * that node's WeakTask, which reaches the runnable and the node through weak references. So the
 * list holds the only strong references until the task runs and unlinks its node, or until remove
 * unlinks the node and cancels the queued task. One lock, made by the constructor, guards every
 * node.
 */
package app.ui.widget;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SafeHandler {

    /*
     * RunnableNode
     * */
    public static class RunnableNode {

        /**
         * The queue holds this task strongly. The node keeps the same instance so that remove can
         * cancel it by identity.
         */
        public final WeakTask task;

        public final Runnable runnable;

        public RunnableNode previous;

        public RunnableNode next;

        public java.util.concurrent.locks.Lock lock;

        /**
         * 根节点没有 runnable
         */
        public RunnableNode(java.util.concurrent.locks.Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new WeakTask(new java.lang.ref.WeakReference<>(runnable),
                    new java.lang.ref.WeakReference<>(this));
        } //RunnableNode

        /**
         * 移除本身
         */
        public WeakTask unlink() {
            lock.lock();
            try {
                // The null checks let the first node, the last node or an already unlinked node be
                // unlinked without error. Clearing both links afterwards makes a second unlink a
                // no-op.
                if (previous != null) {
                    previous.next = next;
                }

                if (next != null) {
                    next.previous = previous;
                }

                previous = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return task;
        } //unlink

        public WeakTask removeRunnable(Runnable runnable) {
            lock.lock();
            try {
                // Scans from the newest node, since insertNext always adds right after the head,
                // and matches by identity. If a runnable was posted twice, each call removes only
                // its latest posting.
                for (RunnableNode current = next; current != null; current = current.next) {
                    if (current.runnable == runnable) {
                        // unlink takes the same lock again, which works because the constructor
                        // supplies a ReentrantLock.
                        return current.unlink();
                    }
                }
            } finally {
                lock.unlock();
            }
            return null;
        } //removeRunnable

        //插入当前节点后
        public void insertNext(RunnableNode other) {
            lock.lock();
            try {
                // Links are patched in this order so the old successor points back at the new node
                // before next is replaced. For example, head<->A becomes head<->B<->A.
                if (next != null) {
                    next.previous = other;
                }
                other.next = next;
                next = other;
                other.previous = this;
            } finally {
                lock.unlock();
            }
        } //insertNext

    } //RunnableNode

    /*
     * WeakTask
     * */
    public static class WeakTask implements Runnable {

        public final java.lang.ref.WeakReference<Runnable> runnableRef;

        public final java.lang.ref.WeakReference<RunnableNode> nodeRef;

        public WeakTask(java.lang.ref.WeakReference<Runnable> runnableRef,
                 java.lang.ref.WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        } //WeakTask

        @Override
        public void run() {
            // The node is unlinked before the runnable runs, so remove can no longer find it once
            // it has started. A runnable that posts itself again gets a fresh node.
            Runnable runnable = runnableRef.get();
            RunnableNode root = nodeRef.get();
            if (root != null) {
                root.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        } //run

    } //WeakTask

    /*
     * WeakCallbackHandler
     * */
    public static class WeakCallbackHandler extends android.os.Handler {

        public final java.lang.ref.WeakReference<Callback> callbackRef;

        public WeakCallbackHandler() {
            this.callbackRef = null;
        } //WeakCallbackHandler

        @Override
        public void handleMessage(android.os.Message msg) {
            Callback callback = null;
            if (callbackRef == null || (callback = callbackRef.get()) == null) return;
            callback.handleMessage(msg);
        } //handleMessage

    } //WeakCallbackHandler

    public Lock lock;

    // 头结点
    public final RunnableNode head;

    public final WeakCallbackHandler handler;

    //创建链
    public final WeakTask createTask(@androidx.annotation.NonNull Runnable pendingRunnable) {
        // The @NonNull annotation is not enforced at runtime, so null is rejected here before any
        // node is linked.
        if (pendingRunnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        RunnableNode node = new RunnableNode(lock, pendingRunnable);
        head.insertNext(node);
        return node.task;
    } //createTask

    public SafeHandler() {
        lock = new ReentrantLock();
        head = new RunnableNode(lock, null);
        // Handler's no-argument constructor binds to the calling thread's Looper and throws if
        // that thread has none. SafeHandler must therefore be built on a looper thread, such as
        // the main thread.
        handler = new WeakCallbackHandler();
    } //SafeHandler

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    } //removeCallbacksAndMessages

    public final boolean post(@androidx.annotation.NonNull Runnable pendingRunnable) {
        return handler.post(createTask(pendingRunnable));
    } //post

    public final boolean postDelayed(@androidx.annotation.NonNull Runnable pendingRunnable, long delay) {
        return handler.postDelayed(createTask(pendingRunnable), delay);
    } //postDelayed

    public final void remove(@androidx.annotation.NonNull Runnable runnable) {
        // A null task means no linked node holds this runnable: it already ran, was already
        // removed, or was never posted. In that case nothing is cancelled.
        WeakTask task = head.removeRunnable(runnable);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    } //remove

} //SafeHandler
