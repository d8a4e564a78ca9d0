package app.callbacks;

// Owner of a dialog whose button is handled by DismissDialogListener.
public interface DialogHost {
}
