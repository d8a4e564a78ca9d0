/*
 * Dialog button click listener whose handler is empty, so clicks trigger no app action.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public NoOpDialogListener() {
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
