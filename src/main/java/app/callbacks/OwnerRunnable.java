package app.callbacks;

public final class OwnerRunnable implements Runnable {

    public final CallPermissionClickListener owner;

    public OwnerRunnable(CallPermissionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.screen.startCall();
    }
}
