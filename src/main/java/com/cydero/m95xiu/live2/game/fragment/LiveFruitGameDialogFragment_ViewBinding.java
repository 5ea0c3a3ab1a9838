/*
 * Binds the fruit game dialog's views from an inflated layout into the fragment's fields and wires
 * its clickable views to the fragment's single onClick handler. The constructor looks up each id
 * in the source view, stores typed references on the target, and keeps its own reference to every
 * view that got a listener. unbind reverses this: it clears the target's fields and detaches each
 * listener. Construction must come before unbind, and unbind may run only once per instance.
 */
package com.cydero.m95xiu.live2.game.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.livegame.R;

public class LiveFruitGameDialogFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the "still bound" flag: unbind sets it to null, and a second unbind then sees
     * null and throws.
     */
    private LiveFruitGameDialogFragment target;
    /**
     * The twelve view fields exist only so unbind can reach each clickable view and remove its
     * listener; nothing else in this class reads them.
     */
    private View viewFrame;
    private View viewApple;
    private View viewBanana;
    private View viewPear;
    private View viewBerries;
    private View viewClose;
    private View viewSingleBet10000;
    private View viewSingleBet1000;
    private View viewSingleBet100;
    private View viewRepeatAgain;
    private View viewScreenLock1;
    private View viewScreenLock;

    @UiThread
    public LiveFruitGameDialogFragment_ViewBinding(final LiveFruitGameDialogFragment target, View source) {
        this.target = target;
        // Each clickable binding repeats four steps: find the view, cast it into the target field,
        // keep the raw view here, then attach a listener.
        View view = Utils.findRequiredView(source, R.id.iv_fruit_game_apple, "field 'iv_fruit_game_apple' and method 'onClick'");
        // castView throws if the view with this id is not an ImageView, so the layout widget type
        // must match the field type.
        target.iv_fruit_game_apple = Utils.castView(view, R.id.iv_fruit_game_apple, "field 'iv_fruit_game_apple'", ImageView.class);
        this.viewApple = view;
        // Butterknife's DebouncingOnClickListener ignores a click that arrives before the previous
        // accepted click's reset has run on the main thread. This limits rapid double taps on bet
        // and fruit buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call the same target.onClick with the clicked view. The
                // fragment must therefore tell the buttons apart from that view argument, for
                // example by its id.
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_fruit_game_pear, "field 'iv_fruit_game_pear' and method 'onClick'");
        target.iv_fruit_game_pear = Utils.castView(view2, R.id.iv_fruit_game_pear, "field 'iv_fruit_game_pear'", ImageView.class);
        this.viewPear = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_fruit_game_banana, "field 'iv_fruit_game_banana' and method 'onClick'");
        target.iv_fruit_game_banana = Utils.castView(view3, R.id.iv_fruit_game_banana, "field 'iv_fruit_game_banana'", ImageView.class);
        this.viewBanana = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_fruit_game_berries, "field 'iv_fruit_game_berries' and method 'onClick'");
        target.iv_fruit_game_berries = Utils.castView(view4, R.id.iv_fruit_game_berries, "field 'iv_fruit_game_berries'", ImageView.class);
        this.viewBerries = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_repeat_again, "field 'iv_repeat_again' and method 'onClick'");
        target.iv_repeat_again = Utils.castView(view5, R.id.iv_repeat_again, "field 'iv_repeat_again'", ImageView.class);
        this.viewRepeatAgain = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.iv_single_bet_100, "field 'iv_single_bet_100' and method 'onClick'");
        target.iv_single_bet_100 = Utils.castView(view6, R.id.iv_single_bet_100, "field 'iv_single_bet_100'", ImageView.class);
        this.viewSingleBet100 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.iv_single_bet_1000, "field 'iv_single_bet_1000' and method 'onClick'");
        target.iv_single_bet_1000 = Utils.castView(view7, R.id.iv_single_bet_1000, "field 'iv_single_bet_1000'", ImageView.class);
        this.viewSingleBet1000 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.iv_single_bet_10000, "field 'iv_single_bet_10000' and method 'onClick'");
        target.iv_single_bet_10000 = Utils.castView(view8, R.id.iv_single_bet_10000, "field 'iv_single_bet_10000'", ImageView.class);
        this.viewSingleBet10000 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four text views and the content layout are bound as fields only, with no listener.
        // This class keeps no reference to them, so unbind only nulls them on the target.
        target.tv_apple_coins = Utils.findRequiredViewAsType(source, R.id.tv_apple_coins, "field 'tv_apple_coins'", TextView.class);
        target.tv_pear_coins = Utils.findRequiredViewAsType(source, R.id.tv_pear_coins, "field 'tv_pear_coins'", TextView.class);
        target.tv_banana_coins = Utils.findRequiredViewAsType(source, R.id.tv_banana_coins, "field 'tv_banana_coins'", TextView.class);
        target.tv_berries_coins = Utils.findRequiredViewAsType(source, R.id.tv_berries_coins, "field 'tv_berries_coins'", TextView.class);
        target.rlytContent = Utils.findRequiredViewAsType(source, R.id.rlyt_content, "field 'rlytContent'", RelativeLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.ib_fruit_game_screen_lock, "field 'ib_fruit_game_screen_lock' and method 'onClick'");
        // Both screen lock buttons are cast to ImageButton rather than ImageView, so their layout
        // widgets must be ImageButtons.
        target.ib_fruit_game_screen_lock = Utils.castView(view9, R.id.ib_fruit_game_screen_lock, "field 'ib_fruit_game_screen_lock'", ImageButton.class);
        this.viewScreenLock = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.ib_fruit_game_screen_lock_1, "field 'ib_fruit_game_screen_lock1' and method 'onClick'");
        target.ib_fruit_game_screen_lock1 = Utils.castView(view10, R.id.ib_fruit_game_screen_lock_1, "field 'ib_fruit_game_screen_lock1'", ImageButton.class);
        this.viewScreenLock1 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rlyt_frame and iv_close get a listener but no target field, which is why their
        // description strings name only the method.
        View view11 = Utils.findRequiredView(source, R.id.rlyt_frame, "method 'onClick'");
        this.viewFrame = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.viewClose = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        LiveFruitGameDialogFragment target = this.target;
        if (target != null) {
            // Cleared before anything else, so any later call to unbind takes the throwing branch.
            this.target = null;
            // All fifteen view fields that the constructor assigned on the target are nulled, so
            // the fragment stops holding views from this layout.
            target.iv_fruit_game_apple = null;
            target.iv_fruit_game_pear = null;
            target.iv_fruit_game_banana = null;
            target.iv_fruit_game_berries = null;
            target.iv_repeat_again = null;
            target.iv_single_bet_100 = null;
            target.iv_single_bet_1000 = null;
            target.iv_single_bet_10000 = null;
            target.tv_apple_coins = null;
            target.tv_pear_coins = null;
            target.tv_banana_coins = null;
            target.tv_berries_coins = null;
            target.rlytContent = null;
            target.ib_fruit_game_screen_lock = null;
            target.ib_fruit_game_screen_lock1 = null;
            // Each listener is removed because the anonymous listener captures target; a view left
            // attached would keep the fragment reachable.
            this.viewApple.setOnClickListener(null);
            this.viewApple = null;
            this.viewPear.setOnClickListener(null);
            this.viewPear = null;
            this.viewBanana.setOnClickListener(null);
            this.viewBanana = null;
            this.viewBerries.setOnClickListener(null);
            this.viewBerries = null;
            this.viewRepeatAgain.setOnClickListener(null);
            this.viewRepeatAgain = null;
            this.viewSingleBet100.setOnClickListener(null);
            this.viewSingleBet100 = null;
            this.viewSingleBet1000.setOnClickListener(null);
            this.viewSingleBet1000 = null;
            this.viewSingleBet10000.setOnClickListener(null);
            this.viewSingleBet10000 = null;
            this.viewScreenLock.setOnClickListener(null);
            this.viewScreenLock = null;
            this.viewScreenLock1.setOnClickListener(null);
            this.viewScreenLock1 = null;
            this.viewFrame.setOnClickListener(null);
            this.viewFrame = null;
            this.viewClose.setOnClickListener(null);
            this.viewClose = null;
            return;
        }
        // Reached only when unbind is called again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
