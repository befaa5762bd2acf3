/*
 * Lets the user type feedback and send it to the server. onCreate sets up the layout and title,
 * binds the views, turns the tv_right text view into a clickable submit button, and then attaches
 * its click listener. On click, the trimmed text is checked for being empty and for network
 * connectivity. It is then wrapped in a JSON object under "feedBack_content", packed into
 * RequestParams with the feedback packet number, and posted asynchronously. The handler's start,
 * success and finish callbacks drive a progress dialog, and the input is cleared only after a
 * success.
 */
package com.evvodex.trigbjczy;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IFeedBack;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import org.json.JSONObject;

public class FeedbackActivity extends BJCZYFragmentActivity {
    @Bind(R.id.tv_right)
    TextView mTvSubmit;

    @Bind(R.id.et_content)
    EditText mEtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.feedback);
        ButterKnife.bind(mContext);
        // initViews runs before addListener so the button already shows its submit label when it
        // becomes clickable.
        initViews();
        addListener();
    }

    private void initViews() {
        // Reuses the tv_right view as the submit button by giving it the submit label.
        mTvSubmit.setText(R.string.submit);
        mTvSubmit.setClickable(true);
    }

    private void addListener() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the text is trimmed first, input of only spaces or newlines counts as
                // empty and is rejected without any request.
                if("".equals(mEtContent.getText().toString().trim())){
                    ToastUtil.showAlertMessage(mContext, R.string.options_not_allow_empty);
                }else if(!NetworkUtil.isNetworkConnect(mContext)){
                    ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
                }else{
                    // The content is sent as a JSON string rather than as a form field. The same
                    // trimmed text is read again here.
                    JSONObject data = new JSONObject();
                    try {
                        data.put("feedBack_content", mEtContent.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The builder combines the packet number and the JSON text into the request
                    // parameters posted to IFeedBack.PATH.
                    RequestParams requestParams =
                            RequestParamsBuilder.getInstance().getRequestParams(mContext, IFeedBack.PACKET_NO_DATA, data.toString());
                    AsyncHttpClientBuilder.getInstance().post(mContext, IFeedBack.PATH, requestParams, new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
                        @Override
                        public void onStart() {
                            // The dialog appears when the request starts and stays until onFinish
                            // or the delayed success step dismisses it.
                            showProgressDialog(R.string.sending);
                        }
                    }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                        @Override
                        public void onSuccess(String responsecode, String responseMessage, JSONObject data, JSONObject response) {
                            // Waits 1 * 1000 ms, one second, before showing the success state,
                            // dismissing the dialog and clearing the input.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setProgressDialogSuccess(R.string.send_success);
                                    // onFinish below also dismisses the dialog, so that step
                                    // may run twice and must stay harmless when repeated.
                                    dismissProgressDialog();
                                    // Clearing the text after a success means the next tap on
                                    // submit hits the empty-input check instead of sending the
                                    // same feedback twice.
                                    mEtContent.setText("");
                                }
                            }, 1 * 1000);
                        }
                    }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                        @Override
                        public void onFinish(boolean isSuccess) {
                            // Runs after success or failure alike; the text is cleared only on
                            // success, so a failed send keeps what the user typed.
                            dismissProgressDialog();
                        }
                    }));
                }
            }
        });
    }
}
