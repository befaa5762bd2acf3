/*
 * Overlays one of three states on its area: a loading indicator, a load-failed tip or an
 * empty-data tip, or hides itself entirely. The public setters switch visibility between the two
 * inner containers, refill the shared tip views, and record the state in mCurrentLoadingState. A
 * click on the tip container is forwarded to the reload listener only while the state is
 * LoadFailed, so the empty-data tip ignores clicks.
 */
package com.evvodex.trigmudp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigmudp.R;

public class LoadingTipLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Init marks the hidden state set by dismissLoadingLayout; mCurrentLoadingState stays null
     * until a setter is first called.
     */
    private enum LoadingState {
        Loading, LoadFailed, EmptyData, Init
    }

    private LinearLayout mLoadingContainer;
    private LinearLayout mTipContainer;
    private ImageView mIvTip;
    private TextView mTvTipTitle;
    private TextView mTvTipContent;

    private View.OnClickListener mOnClickListener;

    private Context mContext;
    private LoadingState mCurrentLoadingState;

    public LoadingTipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initViews();
    }

    public LoadingTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    public LoadingTipLayout(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    private void initViews() {
        // Inflated without a parent and then attached with addView, so the child receives this
        // FrameLayout's default layout params.
        View containerView = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_tip, null, false);
        mLoadingContainer = ButterKnife.findById(containerView, R.id.loading_container);
        mTipContainer = ButterKnife.findById(containerView, R.id.tip_container);
        mIvTip = ButterKnife.findById(containerView, R.id.iv_tip);
        mTvTipTitle = ButterKnife.findById(containerView, R.id.tv_tip_title);
        mTvTipContent = ButterKnife.findById(containerView, R.id.tv_tip_content);

        mTipContainer.setOnClickListener(this);
        addView(containerView);
    }

    /**
     * Both helpers make the whole layout visible first, because dismissLoadingLayout may have set
     * it to GONE.
     */
    private void setLoadingContainerShow() {
        setVisibility(VISIBLE);
        mLoadingContainer.setVisibility(VISIBLE);
        mTipContainer.setVisibility(GONE);
    }

    private void setTipContainerShow() {
        setVisibility(VISIBLE);
        mLoadingContainer.setVisibility(GONE);
        mTipContainer.setVisibility(VISIBLE);
    }

    /**
     * 显示加载中
     */
    public void setLoading() {
        setLoadingContainerShow();
        mCurrentLoadingState = LoadingState.Loading;
    }

    /**
     * 隐藏整个加载中的layout
     */
    public void dismissLoadingLayout() {
        setVisibility(GONE);
        mCurrentLoadingState = LoadingState.Init;
    }

    /**
     * 显示加载失败
     */
    public void setLoadFailed() {
        // Icon and texts are rewritten on each call because the same tip views are shared with the
        // empty-data state.
        setTipContainerShow();
        mIvTip.setImageResource(R.drawable.ic_error);
        mTvTipTitle.setText(R.string.loading_error);
        mTvTipContent.setText(R.string.click_to_reload);
        mCurrentLoadingState = LoadingState.LoadFailed;
    }

    public void setOnClickReloadListener(View.OnClickListener onClickReloadListener) {
        // A null argument is ignored, so a listener that is already registered cannot be cleared
        // through this method.
        if (onClickReloadListener != null) {
            mOnClickListener = onClickReloadListener;
        }
    }

    /**
     * 显示数据为空
     */
    public void setEmptyData() {
        setTipContainerShow();
        mIvTip.setImageResource(R.drawable.ic_empty);
        mTvTipTitle.setText(R.string.empty_data);
        mTvTipContent.setText(R.string.no_content_display);
        mCurrentLoadingState = LoadingState.EmptyData;
    }

    @Override
    public void onClick(View v) {
        // The constant is compared first, so a null state (no setter called yet) simply fails the
        // check; the View passed on is the tip container.
        if ((mOnClickListener != null) && (LoadingState.LoadFailed.equals(mCurrentLoadingState))) {
            mOnClickListener.onClick(v);
        }
    }

}
