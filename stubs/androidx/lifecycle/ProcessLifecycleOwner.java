/*
 * Stand-in for androidx.lifecycle:lifecycle-process (an AAR, not usable here): the lifecycle of the
 * whole process. It counts the application's started and resumed activities and moves its
 * lifecycle to STARTED/RESUMED with the first and back to CREATED with the last, dispatching the
 * events to the observers (including @OnLifecycleEvent methods) as the real one does.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {

    private static ProcessLifecycleOwner instance;

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    private int startedCount;
    private int resumedCount;

    public static ProcessLifecycleOwner get() {
        Application application = ActivityThread.currentApplication();
        // A new owner, with fresh counters and observers, is made whenever the current Application
        // changes; AndroidX keeps one instance for the process.
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleOwner(application);
        }
        return instance;
    }

    private final Application application;

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        lifecycle.moveTo(Lifecycle.Event.ON_CREATE);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new ActivityCounter());
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            if (++startedCount == 1) {
                lifecycle.moveTo(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (++resumedCount == 1) {
                lifecycle.moveTo(Lifecycle.Event.ON_RESUME);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // ON_PAUSE and ON_STOP are sent at once here; AndroidX posts them 700 ms later, so a
            // configuration change does not trigger them.
            if (--resumedCount == 0) {
                lifecycle.moveTo(Lifecycle.Event.ON_PAUSE);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedCount == 0) {
                lifecycle.moveTo(Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    private final class ProcessLifecycle extends Lifecycle {
        private final List<LifecycleEventObserver> observers = new ArrayList<>();
        private final List<LifecycleObserver> keys = new ArrayList<>();
        private State state = State.INITIALIZED;

        void moveTo(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(ProcessLifecycleOwner.this, event);
            }
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver adapter = Lifecycling.lifecycleEventObserver(observer);
            // The same observer added twice gets every event twice here; AndroidX ignores the
            // second add.
            keys.add(observer);
            observers.add(adapter);
            for (Event event : new Event[]{Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
                if (state.isAtLeast(event.getTargetState())) {
                    adapter.onStateChanged(ProcessLifecycleOwner.this, event);
                }
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            int index = keys.indexOf(observer);
            if (index >= 0) {
                keys.remove(index);
                observers.remove(index);
            }
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
