// Stands in for BaseRecyclerViewAdapterHelper 2.9's BaseQuickAdapter (com.chad.library.adapter.base), not served by any
// registry. Written from the app's calls: a RecyclerView adapter over a list that inflates the row layout, binds each
// item through convert/G, dispatches item and child clicks, and keeps a header and a footer row. Short member names
// (G, T, x, B1, y1, p0, u, r, z, d0, Y0, y0, W0, w1, d1, s0, u0) are the names the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x10000111;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    protected Context mContext;
    /** Same context as mContext, under the short name some adapters read. */
    protected Context x;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private ViewGroup mEmptyLayout;
    private boolean mIsUseEmpty = true;
    private RecyclerView mRecyclerView;

    private k_2 mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private i_2 mChildClickHandler;

    /** Item click listener under the short name the app uses. */
    public interface k_2 {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Item click listener under its real name; the same kind as k_2. */
    public interface OnItemClickListener extends k_2 {
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Child click listener under the short name the app uses. */
    public interface i_2 {
        void h(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    // ---- binding -------------------------------------------------------------------------------------------------

    /** Binds one item to its holder. Adapters override this or its short name G. */
    protected void convert(K helper, T item) {
        G(helper, item);
    }

    /** Short name of convert; the adapters that override G get their items here. */
    protected void G(K helper, T item) {
    }

    // ---- data ----------------------------------------------------------------------------------------------------

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public List<T> T() {
        return getData();
    }

    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) return mData.get(position);
        return null;
    }

    /** Replaces the list. */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void w1(@Nullable List<T> data) {
        setNewData(data);
    }

    /** Replaces the item at a data position. */
    public void setData(int index, @NonNull T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void d1(int index, @NonNull T data) {
        setData(index, data);
    }

    /** Removes the item at a data position. */
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    public void W0(int position) {
        remove(position);
    }

    // ---- header / footer / empty ---------------------------------------------------------------------------------

    public int addHeaderView(View header) {
        boolean first = mHeaderLayout == null || mHeaderLayout.getChildCount() == 0;
        if (mHeaderLayout == null) mHeaderLayout = newRowLayout(header.getContext());
        detach(header);
        mHeaderLayout.addView(header);
        if (first) notifyItemInserted(0);
        return mHeaderLayout.getChildCount() - 1;
    }

    public int u(View header) {
        return addHeaderView(header);
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) return;
        mHeaderLayout.removeAllViews();
        notifyItemRemoved(0);
    }

    public void Y0() {
        removeAllHeaderView();
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    /** 1 while a header row is shown, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int d0() {
        return getHeaderLayoutCount();
    }

    public int addFooterView(View footer) {
        boolean first = mFooterLayout == null || mFooterLayout.getChildCount() == 0;
        if (mFooterLayout == null) mFooterLayout = newRowLayout(footer.getContext());
        detach(footer);
        mFooterLayout.addView(footer);
        if (first) notifyItemInserted(getItemCount() - 1);
        return mFooterLayout.getChildCount() - 1;
    }

    public int r(View footer) {
        return addFooterView(footer);
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new android.widget.FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Whether the empty view may show when the list is empty. */
    public void isUseEmpty(boolean isUseEmpty) {
        mIsUseEmpty = isUseEmpty;
    }

    public void y0(boolean isUseEmpty) {
        isUseEmpty(isUseEmpty);
    }

    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mIsUseEmpty && mData.isEmpty() ? 1 : 0;
    }

    private LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        boolean horizontal = mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) mRecyclerView.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        layout.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setLayoutParams(horizontal
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    // ---- recycler view -------------------------------------------------------------------------------------------

    /** Sets this adapter on the RecyclerView and remembers it. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void z(RecyclerView recyclerView) {
        bindToRecyclerView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RecyclerView s0() {
        return getRecyclerView();
    }

    /** A child view of the row at the given adapter position, if that row is laid out. */
    @Nullable
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) return null;
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position);
        if (!(holder instanceof BaseViewHolder)) return null;
        return ((BaseViewHolder) holder).getView(viewId);
    }

    @Nullable
    public View u0(int position, int viewId) {
        return getViewByPosition(position, viewId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        if (mContext == null) mContext = x = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFullRowType(getItemViewType(position))) return grid.getSpanCount();
                    return inner != null ? inner.getSpanSize(position) : 1;
                }
            });
        }
    }

    private static boolean isFullRowType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW;
    }

    // ---- RecyclerView.Adapter ------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return getHeaderLayoutCount() + 1 + getFooterLayoutCount();
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        if (getEmptyViewCount() == 1) {
            return position == headers ? EMPTY_VIEW : FOOTER_VIEW;
        }
        int dataPosition = position - headers;
        if (dataPosition < mData.size()) return getDefItemViewType(dataPosition);
        return FOOTER_VIEW;
    }

    /**
     * A row's id, for the adapters that turn stable ids on (the app's anim adapters): its item's identity; the header,
     * empty and footer rows by their type. Without one, each row is NO_ID and RecyclerView takes any cached row for it.
     */
    @Override
    public long getItemId(int position) {
        int type = getItemViewType(position);
        return isFullRowType(type) ? ~type : System.identityHashCode(getItem(position - getHeaderLayoutCount()));
    }

    /** View type of a data row; multi-type adapters override it. */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /** Layout of a data row of the given type. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = x = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            detach(mHeaderLayout);
            holder = createBaseViewHolder(mHeaderLayout);
        } else if (viewType == FOOTER_VIEW) {
            detach(mFooterLayout);
            holder = createBaseViewHolder(mFooterLayout);
        } else if (viewType == EMPTY_VIEW) {
            detach(mEmptyLayout);
            holder = createBaseViewHolder(mEmptyLayout);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /** Makes the holder class the adapter is declared with (K), or a plain BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    Constructor<?> c = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    c.setAccessible(true);
                    return (K) c.newInstance(this, view);
                }
                Constructor<?> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (K) c.newInstance(view);
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                // falls back to the plain holder below
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) return (Class<?>) arg;
                    if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class
                            && BaseViewHolder.class.isAssignableFrom((Class<?>) ((ParameterizedType) arg).getRawType())) {
                        return (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                }
            }
        }
        return null;
    }

    private void bindViewClickListener(final K holder) {
        View view = holder.itemView;
        if (view == null) return;
        // As the library does, a row takes clicks only when the adapter has a listener for them, so a row of an adapter
        // without one leaves the touch to the list.
        if (mOnItemClickListener != null) view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || mOnItemClickListener == null) return;
            mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
        });
        if (mOnItemLongClickListener != null) view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || mOnItemLongClickListener == null) return false;
            return mOnItemLongClickListener.onItemLongClick(this, v, position - getHeaderLayoutCount());
        });
    }

    void dispatchChildClick(BaseViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        position -= getHeaderLayoutCount();
        if (mOnItemChildClickListener != null) mOnItemChildClickListener.onItemChildClick(this, view, position);
        if (mChildClickHandler != null) mChildClickHandler.h(this, view, position);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (isFullRowType(type)) return;
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    // ---- listeners -----------------------------------------------------------------------------------------------

    public void setOnItemClickListener(@Nullable k_2 listener) {
        mOnItemClickListener = listener;
    }

    public void B1(@Nullable k_2 listener) {
        setOnItemClickListener(listener);
    }

    public final k_2 getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final k_2 p0() {
        return getOnItemClickListener();
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void y1(@Nullable i_2 listener) {
        mChildClickHandler = listener;
    }
}
