/*
 * Drops a popup down below an anchor view, holding a grid of TitleBean items that slides in from
 * above. The overridden dismiss does not close the popup at once. It starts a slide-up animation,
 * and the animation's end callback calls the real super.dismiss. The back key, the up arrow, a tap
 * on the content area and a grid item tap all go through this overridden dismiss, and the
 * animating flag ignores repeat requests while the slide runs. An item tap first starts the
 * dismissal and then forwards the click to the caller's listener.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.m95xiu.adapter.PopGridViewAdapter2;
import com.cydero.m95xiu.db.entity.TitleBean;

import java.util.List;

public class TitleManagerPopup extends DobyPopupWindow {

	/**
	 * Kept so setupViews can inflate the layout and build the grid adapter.
	 */
	private Context context3;

	private AdapterView.OnItemClickListener itemClickListener;

	private RelativeLayout contentLayout;
	private List<TitleBean> items;

	/**
	 * One instance is reused for every dismissal, and its listener does the real closing.
	 */
	private TranslateAnimation slideAnimation;
	/**
	 * True from the start to the end of the slide-out, so repeated dismiss calls are ignored until
	 * the window has closed.
	 */
	private boolean animating = false;
	
	private int popupHeight;

	
	/**
	 * The items and height must be stored before setupViews runs, because it reads both of them.
	 */
	public TitleManagerPopup(Context context, AdapterView.OnItemClickListener mItemClickListener, List<TitleBean> items, int popupHeight) {
		super(context);
		context3 = context;
		itemClickListener = mItemClickListener;
		this.items = items;
		this.popupHeight = popupHeight;
		setupViews();
	}
	
	private void setupViews() {
		View menuView = LayoutInflater.from(context3).inflate(R.layout.pop_title_manager, null);
		setContentView(menuView);
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(popupHeight);
		// A style of 0 turns off the window's own animation, so only the content translation is
		// seen.
		this.setAnimationStyle(0);
		BitmapDrawable bd = new BitmapDrawable();
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(bd);
		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		// The content view is made focusable so it gets key events and the back-key listener below
		// can fire.
		getContentView().setFocusable(true);
		getContentView().setFocusableInTouchMode(true);
		getContentView().setClickable(true);
		getContentView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((keyCode == KeyEvent.KEYCODE_BACK) && isShowing()) {
					// Only ACTION_DOWN is consumed; the matching ACTION_UP falls through and
					// returns false.
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						dismiss();
						return true;
					}
				}
				return false;

			}
		});
		contentLayout = (RelativeLayout) menuView.findViewById(R.id.rl_content_pop_title_manager);
		
		ImageView ivUp = (ImageView) menuView.findViewById(R.id.iv_up);
		ivUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		GridView gView = (GridView) menuView.findViewById(R.id.gd_pop);
	
		// A tap anywhere on the content area that is not handled by a child closes the popup.
		contentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// With no listener given, grid taps are left unhandled and do not close the popup.
		if (itemClickListener != null) {
			gView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// dismiss only starts the slide-out, so the caller's listener runs while the
					// popup is still showing.
					dismiss();
					if (itemClickListener != null) {
						itemClickListener.onItemClick(parent, view, position, id);
					}
				}
			});
		}
		PopGridViewAdapter2 adapter = new PopGridViewAdapter2(context3, items);
		gView.setAdapter(adapter);

		// Moves from the view's own position up by its full height (Y from 0 to -1 in relative
		// units).
		slideAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -1);
		slideAnimation.setDuration(200);
		// fillAfter holds the content in its off-screen position until super.dismiss removes the
		// window.
		slideAnimation.setFillAfter(true);

		contentLayout.setAnimation(slideAnimation);

		slideAnimation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
				animating = true;
			}

			public void onAnimationRepeat(Animation animation) {
			}

			// The real dismissal happens here, once the content has finished sliding out.
			public void onAnimationEnd(Animation animation) {
				animating = false;
				TitleManagerPopup.super.dismiss();
			}
		});

	}

	@Override
	public void dismiss() {
		if(animating) {
		    return;
        }
		
		// Restarting the shared animation fires onAnimationStart, which sets animating and blocks
		// further calls.
		contentLayout.startAnimation(slideAnimation);
	}


	public void showAtAnchor(boolean isStartAnimation, final View anchor) {
		// A null anchor means nothing is shown.
		if (anchor == null) return;

		// Posting to the anchor runs the show on a later turn of its message queue, not during the
		// current call.
		anchor.post(new Runnable() {
			@Override
			public void run() {
				showAsDropDown(anchor, 0, 0);

				// A separate animation slides the content down from one height above into place;
				// it has no listener, so it leaves the animating flag alone.
				TranslateAnimation aniamtion = new TranslateAnimation(
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, -1,
						Animation.RELATIVE_TO_SELF, 0);
				aniamtion.setDuration(200);
				aniamtion.setFillAfter(true);
				contentLayout.setAnimation(aniamtion);
				aniamtion.start();
			}
		});

	}

}
