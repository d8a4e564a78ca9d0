// Stand-in for Google Play services' com.google.android.gms.tasks.Task (completed tasks only;
// see Tasks).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
