package com.cydero.m95xiu.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.RequiresApi;

import com.fenretia.android.subanchor.R;

/**
 * 美颜组件管理
 */
public class BeautyBoxGroup extends LinearLayout {
	/**
	 * Only the selected box gets the highlight background; all others show their default one.
	 * checkedId is -1 (View.NO_ID) when nothing is selected.
	 */
	private static final String TAG = BeautyBoxGroup.class.getSimpleName();

	/**
	 * The id of the child beauty box that is currently checked.
	 */
	private int checkedId = View.NO_ID;
	/**
	 * Tracks children beauty boxes checked state.
	 */
	private BeautyBox.OnBoxCheckedChangeListener boxCheckListener;
	/**
	 * Suppresses the children's check callbacks while the group updates them itself.
	 */
	private boolean ignoreCallbacks = false;
	private OnGroupCheckedChangeListener checkedListener;
	/**
	 * Internal hierarchy change listener that also forwards events to the user's listener.
	 */
	private HierarchyRelay hierarchyRelay;

	/**
	 * Only this constructor forces a vertical layout; the inflation constructor keeps the
	 * orientation given by the layout attributes.
	 */
	public BeautyBoxGroup(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		init();
	}

	public BeautyBoxGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Called from both constructors, so the hierarchy relay is in place before any child is added;
	 * it is what hands each BeautyBox the group's check listener.
	 */
	private void init() {
		boxCheckListener = new BoxCheckRelay();
		hierarchyRelay = new HierarchyRelay();
		// the user listener is delegated to our pass-through listener
		super.setOnHierarchyChangeListener(hierarchyRelay);
	}

	/**
	 * Every selection change ends here: it records the id, highlights that box and notifies the
	 * listener. An id of -1 finds no view, so nothing is highlighted but the listener still
	 * receives -1.
	 */
	private void dispatchCheckedChange(@IdRes int id, boolean isSelf) {
		checkedId = id;
		/**
		 * 更新盒子背景色
		 */
		updateBoxState(checkedId, true);
		if (checkedListener != null) {
			checkedListener.onCheckedChanged(this, checkedId, isSelf);
		}
	}

	/**
	 * 更新美颜组件状态
	 *
	 * @param checkedId 子id
	 * @param isChecked true: 选中
	 */
	private void updateBoxState(int checkedId, boolean isChecked) {
		// findViewById searches the whole subtree, not only direct children. An id that matches no
		// BeautyBox is ignored without error.
		View newView = findViewById(checkedId);
		if (newView != null && newView instanceof BeautyBox) {
			final BeautyBox box = (BeautyBox) newView;
			if (isChecked) {
				box.setBackgroundImg(R.drawable.control_beauty_select);
				box.setSelect(true);
			} else {
				box.resetBackgroundImg();
				box.setSelect(false);
			}
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Runs before super.addView, so the new box is not yet attached and the highlight applied
		// through dispatchCheckedChange cannot reach it; onFinishInflate applies it again. The id
		// read here is the box's own, since a missing id is only generated after attachment.
		if (child instanceof BeautyBox) {
			BeautyBox box = (BeautyBox) child;
			if (box.isChecked()) {
				// BoxCheckRelay drops any box callback raised while the previous box is unmarked.
				ignoreCallbacks = true;
				if (checkedId != View.NO_ID) {
					updateBoxState(checkedId, false);
				}
				ignoreCallbacks = false;
				dispatchCheckedChange(box.getId(), false);
			}
		}
		super.addView(child, index, params);
	}

	/**
	 * <p>Sets the selection to the beauty box whose identifier is passed in
	 * parameter. Using -1 as the selection identifier clears the selection;
	 * such an operation is equivalent to invoking {@link #clearCheck()}.</p>
	 *
	 * @param id the unique id of the beauty box to select in this group
	 * @see #getCheckedBeautyBoxId()
	 * @see #clearCheck()
	 */
	public void check(@IdRes int id) {
		// don't even bother
		if (id != -1 && (id == checkedId)) {
			return;
		}

		// Re-checking the current id returns above without notifying, but -1 always gets through,
		// so clearCheck notifies every time. The old box is unmarked before the new one is marked,
		// so at most one stays highlighted.
		if (checkedId != -1) {
			updateBoxState(checkedId, false);
		}

		if (id != -1) {
			updateBoxState(id, true);
		}

		// Reports isSelf as true for programmatic checks; addView reports false.
		dispatchCheckedChange(id, true);
	}

	@Override
	public CharSequence getAccessibilityClassName() {
		return BeautyBoxGroup.class.getName();
	}

	/**
	 * <p>Returns the identifier of the selected beauty box in this group.
	 * Upon empty selection, the returned value is -1.</p>
	 *
	 * @return the unique id of the selected beauty box in this group
	 * @see #check(int)
	 * @see #clearCheck()
	 */
	@IdRes
	public int getCheckedBeautyBoxId() {
		return checkedId;
	}

	/**
	 * <p>Clears the selection. When the selection is cleared, no beauty box
	 * in this group is selected and {@link #getCheckedBeautyBoxId()} returns
	 * -1.</p>
	 *
	 * @see #check(int)
	 * @see #getCheckedBeautyBoxId()
	 */
	public void clearCheck() {
		check(-1);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// re-applies the checked state if one was already set
		if (checkedId != -1) {
			ignoreCallbacks = true;
			updateBoxState(checkedId, true);
			ignoreCallbacks = false;
			// The box's own callback is suppressed while its highlight is applied; the listener is
			// then told once, with isSelf true.
			dispatchCheckedChange(checkedId, true);
		}
	}

	public void setOnCheckedChangeListener(OnGroupCheckedChangeListener listener) {
		checkedListener = listener;
	}

	/**
	 * Null only removes the delegate; the internal relay stays installed, so BeautyBox children
	 * keep getting wired.
	 */
	@Override
	public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
		// the user listener is delegated to our pass-through listener
		hierarchyRelay.delegateListener = listener;
	}

	public interface OnGroupCheckedChangeListener {

		/**
		 * <p>Called when the checked beauty box has changed. When the
		 * selection is cleared, checkedId is {@code -1}.</p>
		 *
		 * @param group     the group in which the checked beauty box has changed
		 * @param checkedId the unique identifier of the newly checked beauty box
		 */
		void onCheckedChanged(BeautyBoxGroup group, @IdRes int checkedId, boolean isSelfChecked);
	}

	/**
	 * Any callback from a box makes that box the selection. checkedId becomes its id even when
	 * isChecked is false, and isChecked reaches the listener only as isSelfChecked. A different
	 * box that was checked is unmarked first.
	 */
	private class BoxCheckRelay implements BeautyBox.OnBoxCheckedChangeListener {

		@Override
		public void onBoxCheckedChanged(BeautyBox bb, boolean isChecked) {
			if (ignoreCallbacks) {
				return;
			}

			int id = bb.getId();
			ignoreCallbacks = true;
			if (checkedId != -1 && (checkedId != id)) {
				updateBoxState(checkedId, false);
			}
			ignoreCallbacks = false;

			int cid = id;
			dispatchCheckedChange(cid, isChecked);
		}
	}

	/**
	 * A pass-through listener acts upon the events and dispatches them
	 * to another listener. This allows this group to set its own internal
	 * hierarchy change listener without preventing the user to setup his.
	 */
	private class HierarchyRelay implements OnHierarchyChangeListener {

		private OnHierarchyChangeListener delegateListener;

		@Override
		@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
		public void onChildViewAdded(View parent, View child) {

			// Generated ids let check() and findViewById reach boxes declared without one.
			// View.generateViewId needs API 17, hence the annotation.
			if (parent == BeautyBoxGroup.this && child instanceof BeautyBox) {
				int id = child.getId();
				// generates an id if it's missing
				if (id == View.NO_ID) {
					id = View.generateViewId();
					child.setId(id);
				}

				((BeautyBox) child)
						.setOnCheckedChangeListener(boxCheckListener);

			}

			if (delegateListener != null) {

				delegateListener.onChildViewAdded(parent, child);
			}
		}

		@Override
		public void onChildViewRemoved(View parent, View child) {
			// Detaching stops a removed box from driving the group. checkedId is left unchanged,
			// even when the removed box was the checked one.
			if (parent == BeautyBoxGroup.this && child instanceof BeautyBox) {
				((BeautyBox) child).setOnCheckedChangeListener(null);
			}

			if (delegateListener != null) {
				delegateListener.onChildViewRemoved(parent, child);
			}
		}
	}
}
