/*
 * Stand-in for the dialog library that the viewers call as b.c.a.c, which no registry serves:
 * a plain AlertDialog with a coloured top holding the icon, a message and one coloured button.
 */
package b.c.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;

public class c {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int topColor;
    private int buttonColor;
    private int icon;

    public c(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    /** The colour of the dialog's top. */
    public c f(int colorRes) {
        topColor = colorRes;
        return this;
    }

    /** The colour of its button's text. */
    public c i(int colorRes) {
        buttonColor = colorRes;
        return this;
    }

    /** The icon shown in the top. */
    public c c(int drawableRes) {
        icon = drawableRes;
        return this;
    }

    public c d(int stringRes) {
        builder.setMessage(stringRes);
        return this;
    }

    /** The positive button. */
    public c a(int stringRes, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(stringRes, listener);
        return this;
    }

    /** Shows the dialog. */
    public AlertDialog d() {
        ImageView top = new ImageView(context);
        top.setImageResource(icon);
        top.setBackgroundColor(context.getResources().getColor(topColor));
        builder.setCustomTitle(top);
        AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(context.getResources().getColor(buttonColor));
        return dialog;
    }
}
