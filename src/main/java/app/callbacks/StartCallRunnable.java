/*
 * Deferred call start: running it calls startCall on the screen held by the given
 * CallPermissionClickListener.
 */
package app.callbacks;

public final class StartCallRunnable implements Runnable {

    public final CallPermissionClickListener owner;

    public StartCallRunnable(CallPermissionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.screen.startCall();
    }
}
