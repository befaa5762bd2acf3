/*
 * Base activity that, in onCreate, tints the status bar, builds a progress-dialog helper, pushes
 * itself onto the shared activity stack, creates a result-listener manager and, if the subclass
 * opts in, a back-swipe gesture detector. Every touch event goes to that detector before normal
 * dispatch. Activity results are forwarded to the manager, so callers pass a listener to
 * startActivityForResult instead of matching request codes. onDestroy pops the activity from the
 * stack and dismisses the dialog, and the base context is wrapped by Calligraphy so custom fonts
 * apply.
 */
package com.evvodex.trigmudp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evvodex.trigmudp.util.ActivityManageController;
import com.evvodex.trigmudp.util.PopGestureDetectorUtil;
import com.evvodex.trigmudp.util.ProgressDialogUtil;
import com.evvodex.trigmudp.util.ResultListenerManager;
import com.evvodex.trigmudp.util.StatusBarUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

 /** * Activity基类 */
 
public abstract class AbstractFragmentActivity extends FragmentActivity {
	/**
	 * Taken from the runtime class, so each subclass logs under its own name.
	 */
	protected final String TAG = getClass().getSimpleName();
	protected Activity mContext = this;
    protected ProgressDialogUtil mDialogUtil;
	private ResultListenerManager mResultListenerManager;
	/*用来监听手机边缘返回手势的手势识别器*/
	private GestureDetector mDetector;

    /*获取状态栏颜色*/
    public abstract int getStatusBarColor();

	/*提供是否启用侧滑手势*/
    public abstract boolean isInteractivePopGestureRecognizer();

    /*初始化状态栏、基类视图和数据*/
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so getStatusBarColor is called before the subclass's own
		// onCreate code has set up any fields.
		initStatusBar();
		initParentViews();
		initParentDatas();
	}
	
	/*初始化相关数据*/
	private void initParentDatas() {
		ActivityManageController.getInstance().pushActivity(this);
		mResultListenerManager = new ResultListenerManager(mContext);
		// mDetector exists only when this returns true here; dispatchTouchEvent asks again, so a
		// subclass must keep returning the same value or the detector will be null there.
		if(isInteractivePopGestureRecognizer()){
			mDetector = PopGestureDetectorUtil.getPopGestureDetector(mContext);
		}
	}

	/*初始化基类视图*/
	private void initParentViews() {
        mDialogUtil=new ProgressDialogUtil(mContext);
	}

    /*初始化状态栏颜色*/
    protected void initStatusBar(){
        StatusBarUtil.initStatusBarColor(this,getStatusBarColor());
    }

    /*分发触摸事件*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
       if(isInteractivePopGestureRecognizer()){
           // The detector only observes the event; its result is ignored and the event always
           // continues to the normal dispatch below.
           mDetector.onTouchEvent(ev);
       }
        return super.dispatchTouchEvent(ev);
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded after the framework handling, so the listener registered for this request code
		// receives the result.
		mResultListenerManager.onActiviyResult(requestCode, resultCode, data);
	}
	
	/*代理处理ActivityReuslt,避免onActivityResult方法中进行判断*/
	protected final void startActivityForResult(Intent intent, ResultListenerManager.OnResultListener onResultListener) {
		// Final so subclasses cannot replace the routing that lets onActivityResult reach the
		// matching listener.
		mResultListenerManager.startActivityForResult(intent, onResultListener);
	}

	/*将Activity从栈中弹出，并关闭进度对话框*/
	@Override
	protected void onDestroy() {
        super.onDestroy();
		// Removes this activity from the stack it was pushed onto in initParentDatas, and the
		// dialog is dismissed so it does not outlive the window.
		ActivityManageController.getInstance().popActivity(this);
        mDialogUtil.dismissProgressDialog();
	}

    public void showProgressDialog(int startTextResId){
        // The show, success and dismiss methods below only forward to the helper created in
        // onCreate, so they must not be called before it.
        mDialogUtil.showProgressDialog(startTextResId);
    }

    public void showProgressDialog(String startText){
        mDialogUtil.showProgressDialog(startText);
    }

    public void setProgressDialogSuccess(int successTextResId){
        mDialogUtil.setProgressDialogSuccess(successTextResId);
    }

    public void setProgressDialogSuccess(String successText){
        mDialogUtil.setProgressDialogSuccess(successText);
    }

    public void dismissProgressDialog(){
        mDialogUtil.dismissProgressDialog();
    }

    //字体设置
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any view is inflated, is what lets the Calligraphy font setup
        // apply to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

}
