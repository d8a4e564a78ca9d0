// Stand-in for RxAndroid 1.x (rx.android.schedulers.AndroidSchedulers), whose AAR is not available
// here. mainThread() is a Scheduler whose workers post actions (optionally delayed) to a Handler on
// the main Looper; unsubscribing a worker or a scheduled action removes what is still pending.
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public final class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD = new LooperScheduler(Looper.getMainLooper());

    private AndroidSchedulers() {
    }

    /**
     * Always this fixed scheduler; RxAndroid's mainThread() first asks its plugins' schedulers
     * hook for a replacement.
     */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }

    static final class LooperScheduler extends Scheduler {
        private final Handler handler;

        LooperScheduler(Looper looper) {
            handler = new Handler(looper);
        }

        @Override
        public Worker createWorker() {
            return new HandlerWorker(handler);
        }
    }

    static final class HandlerWorker extends Scheduler.Worker {
        private final Handler handler;
        private volatile boolean unsubscribed;

        HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        @Override
        public Subscription schedule(Action0 action) {
            return schedule(action, 0, TimeUnit.MILLISECONDS);
        }

        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            if (unsubscribed) {
                return Subscriptions.unsubscribed();
            }
            final ScheduledAction scheduled = new ScheduledAction(action, handler);
            android.os.Message message = android.os.Message.obtain(handler, scheduled);
            message.obj = this;
            handler.sendMessageDelayed(message, unit.toMillis(delayTime));
            if (unsubscribed) {
                handler.removeCallbacks(scheduled);
                return Subscriptions.unsubscribed();
            }
            return scheduled;
        }
    }

    static final class ScheduledAction implements Runnable, Subscription {
        private final Action0 action;
        private final Handler handler;
        private volatile boolean unsubscribed;

        ScheduledAction(Action0 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public void run() {
            // An exception from the action goes straight up the Looper; RxAndroid wraps it and
            // hands it to the plugin error handler and the thread's uncaught exception handler.
            if (!unsubscribed) {
                action.call();
            }
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }
    }
}
