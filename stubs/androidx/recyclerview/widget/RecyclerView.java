// Stand-in for androidx.recyclerview.widget.RecyclerView (library AAR not available here).
// A simple ViewGroup: once it has both an adapter and a layout manager it creates and binds one
// ViewHolder per item (no recycling; holders of the same view type are re-bound on
// notifyDataSetChanged) and adds every item view as a child, in adapter order. The layout manager
// stacks them in a list (LinearLayoutManager) or in rows of spanCount cells (GridLayoutManager).
// Scrolling shifts the children (View.scrollTo) and is instant: smoothScrollBy, scrollToPosition and
// smooth scrollers jump to their end; finger drags scroll; OnScrollListeners get onScrollStateChanged
// and onScrolled (also onScrolled(0, 0) after a layout that changed the visible item range, like the
// library). No item animations, decorations, prefetch or state saving.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    SnapHelper mSnapHelper;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mScrolledSinceIdle;
    private int mPendingScrollPosition = NO_POSITION;
    private int mFirstVisible = NO_POSITION;
    private int mLastVisible = NO_POSITION;
    private boolean mSyncing;
    private boolean mSyncAgain;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
    }

    // ---- adapter / layout manager ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservers.remove(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mObservers.add(this);
        }
        for (ViewHolder holder : mHolders) {
            holder.mOwner = null;
            holder.mPosition = NO_POSITION;
        }
        mHolders.clear();
        removeAllViews();
        syncItems();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout
                        + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            }
            layout.mRecyclerView = this;
        }
        syncItems();
    }

    /**
     * Ignored here: every data change re-syncs all items and requests layout; AndroidX uses it to
     * skip requestLayout for item-range changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    void onAdapterDataChanged() {
        syncItems();
    }

    /** Creates / binds one holder per adapter position and makes their views the children. */
    private void syncItems() {
        if (mSyncing) {
            mSyncAgain = true;
            return;
        }
        mSyncing = true;
        try {
            do {
                mSyncAgain = false;
                syncItemsOnce();
            } while (mSyncAgain);
        } finally {
            mSyncing = false;
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void syncItemsOnce() {
        List<ViewHolder> next = new ArrayList<>();
        if (mAdapter != null && mLayout != null) {
            int count = mAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                int type = mAdapter.getItemViewType(i);
                ViewHolder holder = i < mHolders.size() ? mHolders.get(i) : null;
                if (holder == null || holder.mItemViewType != type) {
                    holder = mAdapter.onCreateViewHolder(this, type);
                    if (holder.itemView.getParent() != null) {
                        throw new IllegalStateException("ViewHolder views must not be attached when"
                                + " created. Ensure that you are not passing 'true' to the attachToRoot"
                                + " parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
                    }
                    holder.mItemViewType = type;
                }
                holder.mOwner = this;
                holder.mPosition = i;
                mAdapter.onBindViewHolder(holder, i);
                next.add(holder);
            }
        }
        for (ViewHolder old : mHolders) {
            if (!next.contains(old)) {
                old.mOwner = null;
                old.mPosition = NO_POSITION;
            }
        }
        boolean same = next.size() == getChildCount();
        for (int i = 0; same && i < next.size(); i++) {
            same = getChildAt(i) == next.get(i).itemView;
        }
        mHolders.clear();
        mHolders.addAll(next);
        if (!same) {
            removeAllViews();
            for (ViewHolder holder : next) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp == null) {
                    lp = generateDefaultLayoutParams();
                } else if (!checkLayoutParams(lp)) {
                    lp = generateLayoutParams(lp);
                }
                addView(holder.itemView, -1, lp);
            }
        }
    }

    int holderCount() {
        return mHolders.size();
    }

    View viewAt(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position).itemView : null;
    }

    int firstVisiblePosition() {
        return mFirstVisible;
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(
                    resolveOwn(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                    resolveOwn(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
            return;
        }
        mLayout.measureItems(this, widthSpec, heightSpec);
    }

    static int resolveOwn(int spec, int desired, int min) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, Math.max(desired, min));
            default:
                return Math.max(desired, min);
        }
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.mLeft, lp.mTop, lp.mLeft + child.getMeasuredWidth(), lp.mTop + child.getMeasuredHeight());
        }
        if (mPendingScrollPosition != NO_POSITION) {
            int target = mPendingScrollPosition;
            mPendingScrollPosition = NO_POSITION;
            jumpToPosition(target);
        }
        clampScroll();
        if (updateVisibleRange()) {
            dispatchOnScrolled(0, 0);
        }
    }

    private boolean vertical() {
        return mLayout == null || mLayout.orientationInternal() == VERTICAL;
    }

    private int maxScroll() {
        if (mLayout == null) {
            return 0;
        }
        if (vertical()) {
            return Math.max(0, mLayout.mContentMain + getPaddingTop() + getPaddingBottom() - getHeight());
        }
        return Math.max(0, mLayout.mContentMain + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    private int scrollPos() {
        return vertical() ? getScrollY() : getScrollX();
    }

    /**
     * View.scrollTo is not overridden, so outside calls to scrollTo or scrollBy move the items
     * too; AndroidX's RecyclerView ignores scrollTo and routes scrollBy through its layout
     * manager.
     */
    private void setScrollPos(int pos) {
        if (vertical()) {
            scrollTo(0, pos);
        } else {
            scrollTo(pos, 0);
        }
    }

    private void clampScroll() {
        int pos = Math.max(0, Math.min(scrollPos(), maxScroll()));
        if (pos != scrollPos() || (vertical() ? getScrollX() : getScrollY()) != 0) {
            setScrollPos(pos);
        }
    }

    private boolean updateVisibleRange() {
        int first = NO_POSITION;
        int last = NO_POSITION;
        boolean v = vertical();
        int start = scrollPos();
        int end = start + (v ? getHeight() : getWidth());
        for (int i = 0; i < mHolders.size(); i++) {
            View child = mHolders.get(i).itemView;
            int cs = v ? child.getTop() : child.getLeft();
            int ce = v ? child.getBottom() : child.getRight();
            if (ce > start && cs < end && ce > cs) {
                if (first == NO_POSITION) {
                    first = i;
                }
                last = i;
            }
        }
        boolean changed = first != mFirstVisible || last != mLastVisible;
        mFirstVisible = first;
        mLastVisible = last;
        return changed;
    }

    // ---- scrolling ----

    /** Scrolls by the main-axis amount; returns what was consumed. */
    int scrollByInternal(int delta) {
        if (mLayout == null || delta == 0) {
            return 0;
        }
        int from = scrollPos();
        int to = Math.max(0, Math.min(from + delta, maxScroll()));
        int consumed = to - from;
        if (consumed != 0) {
            setScrollPos(to);
            mScrolledSinceIdle = true;
            updateVisibleRange();
            if (vertical()) {
                dispatchOnScrolled(0, consumed);
            } else {
                dispatchOnScrolled(consumed, 0);
            }
        }
        return consumed;
    }

    /** Instant "smooth" scroll: SETTLING, scroll, then IDLE. */
    void settleBy(int delta) {
        if (delta == 0) {
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        scrollByInternal(delta);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void smoothScrollBy(int dx, int dy, Interpolator interpolator, int duration) {
        if (mLayout == null) {
            return;
        }
        settleBy(vertical() ? dy : dx);
    }

    public void scrollToPosition(int position) {
        if (mLayout == null) {
            return;
        }
        // When already laid out, the jump happens at once and getScrollY changes before this
        // returns; AndroidX always waits for the next layout pass.
        if (isLaidOut() && !isLayoutRequested()) {
            jumpToPosition(position);
            if (updateVisibleRange()) {
                dispatchOnScrolled(0, 0);
            }
        } else {
            mPendingScrollPosition = position;
            requestLayout();
        }
    }

    /** Like LinearLayoutManager: an item before the viewport goes to the start, after it to the end. */
    private void jumpToPosition(int position) {
        View child = viewAt(position);
        if (child == null) {
            return;
        }
        // An item already in view still gets direction +1, so its end is moved to the viewport end
        // (within the scroll range). With scroll 500 and the item at 600..800 in a 1000 px box,
        // delta is -700 and the scroll is clamped to 0. AndroidX's LinearLayoutManager leaves a
        // fully visible item in place.
        int delta = distanceToShow(child, position < mFirstVisible || mFirstVisible == NO_POSITION ? -1 : 1, false);
        int to = Math.max(0, Math.min(scrollPos() + delta, maxScroll()));
        setScrollPos(to);
    }

    /**
     * Scroll amount that brings the child into view. direction < 0: align its start with the start,
     * direction > 0: align its end with the end; anyIfVisible: 0 when it is fully visible already.
     */
    int distanceToShow(View child, int direction, boolean anyIfVisible) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean v = vertical();
        int viewStart = (v ? child.getTop() - lp.topMargin : child.getLeft() - lp.leftMargin) - scrollPos();
        int viewEnd = (v ? child.getBottom() + lp.bottomMargin : child.getRight() + lp.rightMargin) - scrollPos();
        int boxStart = v ? getPaddingTop() : getPaddingLeft();
        int boxEnd = v ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
        if (anyIfVisible || direction == 0) {
            if (viewStart < boxStart) {
                return viewStart - boxStart;
            }
            if (viewEnd > boxEnd) {
                return viewEnd - boxEnd;
            }
            return 0;
        }
        return direction < 0 ? viewStart - boxStart : viewEnd - boxEnd;
    }

    /** Scroll amount that centres the child (used by PagerSnapHelper). */
    int distanceToCenter(View child) {
        boolean v = vertical();
        // The centre is taken from the child's bounds without its margins; AndroidX's
        // PagerSnapHelper centres the box that includes margins, so items with unequal margins
        // settle at other offsets.
        int childCenter = (v ? (child.getTop() + child.getBottom()) : (child.getLeft() + child.getRight())) / 2 - scrollPos();
        int boxCenter = v ? (getPaddingTop() + getHeight() - getPaddingBottom()) / 2
                : (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
        return childCenter - boxCenter;
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) {
            l.onScrollStateChanged(this, state);
        }
        if (state == SCROLL_STATE_IDLE) {
            boolean scrolled = mScrolledSinceIdle;
            mScrolledSinceIdle = false;
            if (scrolled && mSnapHelper != null) {
                mSnapHelper.snapToExistingView(this);
            }
        }
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) {
            l.onScrolled(this, dx, dy);
        }
    }

    @Override
    public int computeVerticalScrollOffset() {
        if (mLayout == null || !vertical()) {
            return 0;
        }
        return getScrollY();
    }

    // ---- touch: drag to scroll, fling handed to the snap helper ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                resetVelocity();
                mVelocityTracker.addMovement(e);
                return mScrollState == SCROLL_STATE_SETTLING;
            case MotionEvent.ACTION_MOVE:
                if (mVelocityTracker != null) {
                    mVelocityTracker.addMovement(e);
                }
                float d = vertical() ? e.getY() - mDownY : e.getX() - mDownX;
                if (Math.abs(d) > mTouchSlop) {
                    mLastX = e.getX();
                    mLastY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            resetVelocity();
        }
        mVelocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float d = vertical() ? mLastY - e.getY() : mLastX - e.getX();
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    float total = vertical() ? e.getY() - mDownY : e.getX() - mDownX;
                    if (Math.abs(total) <= mTouchSlop) {
                        return true;
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                mLastX = e.getX();
                mLastY = e.getY();
                scrollByInternal((int) d);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) -(vertical() ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity());
                boolean wasDragging = mScrollState == SCROLL_STATE_DRAGGING;
                recycleVelocity();
                // When no snap helper takes the fling, the release just ends the drag here;
                // AndroidX keeps scrolling with fling momentum.
                if (wasDragging && mSnapHelper != null && Math.abs(velocity) >= mMinFlingVelocity
                        && mSnapHelper.fling(this, velocity)) {
                    return true;
                }
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                recycleVelocity();
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            // Extra pointers are ignored: getX and getY read pointer index 0 throughout, while
            // AndroidX follows the active pointer when fingers change.
            default:
                return true;
        }
    }

    private void resetVelocity() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else {
            mVelocityTracker.clear();
        }
    }

    private void recycleVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** Scroll used by fling/snap: SETTLING then IDLE, with no further snapping afterwards. */
    void settleWithoutSnap(int delta) {
        SnapHelper helper = mSnapHelper;
        mSnapHelper = null;
        try {
            if (mScrollState == SCROLL_STATE_IDLE && delta == 0) {
                return;
            }
            setScrollState(SCROLL_STATE_SETTLING);
            scrollByInternal(delta);
            setScrollState(SCROLL_STATE_IDLE);
        } finally {
            mSnapHelper = helper;
        }
    }

    // ---- layout params ----

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // These work with no layout manager here; AndroidX asks the LayoutManager for layout
        // params and throws IllegalStateException when there is none.
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        int mLeft;
        int mTop;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---- nested API ----

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mObservers = new ArrayList<>();
        boolean mHasStableIds;

        public Adapter() {
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (!mObservers.isEmpty()) {
                throw new IllegalStateException("Cannot change whether this adapter has "
                        + "stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = hasStableIds;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(mObservers)) {
                rv.onAdapterDataChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        RecyclerView mOwner;
        int mPosition = NO_POSITION;
        int mItemViewType = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return mOwner == null ? NO_POSITION : mPosition;
        }
    }

    public abstract static class OnScrollListener {
        public OnScrollListener() {
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static class State {
        State() {
        }
    }

    public abstract static class SmoothScroller {
        private int mTargetPosition = NO_POSITION;
        private LayoutManager mLayoutManager;

        public SmoothScroller() {
        }

        public void setTargetPosition(int targetPosition) {
            mTargetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return mTargetPosition;
        }

        public LayoutManager getLayoutManager() {
            return mLayoutManager;
        }

        /** Main-axis scroll that brings the target view into place (default: just into view). */
        int distanceFor(RecyclerView rv, View target) {
            return rv.distanceToShow(target, 0, true);
        }

        void start(RecyclerView rv, LayoutManager layoutManager) {
            mLayoutManager = layoutManager;
            View target = rv.viewAt(mTargetPosition);
            // A NO_POSITION or out-of-range target is silently dropped here; AndroidX throws
            // IllegalArgumentException for NO_POSITION.
            if (target == null) {
                return;
            }
            rv.settleBy(distanceFor(rv, target));
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mContentMain;

        public LayoutManager() {
        }

        int orientationInternal() {
            return VERTICAL;
        }

        int spanCountInternal() {
            return 1;
        }

        public View findViewByPosition(int position) {
            // Every in-range position has a view here, even far off screen; AndroidX returns null
            // for positions with no laid-out child.
            return mRecyclerView == null ? null : mRecyclerView.viewAt(position);
        }

        /**
         * Empty here, and LinearLayoutManager does not override it, so nothing scrolls; AndroidX's
         * LinearLayoutManager starts a LinearSmoothScroller toward the position.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
            if (mRecyclerView != null) {
                smoothScroller.start(mRecyclerView, this);
            }
        }

        static int childSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0;
            int resultMode = MeasureSpec.UNSPECIFIED;
            if (childDimension >= 0) {
                resultSize = childDimension;
                resultMode = MeasureSpec.EXACTLY;
            } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                if (canScroll && parentMode == MeasureSpec.UNSPECIFIED) {
                    resultSize = 0;
                    resultMode = MeasureSpec.UNSPECIFIED;
                } else {
                    resultSize = size;
                    resultMode = parentMode;
                }
            } else if (childDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
                if (canScroll) {
                    resultSize = 0;
                    resultMode = MeasureSpec.UNSPECIFIED;
                } else {
                    resultSize = size;
                    resultMode = (parentMode == MeasureSpec.AT_MOST || parentMode == MeasureSpec.EXACTLY)
                            ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED;
                }
            }
            return MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        /** Measures every item (list or grid rows), records positions and sets the RecyclerView's size. */
        void measureItems(RecyclerView rv, int widthSpec, int heightSpec) {
            boolean vertical = orientationInternal() == VERTICAL;
            int span = Math.max(1, spanCountInternal());
            int mainSpec = vertical ? heightSpec : widthSpec;
            int crossSpec = vertical ? widthSpec : heightSpec;
            int mainMode = MeasureSpec.getMode(mainSpec);
            int mainSize = MeasureSpec.getSize(mainSpec);
            int crossMode = MeasureSpec.getMode(crossSpec);
            int crossSize = MeasureSpec.getSize(crossSpec);
            int mainPadStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
            int mainPad = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
            int crossPadStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
            int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
            // Integer division leaves the remainder unused. For example, 1000 px over 3 spans
            // gives 333 px cells with 1 px spare at the end. AndroidX's GridLayoutManager spreads
            // the spare pixels over the cells.
            int cell = crossMode == MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, crossSize - crossPad) / span;

            int n = rv.getChildCount();
            int mainPos = 0;
            int maxCross = 0;
            for (int rowStart = 0; rowStart < n; rowStart += span) {
                int rowMain = 0;
                for (int k = 0; k < span && rowStart + k < n; k++) {
                    View child = rv.getChildAt(rowStart + k);
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
                    int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                    int crossDim = vertical ? lp.width : lp.height;
                    int mainDim = vertical ? lp.height : lp.width;
                    int cSpec;
                    int crossOffset;
                    if (span == 1) {
                        cSpec = childSpec(crossSize, crossMode, crossPad + crossMargins, crossDim, false);
                        crossOffset = 0;
                    } else {
                        cSpec = childSpec(cell, crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED
                                : MeasureSpec.EXACTLY, crossMargins, crossDim, false);
                        crossOffset = k * cell;
                    }
                    int mSpec = childSpec(mainSize, mainMode, mainPad + mainMargins, mainDim, true);
                    if (vertical) {
                        child.measure(cSpec, mSpec);
                    } else {
                        child.measure(mSpec, cSpec);
                    }
                    int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins;
                    int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins;
                    rowMain = Math.max(rowMain, childMain);
                    maxCross = Math.max(maxCross, crossOffset + childCross);
                    int mainAt = mainPadStart + mainPos + (vertical ? lp.topMargin : lp.leftMargin);
                    int crossAt = crossPadStart + crossOffset + (vertical ? lp.leftMargin : lp.topMargin);
                    lp.mTop = vertical ? mainAt : crossAt;
                    lp.mLeft = vertical ? crossAt : mainAt;
                }
                mainPos += rowMain;
            }
            mContentMain = mainPos;
            int minW = rv.getSuggestedMinimumWidth();
            int minH = rv.getSuggestedMinimumHeight();
            int measuredMain = resolveOwn(mainSpec, mainPos + mainPad, vertical ? minH : minW);
            int measuredCross = resolveOwn(crossSpec, maxCross + crossPad, vertical ? minW : minH);
            rv.setMeasured(vertical ? measuredCross : measuredMain, vertical ? measuredMain : measuredCross);
        }
    }
}
