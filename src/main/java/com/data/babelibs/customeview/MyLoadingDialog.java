/*
 * A full-screen translucent dialog with no title bar that shows a caller-chosen layout, and lets
 * the caller change the text of its txtLoadingMessage view.
 */
package com.data.babelibs.customeview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.dramelia.minecraftpe.update.addonmods.yagsmi.R;

public class MyLoadingDialog extends Dialog {

    TextView txtLoadingMessage;

    public MyLoadingDialog(Context context, int resId) {
        super(context, android.R.style.Theme_Translucent);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(resId);
        // This later call overrides the false set above, so back press and outside taps both close
        // the dialog.
        setCanceledOnTouchOutside(true);
        // The layout passed in must contain txtLoadingMessage, or setTextLoadingMessage will fail
        // on a null view.
        txtLoadingMessage = findViewById(R.id.txtLoadingMessage);
    }

    public void setTextLoadingMessage(String message){
        txtLoadingMessage.setText(message);
    }

}
