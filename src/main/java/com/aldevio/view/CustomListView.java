/*
 * Extends ListView with a pull-down refresh header and an optional load-more footer. At
 * construction the header is measured and hidden above the list with a negative top padding.
 * onTouchEvent tracks the pull distance, moves headState between its values and calls updateHeader
 * to redraw; releasing past the threshold calls the refresh listener. The footer is built once
 * load-more is turned on. onScroll records the visible range, and onScrollStateChanged starts a
 * load when the list comes to rest with the last row showing. The owner must call
 * onRefreshComplete and onLoadMoreComplete to return either part to its idle look.
 */
package com.aldevio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldevio.analytics.Analytics;
import com.aldevio.webview_core.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings({ "WeakerAccess", "unused" })
public class CustomListView extends ListView implements AbsListView.OnScrollListener {

    // Off until setCanLoadMore(true) or a load listener is set. While it is off, no footer is
    // created and onScrollStateChanged removes any footer already there.
    boolean canLoadMore = false;
    // When false, onTouchEvent ignores pulls entirely, and a load-more start no longer waits for a
    // running refresh to end.
    boolean canRefresh = true;
    private LayoutInflater        inflater;
    private View                  headView;
    private TextView              tipsTextView;
    private TextView              lastUpdatedTextView;
    private ImageView             arrowImageView;
    private ProgressBar           headProgressBar;
    private OnLoadListener        onLoadListener;
    private boolean               isScrollable;
    private View                  footerView;
    private ProgressBar           footerProgressBar;
    private TextView              loadMoreTextView;
    // Footer state: 1 is loading, 2 shows "click to load more" and 3 shows "more data". It is set
    // in initFooter, onScrollStateChanged and onLoadMoreComplete.
    int                           footerState;
    private RotateAnimation       flipUpAnimation;
    private RotateAnimation       flipDownAnimation;
    // Header state: 0 is pulled far enough to release, 1 is pulling, 2 is refreshing and 3 is
    // done. Touch handling never moves the header out of 2, and never out of 4 either; only
    // onRefreshComplete ends the refresh.
    int                           headState;
    // True from the first DOWN or MOVE seen with the first row at the top until UP; startY is only
    // meaningful while this is set.
    private boolean               isPressed;
    // Set when a pull crosses into the release state, so that dropping back below the threshold
    // plays the arrow's flip-down animation once.
    private boolean               bounceBack;
    // Y of the touch where the pull began; the pull distance is the current y minus this.
    private int                   startY;
    private int                   firstVisibleItem;
    private int                   lastVisibleItem;
    private int                   totalItems;
    private int                   headWidth;
    // Measured height of the header. It is used to hide the header, and as the pull distance,
    // after division by 3, that arms a refresh.
    private int                   headHeight;
    private boolean               autoLoadMore = true;                          // 是否自动加载，当滚动到底的时候
    private OnRefreshListener refreshListener;
    public CustomListView(Context context) {
        super(context);
        init(context);
    }
    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    /**
     * 初使化页头
     */
    private void initHeader() {
        // Inflated with no parent, so it has no layout params yet and measureView falls back to
        // match-parent width and wrap-content height.
        headView = inflater.inflate(R.layout.child_refresh_head, null);
        arrowImageView = (ImageView) headView.findViewById(R.id.head_arrowImageView);
        arrowImageView.setMinimumWidth(70);
        arrowImageView.setMinimumHeight(50);
        headProgressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
        tipsTextView = (TextView) headView.findViewById(R.id.head_tipsTextView);
        lastUpdatedTextView = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);
        
        // The header is measured before layout so that its height is known in time to hide it.
        measureView(headView);
        headHeight = headView.getMeasuredHeight();
        headWidth = headView.getMeasuredWidth();
        // A top padding of minus its height moves the header fully above the list; pulling raises
        // this toward zero.
        headView.setPadding(0, -1 * headHeight, 0, 0);
        headView.invalidate();
        Log.v("size", "width:" + headWidth + " height:" + headHeight);
        Analytics.debug("size: width:" + headWidth + " height:" + headHeight);
        // Added as a non-selectable header, so it is adapter position 0 in the positions that
        // onScroll reports.
        addHeaderView(headView, null, false);
        headState = 3;
    }
    private void initAnimations(int animDuration) {
        // A zero or negative duration falls back to 250 ms; init passes 0, so the default is what
        // gets used.
        if (animDuration <= 0) {
        	animDuration = 250;
        }
        LinearInterpolator lir = new LinearInterpolator();
        // Both rotations pivot on the arrow's center and keep their end angle, so the arrow stays
        // turned until the opposite animation runs.
        flipUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setInterpolator(lir);
        flipUpAnimation.setDuration(animDuration);
        flipUpAnimation.setFillAfter(true);
        flipDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setInterpolator(lir);
        flipDownAnimation.setDuration(animDuration);
        flipDownAnimation.setFillAfter(true);
    }
    private void init(Context context) {
        setCacheColorHint(context.getResources().getColor(R.color.transparent));
        inflater = LayoutInflater.from(context);
        initHeader();
        setOnScrollListener(this);
        initAnimations(0);
    }
    // 预先测量视图的宽高.
    private void measureView(View child) {
        ViewGroup.LayoutParams pl = child.getLayoutParams();
        if (pl == null) {
            pl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 has mode UNSPECIFIED, so the width is measured with no limit; the
        // height is exact only when the params give a positive size, otherwise unconstrained.
        int widthspec = ViewGroup.getChildMeasureSpec(0, 0, pl.width);
        int height = pl.height;
        int hspec;
        if(height > 0) {
        	hspec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            hspec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(widthspec, hspec);
    }
    /**
     * 初使化页尾
     */
    private void initFooter() {
        // Both callers run this only when no footer view is attached, so the list never gets two
        // footers.
        footerView = inflater.inflate(R.layout.child_refresh_footer, null);
        footerView.setVisibility(View.VISIBLE);
        footerProgressBar = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
        loadMoreTextView = (TextView) footerView.findViewById(R.id.load_more);
        footerView.setOnClickListener(new LoadMoreClickListener(this));
        addFooterView(footerView);
        // With auto load the footer starts in state 3 (more data); otherwise it starts in state 2
        // and waits for a click.
        if(autoLoadMore) {
        	footerState = 3;
        } else {
        	footerState = 2;
        }
    }
    /**
     * 更新页脚
     */
    private void updateFooter() {
    	// The footer views exist only after load-more was turned on, so nothing is drawn while it
    	// is off.
    	if(!canLoadMore) {
    		return;
    	}
        switch (footerState) {
        case 1: // 加载更多状态
            // Skips the update when notifyLoadMore has already put up the loading text, as happens
            // after an automatic load starts.
            if (!loadMoreTextView.getText().toString().equals(getResources().getString(R.string.p2refresh_doing_end_refresh))) {
                loadMoreTextView.setText(R.string.p2refresh_doing_end_refresh);
                loadMoreTextView.setVisibility(View.VISIBLE);
                footerProgressBar.setVisibility(View.VISIBLE);
            }
            break;
        case 2: // 点击加载更多
            loadMoreTextView.setText(R.string.p2refresh_end_click_load_more);
            loadMoreTextView.setVisibility(View.VISIBLE);
            footerProgressBar.setVisibility(View.GONE);
            footerView.setVisibility(View.VISIBLE);
            break;
        case 3: // 还有更多数据
            loadMoreTextView.setText(R.string.p2refresh_end_load_more);
            loadMoreTextView.setVisibility(View.VISIBLE);
            footerProgressBar.setVisibility(View.GONE);
            footerView.setVisibility(View.VISIBLE);
            break;
        default:
        	break;
        }
    }
    /**
     * 更新页头
     */
    private void updateHeader() {
        switch (headState) {
        case 0: // Enough to refresh
            arrowImageView.setVisibility(View.VISIBLE);
            headProgressBar.setVisibility(View.GONE);
            tipsTextView.setVisibility(View.VISIBLE);
            lastUpdatedTextView.setVisibility(View.VISIBLE);
            arrowImageView.clearAnimation();
            // Turns the arrow to point the other way, signalling that a release will refresh.
            arrowImageView.startAnimation(flipUpAnimation);
            tipsTextView.setText(R.string.p2refresh_release_refresh);
            break;
        case 1: // Pull to refresh
            headProgressBar.setVisibility(View.GONE);
            tipsTextView.setVisibility(View.VISIBLE);
            lastUpdatedTextView.setVisibility(View.VISIBLE);
            arrowImageView.clearAnimation();
            arrowImageView.setVisibility(View.VISIBLE);
            // The flip-down plays only after the arrow was flipped up in state 0, so entering this
            // state from 3 leaves the arrow as it is.
            if (bounceBack) {
                bounceBack = false;
                arrowImageView.clearAnimation();
                arrowImageView.startAnimation(flipDownAnimation);
                tipsTextView.setText(R.string.p2refresh_pull_to_refresh);
            } else {
                tipsTextView.setText(R.string.p2refresh_pull_to_refresh);
            }
            break;
        case 2: // Refreshing
            // Padding 0 shows the whole header while the refresh runs.
            headView.setPadding(0, 0, 0, 0);
            headProgressBar.setVisibility(View.VISIBLE);
            arrowImageView.clearAnimation();
            arrowImageView.setVisibility(View.GONE);
            tipsTextView.setText(R.string.p2refresh_doing_head_refresh);
            lastUpdatedTextView.setVisibility(View.VISIBLE);
            break;
        case 3: // Done
            // One pixel past its height keeps the header fully hidden.
            headView.setPadding(0, -1 * headHeight-1, 0, 0);
            headProgressBar.setVisibility(View.GONE);
            arrowImageView.clearAnimation();
            arrowImageView.setImageResource(R.drawable.refresh_arrow);
            tipsTextView.setText(R.string.p2refresh_pull_to_refresh);
            lastUpdatedTextView.setVisibility(View.VISIBLE);
            break;	
        default:
        	break;
        }
    }

    /**
     * 设置适配器
     */
    @SuppressLint("SimpleDateFormat")
	public void setAdapter(BaseAdapter adapter) {
        // The last-updated time is stamped only here, using a Chinese-style date pattern in the
        // CHINA locale. A call through a ListAdapter-typed reference resolves to ListView's own
        // setAdapter and skips the stamp.
        lastUpdatedTextView.setText(getResources().getString(R.string.p2refresh_refresh_lasttime) + new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(new Date()));
        super.setAdapter(adapter);
    }
    /**
     * 正在刷新
     */
    private void notifyRefresh() {
        if (refreshListener != null) {
        	refreshListener.onRefresh();
        }
    }
    /**
     * 加载更多
     */
    final void notifyLoadMore() {
        if (onLoadListener != null) {
            // With no listener set, nothing here changes. The caller has already set footerState
            // to 1, though, so updateFooter then draws the loading look on its own.
            loadMoreTextView.setText(R.string.p2refresh_doing_end_refresh);
            loadMoreTextView.setVisibility(View.VISIBLE);
            footerProgressBar.setVisibility(View.VISIBLE);
            onLoadListener.onLoadMore();
        }
    }
    /**
     * 滚动事件监听
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        // Subtracting 2 from both the last index and the total makes the later equality test true
        // exactly when first + visible == total. For example, 22 items (header, 20 rows, footer)
        // with first 12 and 10 visible give 20 == 20.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount - 2;
        totalItems = totalItemCount - 2;
        if (totalItemCount > visibleItemCount) {
            isScrollable = true;
        } else {
            isScrollable = false;
        }
    }
    /**
     * 滚动状态改变事件监听
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    	if(canLoadMore) {
    	    // A load starts only when scrolling comes to rest with the footer on screen and no
    	    // load is already running. footerState 1 blocks a second start until
    	    // onLoadMoreComplete.
    	    if (lastVisibleItem == totalItems && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && footerState != 1) {
	        	if(autoLoadMore) {
	        		// With refresh on, a load waits until no refresh is in progress (headState 2).
	        		if(canRefresh) {
		        		if(headState != 2) {
		        			footerState = 1;
		        			notifyLoadMore();
		                    updateFooter();
		        		}
	        		} else {
	        			footerState = 1;
	        			notifyLoadMore();
	                    updateFooter();
	        		}
	        	} else {
	        		// Without auto load, reaching the bottom only shows the click-to-load text.
	        		footerState = 2;
	                updateFooter();
	        	}
	        }
    	} else {
    		// 不需要更新，需要移去.
    		if(footerView != null && footerView.getVisibility() == View.VISIBLE) {
    			System.out.println("this.removeFooterView(endRootView);...");
        		footerView.setVisibility(View.GONE);
    			removeFooterView(footerView);
    		}
    	}
    }
    /**
     * 触摸事件监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(canRefresh) {
	    	// Pull tracking is skipped while a load-more is running, but the event still reaches
	    	// ListView below.
	    	if(!canLoadMore || footerState != 1) {
	            switch (event.getAction()) {
	            case MotionEvent.ACTION_DOWN:
	                // A pull can start only when adapter position 0, the header, is the first
	                // visible item.
	                if (firstVisibleItem == 0 && !isPressed) {
	                    isPressed = true;
	                    startY = (int) event.getY();
	                }
	                break;
	            case MotionEvent.ACTION_UP:
	                // A release while refreshing changes nothing. Releasing short of the threshold
	                // (state 1) collapses the header, and releasing in state 0 starts the refresh.
	                if (headState != 2 && headState != 4) {
	                    if (headState == 3) {
	                    }
	                    if (headState == 1) {
	                        headState = 3;
	                        updateHeader();
	                    }
	                    if (headState == 0) {
	                        headState = 2;
	                        updateHeader();
	                        notifyRefresh();
	                    }
	                }
	                isPressed = false;
	                bounceBack = false;
	                break;
	            case MotionEvent.ACTION_MOVE:
	                int tempY = (int) event.getY();
	                // Also starts tracking if the finger was already down when the list reached
	                // the top, taking this point as the start.
	                if (!isPressed && firstVisibleItem == 0) {
	                    isPressed = true;
	                    startY = tempY;
	                }
	                if (headState != 2 && isPressed && headState != 4) {
	                    // These checks run in order within one event, so a state set by an earlier
	                    // block is seen by the later ones, and the padding blocks at the end use
	                    // the final state.
	                    if (headState == 0) {
	                        // Keeps the list pinned to its first row while the header is pulled.
	                        setSelection(0);
	                        // Dividing by 3 makes the header move at a third of the finger's
	                        // speed. Moving back to or above the start cancels to state 3.
	                        if (((tempY - startY) / 3 < headHeight) && (tempY - startY) > 0) {
	                            headState = 1;
	                            updateHeader();
	                        } else if (tempY - startY <= 0) {
	                            headState = 3;
	                            updateHeader();
	                        }
	                    }
	                    if (headState == 1) {
	                        setSelection(0);
	                        // With headHeight 60, a finger 180 px below startY gives 180 / 3 = 60,
	                        // which arms the refresh; 179 px gives 59 and stays in state 1.
	                        if ((tempY - startY) / 3 >= headHeight) {
	                            headState = 0;
	                            bounceBack = true;
	                            updateHeader();
	                        } else if (tempY - startY <= 0) {
	                            headState = 3;
	                            updateHeader();
	                        }
	                    }
	                    if (headState == 3) {
	                        if (tempY - startY > 0) {
	                            headState = 1;
	                            updateHeader();
	                        }
	                    }
	                    if (headState == 1) {
	                        // The padding climbs from -headHeight toward 0 as the pull grows; for
	                        // headHeight 60 and a 90 px pull it is -60 + 30 = -30.
	                        headView.setPadding(0, -1 * headHeight + (tempY - startY) / 3, 0, 0);
	                    }
	                    if (headState == 0) {
	                        // Past the threshold the padding turns positive and pushes the header
	                        // below its natural place; a 240 px pull with headHeight 60 gives 80 -
	                        // 60 = 20.
	                        headView.setPadding(0, (tempY - startY) / 3 - headHeight, 0, 0);
	                    }
	                }
	                break;
	            default:
	            	break;
	            }
	    	}
        }
        // The event always goes to ListView as well, so normal scrolling and clicks keep working
        // during a pull.
        return super.onTouchEvent(event);
    }
    /**
     * 刷新完成: the header collapses, so the next pull can refresh again.
     */
    public void onRefreshComplete() {
        // Leaving state 2 also lets onTouchEvent track pulls again, since it makes no changes
        // while a refresh runs.
        headState = 3;
        updateHeader();
    }
    /**
     * 加载更多完成: the footer leaves its loading look, so the next load can start.
     */
    public void onLoadMoreComplete() {
        // Returns to the idle state that matches the current auto-load setting. This also clears
        // footerState 1, which blocks new loads and pull tracking.
        footerState = autoLoadMore ? 3 : 2;
        updateFooter();
    }
    /**
     * 开启或者关闭加载更多功能
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if(this.canLoadMore) {
        	// Turning load-more on builds the footer only if none is attached. Turning it off
        	// leaves the footer until the next scroll state change removes it.
        	if(getFooterViewsCount() == 0) {
        		initFooter();
        	}
        }
    }
    /**
     * 开启或者关闭下拉刷新功能
     */
    public void setCanRefresh(boolean canRefresh) {
        // Takes effect on the next touch event; the header is not reset here.
        this.canRefresh = canRefresh;
    }
    /**
     * 开启或者关闭自动加载更多功能
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        // Read when the footer is created and when a load starts or completes; the footer's
        // current look is not redrawn here.
        this.autoLoadMore = autoLoadMore;
    }
    /**
     * 设置监听器
     */
    public void setOnLoadListener(OnLoadListener onLoadMoreListener) {
        // A null listener is ignored rather than clearing the current one; a non-null one also
        // turns load-more on and builds the footer if needed.
        if (onLoadMoreListener != null) {
            this.onLoadListener = onLoadMoreListener;
            this.canLoadMore = true;
            if(this.canLoadMore) {
            	if(getFooterViewsCount() == 0) {
            		initFooter();
            	}
            }
        }
    }
    /**
     * 设置监听器
     */
    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        // A null listener is ignored; a non-null one also turns pull-to-refresh on.
        if (refreshListener != null) {
            this.refreshListener = refreshListener;
            this.canRefresh = true;
        }
    }
}
