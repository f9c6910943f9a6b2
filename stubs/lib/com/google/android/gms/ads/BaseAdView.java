// Stand-in for play-services-ads (not served here): BaseAdView. loadAd answers "no fill" to the
// listener set at the time the answer arrives (posted on the main looper); it never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The SDK's loadAd throws IllegalStateException when the ad size or ad unit id is unset, but
     * this stub checks neither.
     */
    public void loadAd(AdRequest request) {
        post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public boolean isLoading() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }

    /**
     * View.post holds a runnable back while the view is detached, but this override posts to the
     * main looper at once, attached or not.
     */
    @Override
    public boolean post(Runnable action) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = adSize == null ? 0 : adSize.getWidthInPixels(getContext());
        int height = adSize == null ? 0 : adSize.getHeightInPixels(getContext());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
