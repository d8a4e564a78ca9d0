/*
 * Dialog button listener that dismisses the clicked dialog, whichever button was pressed.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    private final DialogHost owner;

    public DismissDialogListener(DialogHost o) {
        this.owner = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
