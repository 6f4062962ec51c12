/*
 * Runs one HTTP request per instance on an AsyncTask and hands the response text, or the error
 * message, to an OnGetResultInterface on the main thread. The arguments decide the method:
 * constructors given a parameter list send a POST with those parameters, and the others send a
 * GET. Each constructor starts its task as its last step, so building an instance fires the
 * request. Passing loadingText makes the constructor call initDialog first; both tasks then show a
 * loading dialog in onPreExecute and dismiss it in onPostExecute. Without loadingText,
 * dialogLoading stays null and no UI appears.
 */
package com.data.babelibs.http;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.brixzen.request.HttpRequest;
import com.brixzen.request.Param;
import com.brixzen.request.RequesMode;
import com.brixzen.request.RequestListener;
import com.data.babelibs.customeview.MyLoadingDialog;
import com.dramelia.minecraftpe.update.addonmods.yagsmi.R;

import java.util.ArrayList;

public class MyHttpRequest {
    /**
     * Called from onPostExecute, so it runs on the main thread and may update views.
     */
    public interface OnGetResultInterface
    {
        void gotResult(String result);
    }

    /**
     * The request listener writes this on the worker thread, and the task then returns it. One
     * field serves every task this instance starts, including retries.
     */
    String result;
    Context context;
    ArrayList<Param> listParam;
    String url;
    OnGetResultInterface onGetResult;

    private android.app.Dialog dialogLoading;
    private android.widget.TextView txtLoading;
    private AlertDialog alertDialogFailed;
    private AlertDialog.Builder alertDialogBuilderFailed;

    String loadingText;

    public MyHttpRequest(Context context, ArrayList<Param>listParam, String url, OnGetResultInterface onGetResult) {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.onGetResult = onGetResult;

        MyHttpPost myHttpPost = new MyHttpPost();
        myHttpPost.execute();
    }

    public MyHttpRequest(Context context, ArrayList<Param>listParam, String url, String loadingText, OnGetResultInterface onGetResult) {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;

        initDialog();

        MyHttpPost myHttpPost = new MyHttpPost();
        myHttpPost.execute();
    }

    public MyHttpRequest(Context context, String url, String loadingText, OnGetResultInterface onGetResult) {
        this.context = context;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;

        initDialog();

        MyHttpGet myHttpGet = new MyHttpGet();
        myHttpGet.execute();
    }

    public MyHttpRequest(Context context, String url, OnGetResultInterface onGetResult) {
        this.context = context;
        this.url = url;
        this.onGetResult = onGetResult;

        MyHttpGet myHttpGet = new MyHttpGet();
        myHttpGet.execute();
    }

    /**
     * Builds the loading dialog from R.layout.dialog_loading, which must hold txtLoadingMessage
     * because onPreExecute writes loadingText into it. It also prepares a retry alert.
     */
    public void initDialog(){
        dialogLoading = new MyLoadingDialog(context, R.layout.dialog_loading);
        txtLoading = dialogLoading.findViewById(R.id.txtLoadingMessage);

        alertDialogBuilderFailed = new AlertDialog.Builder(context);

        alertDialogBuilderFailed
                .setTitle("Loading data failed") //judul alert
                .setMessage("Retry")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // YES closes the alert and starts a new POST task that reuses the stored
                        // url, listParam and callback.
                        alertDialogFailed.dismiss();
                        new MyHttpPost().execute();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // NO only cancels the alert, so no callback runs for the failed attempt.
                        alertDialogFailed.cancel();
                    }
                });

        alertDialogFailed = alertDialogBuilderFailed.create();
        // Back press can't close the alert; only its two buttons can.
        alertDialogFailed.setCancelable(false);
    }

    private class MyHttpPost extends AsyncTask<Object, Object, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // dialogLoading is null when the instance was built without loadingText, so this step
            // is skipped.
            if(dialogLoading != null) {
                txtLoading.setText(loadingText);
                dialogLoading.show();
            }
        }

        @Override
        protected String doInBackground(Object... params) {
            // Success stores response.toString() and failure stores the error text, so both reach
            // gotResult as plain strings.
            HttpRequest request = new HttpRequest<String>(true, url, RequesMode.Post, new RequestListener() {
                @Override
                public void onFinish(Object response) {
                    result = response.toString();
                }

                @Override
                public void onError(String error) {
                    result = error;
                }
            });

            request.addParameterListParam(listParam);
            request.execute();

            // Returns whatever the listener has stored in result by the time execute returns.
            return result;
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);

            // The dialog is dismissed before the callback runs, so the callback never sees it on
            // screen.
            if(dialogLoading != null){
                dialogLoading.dismiss();

                result = str;
            }

            onGetResult.gotResult(result);
        }
    }

    private class MyHttpGet extends AsyncTask<Object, Object, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if(dialogLoading != null) {
                txtLoading.setText(loadingText);
                dialogLoading.show();
            }
        }

        @Override
        protected String doInBackground(Object... params) {
            // Works like the POST task but adds no parameters, so GET instances never read
            // listParam.
            HttpRequest request = new HttpRequest<String>(true, url, RequesMode.Get, new RequestListener() {
                @Override
                public void onFinish(Object response) {
                    result = response.toString();
                }

                @Override
                public void onError(String error) {
                    result = error;
                }
            });

            request.execute();

            return result;
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);

            if(dialogLoading != null){
                dialogLoading.dismiss();

                result = str;
            }

            onGetResult.gotResult(result);
        }
    }

}
