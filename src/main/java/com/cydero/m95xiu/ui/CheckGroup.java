package com.cydero.m95xiu.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.RequiresApi;

/**
 * 复选框单选组管理
 */
public class CheckGroup extends LinearLayout {
	private static final String TAG = CheckGroup.class.getSimpleName();

	/**
	 * The id of the child check box that is currently checked.
	 */
	private int checkedId = View.NO_ID;
	/**
	 * Tracks children check boxes checked state.
	 */
	private CompoundButton.OnCheckedChangeListener checkChangeListener;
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
	 * Only this constructor forces vertical orientation; the attrs constructor keeps what the
	 * layout sets.
	 */
	public CheckGroup(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		init();
	}

	public CheckGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Installs the relay through super so it wires every CheckBox added later; the public override
	 * only stores the user's listener.
	 */
	private void init() {
		checkChangeListener = new CheckChangeRelay();
		hierarchyRelay = new HierarchyRelay();
		// the user listener is delegated to our pass-through listener
		super.setOnHierarchyChangeListener(hierarchyRelay);
	}

	/**
	 * 更新复选框状态
	 *
	 * @param checkedId 子id
	 * @param isChecked true: 选中
	 */
	private void updateCheckBox(int checkedId, boolean isChecked) {
		// setChecked fires the box's OnCheckedChangeListener only when the state actually changes.
		// That call routes into CheckChangeRelay unless ignoreCallbacks is set.
		View newView = findViewById(checkedId);
		if (newView != null && newView instanceof CheckBox) {
			final CheckBox box = (CheckBox) newView;
			box.setChecked(isChecked);
		}
	}

	/**
	 * -1 means no box is checked.
	 */
	private void setCheckedId(@IdRes int checkedId) {
		CheckGroup.this.checkedId = checkedId;
		if (checkedListener != null) {
			checkedListener.onCheckedChanged2(this, checkedId);
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Runs before super.addView. An XML-checked box becomes the selection, and the previous
		// one is unchecked while callbacks are suppressed. The box's id is read before a missing
		// id is generated on attachment.
		if (child instanceof CheckBox) {
			CheckBox box = (CheckBox) child;
			if (box.isChecked()) {
				ignoreCallbacks = true;
				if (checkedId != View.NO_ID) {
					updateCheckBox(checkedId, false);
				}
				ignoreCallbacks = false;
				setCheckedId(box.getId());
			}
		}
		super.addView(child, index, params);
	}

	/**
	 * <p>Sets the selection to the check box whose identifier is passed in
	 * parameter. Using -1 as the selection identifier clears the selection;
	 * such an operation is equivalent to invoking {@link #clearCheck()}.</p>
	 *
	 * @param id the unique id of the check box to select in this group
	 * @see #getCheckedCheckBoxId()
	 * @see #clearCheck()
	 */
	public void check(@IdRes int id) {
		// don't even bother
		if (id != -1 && (id == checkedId)) {
			return;
		}

		// These setChecked calls are not wrapped in ignoreCallbacks, so CheckChangeRelay also
		// runs. Unchecking the old box reports -1 and checking the new one reports its id, before
		// setCheckedId below reports the id once more.
		if (checkedId != -1) {
			updateCheckBox(checkedId, false);
		}

		if (id != -1) {
			updateCheckBox(id, true);
		}

		setCheckedId(id);
	}

	@Override
	public CharSequence getAccessibilityClassName() {
		return CheckGroup.class.getName();
	}

	/**
	 * <p>Returns the identifier of the selected check box in this group.
	 * Upon empty selection, the returned value is -1.</p>
	 *
	 * @return the unique id of the selected check box in this group
	 * @see #check(int)
	 * @see #clearCheck()
	 */
	@IdRes
	public int getCheckedCheckBoxId() {
		return checkedId;
	}

	/**
	 * <p>Clears the selection. When the selection is cleared, no check box
	 * in this group is selected and {@link #getCheckedCheckBoxId()} returns
	 * -1.</p>
	 *
	 * @see #check(int)
	 * @see #getCheckedCheckBoxId()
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
			updateCheckBox(checkedId, true);
			ignoreCallbacks = false;
			// The setChecked above is suppressed so the relay stays quiet; the listener is then
			// told once.
			setCheckedId(checkedId);
		}
	}

	public void setOnCheckedChangeListener(OnGroupCheckedChangeListener listener) {
		checkedListener = listener;
	}

	@Override
	public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
		// the user listener is delegated to our pass-through listener
		hierarchyRelay.delegateListener = listener;
	}

	public interface OnGroupCheckedChangeListener {

		/**
		 * <p>Called when the checked check box has changed. When the
		 * selection is cleared, checkedId is {@code -1}.</p>
		 *
		 * @param group     the group in which the checked check box has changed
		 * @param checkedId the unique identifier of the newly checked check box
		 */
		void onCheckedChanged2(CheckGroup group, @IdRes int checkedId);
	}

	/**
	 * Tapping another box unchecks the previous one with callbacks suppressed. Unchecking a box by
	 * tap clears the selection to -1 rather than falling back to another box.
	 */
	private class CheckChangeRelay implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (ignoreCallbacks) {
				return;
			}

			int id = buttonView.getId();
			ignoreCallbacks = true;
			if (checkedId != -1 && (checkedId != id)) {
				updateCheckBox(checkedId, false);
			}
			ignoreCallbacks = false;

			if (isChecked == false) {
				setCheckedId(-1);
			} else {
				setCheckedId(id);
			}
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
			// View.generateViewId needs API 17.
			if (parent == CheckGroup.this && child instanceof CheckBox) {
				int id = child.getId();
				// generates an id if it's missing
				if (id == View.NO_ID) {
					id = View.generateViewId();
					child.setId(id);
				}

				((CheckBox) child)
						.setOnCheckedChangeListener(checkChangeListener);

			}

			if (delegateListener != null) {

				delegateListener.onChildViewAdded(parent, child);
			}
		}

		@Override
		public void onChildViewRemoved(View parent, View child) {
			// checkedId is not cleared when the checked box is removed.
			if (parent == CheckGroup.this && child instanceof CheckBox) {
				((CheckBox) child).setOnCheckedChangeListener(null);
			}

			if (delegateListener != null) {
				delegateListener.onChildViewRemoved(parent, child);
			}
		}
	}
}
