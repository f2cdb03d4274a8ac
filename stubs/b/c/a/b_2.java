/* Stand-in for the dialog library's button-listener helper (see c): hands the listener on. */
package b.c.a;

import android.content.DialogInterface;

public class b_2 {
    public static DialogInterface.OnClickListener a(DialogInterface.OnClickListener listener) {
        return listener;
    }
}
