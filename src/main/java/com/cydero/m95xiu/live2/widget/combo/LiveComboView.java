/*
 * Shows gift combos as a bottom-stacked list of at most channelCount slots, fed from a queue on
 * the main looper. addGift groups gifts by anyComboId in comboGifts and queues only the first gift
 * of each new group in pendingGifts. A MSG_SHOW_GIFT message then tries tryAddCombo on the queue
 * head, which refuses while no slot is free, list changes are still queued, or any shown combo is
 * still animating or running. Every change to the combos list goes through postRunnable, so
 * MSG_RUN_PENDING applies the changes one at a time, 200 ms apart. Animator and combo callbacks
 * release finished combos and call scheduleShow to retry the head gift.
 */
package com.cydero.m95xiu.live2.widget.combo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.combo.BaseCombo;
import com.cydero.m95xiu.live2.combo.ComboHolder;
import com.cydero.m95xiu.live2.combo.ComposeHolder;
import com.cydero.m95xiu.live2.combo.SweepComboItem;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.feature.FestivalFeature;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveComboView extends RecyclerView {
    /**
     * Number of slots: canAcceptCombo allows a new combo while the list is shorter than this or
     * its last item can be replaced, and finishIdleCombos acts only once countActive reaches it.
     */
    public int channelCount = 2;
    /**
     * Read from user settings at construction, then set to true at the end of init; addGift drops
     * every gift while it is false.
     */
    private boolean enabled = UserManager.getInstance().getSettings().getGiftAnimSwitch() == 1;
    /**
     * gift --> combo gift
     */
    private Queue<WSGiftBean> pendingGifts = new LinkedList<>();
    /**
     * All gifts received per anyComboId, in arrival order; the combo created for that id is built
     * from this list, and the entry is removed when that combo finishes, so a later gift with the
     * same id starts a new group.
     */
    private Map<String, LinkedList<WSGiftBean>> comboGifts = new HashMap<>();
    /**
     * Backing list of the adapter, one entry per shown slot; it is changed only inside runnables
     * run by MSG_RUN_PENDING or by the reset paths, each time followed by an adapter notification.
     */
    private List<BaseCombo> combos = new LinkedList<>();

    private LinearLayoutManager layoutManager = null;
    private LiveComboAnimator animator = null;
    private ComboAdapter adapter = null;
    /**
     * 变更,添加,更新等操作
     */
    private Queue<Runnable> pendingRunnables = new LinkedList<>();
    /**
     * Delay between two queued list changes, in milliseconds; with three runnables queued, the
     * last one runs about 400 ms after the first.
     */
    private static long POLL_INTERVAL = 200;
    /**
     * Combos created and not yet released, including placeholders; it is passed to
     * BaseCombo.release, and countActive counts only its non-basic entries.
     */
    private List<BaseCombo> activeCombos = new LinkedList<>();
    private List<ComboListener> comboListeners = new LinkedList<>();


    SafeHandler handler = new SafeHandler<>(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_GIFT:
                    if (pendingGifts == null || pendingGifts.isEmpty()) {
                        break;
                    }
                    // Peeks rather than polls, so a gift refused by tryAddCombo stays at the head
                    // until a later scheduleShow retries it; a blocked head also holds back every
                    // gift queued behind it.
                    WSGiftBean gift = pendingGifts.peek();
                    if (gift == null) {
                        pendingGifts.poll();
                        if (handler != null) {
                            handler.sendEmptyMessage(MSG_SHOW_GIFT);
                        }
                    }
                    boolean add = tryAddCombo(gift);
                    if (add) {
                        pendingGifts.poll();
                    }
                    break;
                case MSG_RUN_PENDING:
                    if (pendingRunnables == null || pendingRunnables.isEmpty()) {
                        break;
                    }
                    // Runs a single change per message and then re-arms itself after
                    // POLL_INTERVAL; once the queue is found empty, the chain stops until
                    // postRunnable restarts it.
                    Runnable poll = pendingRunnables.poll();
                    if (poll != null) {
                        poll.run();
                    }
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(MSG_RUN_PENDING, POLL_INTERVAL);
                    }
                    break;
                default:
            }
            return false;
        }
    });
    private static final int MSG_SHOW_GIFT = 1;
    private static final int MSG_RUN_PENDING = 2;
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yy/MM/dd HH:mm:ss");

    public LiveComboView(Context context) {
        super(context);
        init();
    }

    public LiveComboView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveComboView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Callback for add animations: the combo's autoStart flag is true while its slot slides in,
     * which makes hasBusyCombo block further adds, and the combo is started once the animation
     * ends or is cancelled.
     */
    private LiveComboAnimator.ComboListener addCallback = new LiveComboAnimator.ComboListener() {
        public void resetComboHolder(RecyclerView.ViewHolder viewHolder) {
            resetCombo(viewHolder);
        }

        public void resetCombo(RecyclerView.ViewHolder viewHolder) {
            ComboHolder holder = (ComboHolder) viewHolder;
            if (holder == null) {
                return;
            }
            BaseCombo combo = holder.getCombo();
            if (combo == null) {
                return;
            }
            combo.start();
            combo.setAutoStart(false);
        }

        @Override
        public void onStart(RecyclerView.ViewHolder viewHolder) {
            LogUtils.logWarnWithTag("ss", "add onAnimationStart");
            ComboHolder holder = (ComboHolder) viewHolder;
            if (holder == null) {
                return;
            }
            BaseCombo combo = holder.getCombo();
            if (combo == null) {
                return;
            }
            WSGiftBean gift = combo.getGift();
            if (gift != null) {
                // Tells the festival feature that this gift's combo is now showing;
                // defaultCallback sends the matching false when the slot is released.
                FestivalFeature.postFestivalEvent(combo.getGift().getGiftId(), true);
            }
            combo.setAutoStart(true);
        }

        @Override
        public void onEnd(RecyclerView.ViewHolder holder) {
            LogUtils.logWarnWithTag("ss", "add onAnimationEnd");
            resetComboHolder(holder);
        }

        @Override
        public void onCancel(RecyclerView.ViewHolder holder) {
            LogUtils.logWarnWithTag("ss", "add onAnimationCancel");
            resetComboHolder(holder);
        }
    };
    /**
     * Default animator callback: keepAlive is held for the length of the animation so that
     * hasBusyCombo blocks adds, and on end or cancel the combo is released from activeCombos and
     * the next pending gift is retried.
     */
    private LiveComboAnimator.ComboListener defaultCallback = new LiveComboAnimator.ComboListener() {
        public void resetComboHolder(RecyclerView.ViewHolder holder) {
            resetCombo(holder);
            // Retries the queue head after the release, because MSG_SHOW_GIFT does not post itself
            // again after a refusal.
            scheduleShow();
        }

        public void resetCombo(RecyclerView.ViewHolder viewHolder) {
            ComboHolder holder = (ComboHolder) viewHolder;
            if (holder == null) {
                return;
            }
            BaseCombo combo = holder.getCombo();
            if (combo == null) {
                return;
            }
            if (combo.getGift() != null) {
                FestivalFeature.postFestivalEvent(combo.getGift().getGiftId(), false);
            }
            combo.setKeepAlive(false);
            combo.release(activeCombos);
            logKill(combo.getGift(), "kill-data");
        }

        @Override
        public void onStart(RecyclerView.ViewHolder viewHolder) {
            ComboHolder holder = (ComboHolder) viewHolder;
            if (holder == null) {
                return;
            }
            BaseCombo combo = holder.getCombo();
            if (combo == null) {
                return;
            }
            combo.setKeepAlive(true);
        }

        @Override
        public void onEnd(RecyclerView.ViewHolder holder) {
            resetComboHolder(holder);
        }

        @Override
        public void onCancel(RecyclerView.ViewHolder holder) {
            resetComboHolder(holder);
        }
    };


    /**
     * combo结束时移除或替换对应的列表项
     */
    private BaseCombo.ComboCallback comboCallback = new BaseCombo.ComboCallback() {

        @Override
        public void onStart(BaseCombo combo, ComboHolder holder) {
        }

        @Override
        public void onPause(BaseCombo combo, ComboHolder holder) {
            // A pause is one of the points where the held queue head gets another tryAddCombo
            // attempt.
            scheduleShow();
        }

        @Override
        public void onFinish(final BaseCombo combo, final ComboHolder holder) {
            // Marked basic at once, so countActive, flushMatching and finishIdleCombos skip it.
            // Its comboGifts entry is dropped, so a new gift with the same anyComboId opens a
            // fresh group instead of feeding this finished combo.
            combo.setBasic(true);
            if (combo.getGift() != null) {
                comboGifts.remove(combo.getGift().anyComboId());
            }
            // The list change is deferred through postRunnable so that it is spaced from other
            // queued changes; if the combo is of basic type by the time the change runs, nothing
            // is done.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (combos == null) {
                        return;
                    }
                    if (combo.isBasicType()) {
                        return;
                    }
                    int pos = holder.getAdapterPosition();
                    // Only a last item below the first slot becomes a placeholder. Example with
                    // combos [A, B]: if B finishes at pos 1, the list keeps two items and B is
                    // swapped for a combo from BaseCombo.create; if A finishes at pos 0, A is
                    // removed, leaving [B].
                    if (replaceLastEnabled&&(pos > 0 && pos == combos.size() - 1)) {
                        // 用基础单元替换最后一项
                        BaseCombo basicCombo = BaseCombo.create(getContext(), null);
                        if (activeCombos != null) {
                            activeCombos.add(basicCombo);
                        }
                        combo.release(activeCombos);
                        logKill(combo.getGift(), "kill-data");
                        combos.set(pos, basicCombo);
                    } else {
                        // The removed combo is marked keepAlive, so hasBusyCombo blocks new adds
                        // until defaultCallback clears the flag when the animation ends or is
                        // cancelled.
                        combos.get(pos).setKeepAlive(true);
                        combos.remove(pos);
                    }
                    adapter.notifyItemRemoved(pos);

                    if (comboListeners == null || comboListeners.isEmpty()) {
                        return;
                    }
                    // Listeners hear onComboUpdated when findLastComboGift still finds a gift of
                    // the same id sent by the current user (queued, active or shown), and
                    // onComboRemoved otherwise.
                    WSGiftBean bean = null;
                    if (combo.getGift() != null) {
                        bean = findLastComboGift(combo.getGift().getGiftId());
                    }
                    for (ComboListener listener : comboListeners) {
                        if (listener == null) {
                            continue;
                        }
                        if (bean != null) {
                            listener.onComboUpdated(combo.getGift());
                        } else {
                            listener.onComboRemoved(combo.getGift());
                        }
                    }
                }

            };
            postRunnable(runnable);
        }
    };

    /**
     * 查找自己发送的该礼物最新的连击数据
     */
    public WSGiftBean findLastComboGift(int giftId){
        try {
            // Looks only at gifts whose sender is the current user. The combo id is taken from the
            // newest such gift in pendingGifts, else from the newest active combo. The latest gift
            // of that id in comboGifts is returned; failing that, the newest matching gift among
            // shown combos is returned.
            String comboId="";
            if (pendingGifts!=null&&!pendingGifts.isEmpty()){
                for (int i = pendingGifts.size() - 1; i >= 0; i--) {
                    // The cast holds because pendingGifts is created as a LinkedList; the scan
                    // runs backwards from the newest queued gift.
                    WSGiftBean gift = ((LinkedList<WSGiftBean>) pendingGifts).get(i);
                    if (matchesGift(gift,giftId)){
                        comboId=gift.anyComboId();
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(comboId)&&activeCombos!=null&&!activeCombos.isEmpty()){
                for (int i = activeCombos.size()-1; i >=0; i--){
                    BaseCombo combo = activeCombos.get(i);
                    if (combo!=null){
                        WSGiftBean gift = combo.getGift();
                        if (matchesGift(gift,giftId)){
                            comboId=gift.anyComboId();
                            break;
                        }
                    }
                }
            }
            if (comboGifts!=null&&!TextUtils.isEmpty(comboId)){
                LinkedList<WSGiftBean> beans = comboGifts.get(comboId);
                // The last entry is returned only if it matches as well, so a group that ends in
                // another sender's gift falls through to the combos scan.
                if (beans!=null&&!beans.isEmpty()&&matchesGift(beans.getLast(),giftId)){
                    return beans.getLast();
                }
            }
            if (combos!=null&&!combos.isEmpty()){
                for (int i = combos.size()-1; i >=0; i--) {
                    BaseCombo combo = combos.get(i);
                    if (combo!=null){
                        WSGiftBean gift = combo.getGift();
                        if (matchesGift(gift,giftId)){
                            return gift;
                        }
                    }
                }
            }
        }catch (Exception e){
            // Any exception during the search is printed and ends in a null result.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 压缩刷单项
     */
    private void flushMatching(WSGiftBean gift) {
        // Called when a gift joins an existing group: each live, non-basic combo showing the same
        // gift is asked to flush its pending data, so repeated gifts fold into the running combo
        // instead of queuing a new slot.
        for (BaseCombo active : activeCombos) {
            if (active == null) {
                continue;
            }
            if (active.isBasic()) {
                continue;
            }
            if (!active.isSameGift(gift)) {
                continue;
            }
            active.flushPending();
        }
    }

    /**
     * 通道已满时,让第一个可以恢复的combo恢复
     */
    private void finishIdleCombos() {
        // Acts only when non-basic active combos fill every channel; the first combo whose
        // tryResume returns true ends the loop, so at most one combo resumes per call.
        if (countActive() < channelCount) {
            return;
        }
        for (BaseCombo active : activeCombos) {
            if (active == null) {
                continue;
            }
            if (active.isBasic()) {
                continue;
            }
            boolean b = active.tryResume();
            if (b) {
                break;
            }

        }
    }

    /**
     * 触发展示下一个待处理礼物
     **/
    private void scheduleShow() {
        // Skips sending when a show message is already queued, so several callbacks in a row lead
        // to a single attempt.
        if (handler != null && !handler.hasMessages(MSG_SHOW_GIFT)) {
            handler.sendEmptyMessage(MSG_SHOW_GIFT);
        }
    }

    private void postRunnable(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (pendingRunnables != null) {
            pendingRunnables.add(runnable);
        }
        // Starts the MSG_RUN_PENDING chain only if no run message is waiting; a chain that is
        // already going picks up the new runnable in turn.
        if (handler != null && !handler.hasMessages(MSG_RUN_PENDING)) {
            handler.sendEmptyMessage(MSG_RUN_PENDING);
        }
    }

    public static void noop() {
    }

    public static void logKill(WSGiftBean bean, String type){
    }

    private boolean tryAddCombo(final WSGiftBean gift) {
        // Resumes an idle combo first when channels are full, then refuses in this order: no free
        // or replaceable slot, list changes still queued, any shown combo still busy. A refusal
        // leaves the gift at the queue head.
        finishIdleCombos();
        if (!canAcceptCombo()) {
            return false;
        }
        if (hasPendingRunnable()) {
            return false;
        }
        if (hasBusyCombo()) {
            return false;
        }
        // The combo is built from the comboGifts list for this gift's anyComboId rather than from
        // the single gift.
        final BaseCombo combo = BaseCombo.createAutoStart(getContext(), comboGifts.get(gift.anyComboId()));
        if (activeCombos != null) {
            activeCombos.add(combo);
        }
        // Listeners hear onComboAdded right away, before the queued list change has run.
        if (comboListeners != null && !comboListeners.isEmpty()) {
            for (ComboListener listener : comboListeners) {
                if (listener == null) {
                    continue;
                }
                listener.onComboAdded(gift);
            }
        }
        postRunnable(new Runnable() {
            @Override
            public void run() {
                if (combos == null) {
                    return;
                }
                combo.setListener(comboCallback);
                // The slot is chosen when the runnable runs, not when the gift was accepted, since
                // earlier runnables may have changed the list in between.
                int replaceable = findReplaceableIndex();
                if (replaceable != -1) {
                    combos.get(replaceable).release(activeCombos);
                    logKill(combos.get(replaceable).getGift(), "kill-data");
                    combos.set(replaceable, combo);
                    adapter.notifyItemRemoved(replaceable);
                } else {
                    combos.add(combo);
                    adapter.notifyItemInserted(combos.size() - 1);
                    // Scrolls to the appended item so that it is visible in the bottom-stacked
                    // list.
                    layoutManager.scrollToPosition(combos.size() - 1);
                }
            }
        });
        return true;
    }


    /**
     * A combo counts as busy while its add animation runs (autoStart), while keepAlive is set by
     * the default animator callback or on removal, or while a SweepComboItem is running; a single
     * busy combo blocks every add.
     */
    private boolean hasBusyCombo() {
        if (combos != null) {
            for (BaseCombo combo : combos) {
                if (combo.isAutoStart()
                        || combo.isKeepAlive() || (combo instanceof SweepComboItem && combo.isRunning())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 寻找合适的位置或者替换位置
     */
    private int findReplaceableIndex() {
        // Only the last item can be replaced, and only when it is of basic type; for example, [A,
        // placeholder] returns 1 and [placeholder, A] returns -1.
        if (combos == null || combos.isEmpty()) {
            return -1;
        }
        BaseCombo combo = combos.get(combos.size() - 1);
        if (combo.isBasicType()) {
            return combos.indexOf(combo);
        }
        return -1;
    }

    private boolean hasPendingRunnable() {
        if (pendingRunnables == null) {
            return false;
        }
        return !pendingRunnables.isEmpty();
    }

    private void init() {
        // A failed EventBus registration is printed and ignored, which leaves the view without
        // anchor-change resets.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // stackFromEnd fills the list from the bottom, so the combos sit at the lower edge of the
        // view.
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        animator = new LiveComboAnimator();
        // These two callbacks drive the autoStart and keepAlive flags that gate tryAddCombo.
        animator.setAddCallback(addCallback);
        animator.setDefaultCallback(defaultCallback);
        setItemAnimator(animator);
        getItemAnimator().setAddDuration(160);
        getItemAnimator().setMoveDuration(120);
        getItemAnimator().setRemoveDuration(40);
        adapter = new ComboAdapter();
        setAdapter(adapter);
        // Forces enabled to true, replacing the value read from settings at field initialization.
        enabled = true;
    }

    /**
     * Binds each slot to its BaseCombo: the combo's getType picks the layout, and bindHolder fills
     * the holder.
     */
    class ComboAdapter extends RecyclerView.Adapter<ComboHolder> {

        @Override
        public ComboHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ComboHolder holder;
            switch (viewType) {
                // Type 2 uses ComposeHolder with its own layout, type 3 uses a separate
                // ComboHolder layout, and any other type, including 0 when combos is null, uses
                // the default layout.
                case 2:
                    holder = new ComposeHolder(LayoutInflater.from(getContext())
                            .inflate(R.layout.layout_live_combo_item44, parent, false));
                    break;
                case 3:
                    holder = new ComboHolder(LayoutInflater.from(getContext())
                            .inflate(R.layout.layout_live_combo_item55, parent, false));
                    break;
                default:
                    holder = new ComboHolder(LayoutInflater.from(getContext())
                            .inflate(R.layout.layout_live_combo_item33, parent, false));
            }
            return holder;

        }

        @Override
        public void onBindViewHolder(ComboHolder holder, int position) {
            if (combos == null) {
                return;
            }
            BaseCombo combo = combos.get(position);
            combo.bindHolder(holder);
        }

        @Override
        public void onViewRecycled(ComboHolder holder) {
            super.onViewRecycled(holder);
            LogUtils.logWarnWithTag("111", "onViewRecycled ");
        }

        @Override
        public int getItemCount() {
            if (combos == null) {
                return 0;
            }
            return combos.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (combos == null) {
                return 0;
            }
            BaseCombo combo = combos.get(position);
            return combo.getType();
        }
    }

    /**
     * Lets comboCallback turn a finished last item into a placeholder instead of removing it.
     */
    private boolean replaceLastEnabled = true;
    private boolean topEnabled = true;
    private boolean bottomEnabled = true;

    public boolean isBottomEnabled() {
        return bottomEnabled;
    }

    public boolean isTopEnabled() {
        return topEnabled;
    }

    /**
     * Combos are shown only while the view is enabled (gift animations switched on).
     */
    public boolean canShowCombo() {
        return enabled;
    }

    public boolean canShowCompose() {
        return enabled;
    }

    /**
     * True only for a non-null gift with the given id whose sender is the current user, as decided
     * by UserManager.isSelf.
     */
    private boolean matchesGift(WSGiftBean gift, int giftId) {
        return gift != null && giftId == gift.getGiftId() && gift.getSender() != null && UserManager.getInstance().isSelf(gift.getSender());
    }


    /**
     * 关闭时清空所有数据和状态
     **/
    public void setEnabledAndReset(boolean enabled) {
        // Disabling cancels every queued message, drops queued gifts, groups and list changes,
        // releases and clears all shown combos, clears activeCombos and calls onReset on each
        // listener; enabling only sets the flag.
        this.enabled = enabled;
        if (!enabled) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (pendingRunnables != null && !pendingRunnables.isEmpty()) {
                pendingRunnables.clear();
            }
            if (pendingGifts != null && !pendingGifts.isEmpty()) {
                pendingGifts.clear();
            }
            if (comboGifts != null && !comboGifts.isEmpty()) {
                comboGifts.clear();
            }
            if (combos != null && !combos.isEmpty()) {
                // Each combo is released against activeCombos before that list is cleared in turn.
                for (BaseCombo combo : combos) {
                    combo.release(activeCombos);
                }
                combos.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            if (activeCombos != null && !activeCombos.isEmpty()) {
                activeCombos.clear();
            }
            if (comboListeners != null && !comboListeners.isEmpty()) {
                for (ComboListener listener : comboListeners) {
                    listener.onReset();
                }
            }
        }
    }

    public void removeListener(ComboListener listener) {
        if (comboListeners != null && comboListeners.contains(listener)) {
            comboListeners.remove(listener);
        }
    }

    public void rebuild() {
        if (combos == null) {
            return;
        }
        // Flips reverseLayout on each call, so two calls return to the first orientation. Shown
        // combos are released and cleared, while pendingGifts, comboGifts and queued runnables are
        // kept, and scheduleShow starts refilling the list.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, !layoutManager.getReverseLayout());
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        for (BaseCombo combo : combos) {
            combo.release(activeCombos);
        }
        combos.clear();
        adapter.notifyDataSetChanged();
        scheduleShow();
    }

    /**
     * 活跃中的数量
     */
    public int countActive() {
        // Counts non-null, non-basic entries of activeCombos; combos marked basic when they finish
        // are not counted.
        int count = 0;
        for (BaseCombo active : activeCombos) {
            if (active != null && !active.isBasic()) {
                count += 1;
            }
        }
        return count;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // An exception while restoring the saved RecyclerView state is printed and ignored, so the
        // view keeps its current state.
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public int getChannelSize() {
        return channelCount;
    }

    /**
     * Number of gifts still waiting for a slot, one per new anyComboId; it returns 0 once release
     * has nulled the queue.
     */
    public int getDataSize() {
        if (pendingGifts == null) {
            return 0;

        }
        return pendingGifts.size();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Both touch methods return false, so the list never scrolls by touch and touches go to
        // the parent.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching tears the view down through release; init runs only from the constructors, so
        // nothing registers the view again if it is reattached.
        release();
    }

    public void addGift(WSGiftBean gift) {
        if (!enabled) {
            return;
        }
        if (gift == null) {
            return;
        }
        // A gift whose anyComboId already has a group is appended to it and pushed into matching
        // running combos; only the first gift of a new id enters pendingGifts. For example, ids x,
        // x, y give pendingGifts [x, y] and comboGifts {x: 2 gifts, y: 1 gift}.
        if (comboGifts.containsKey(gift.anyComboId())) {
            comboGifts.get(gift.anyComboId()).add(gift);
            flushMatching(gift);
        } else {
            LinkedList<WSGiftBean> comboGiftList = new LinkedList<>();
            comboGiftList.add(gift);
            comboGifts.put(gift.anyComboId(), comboGiftList);
            if (pendingGifts != null) {
                pendingGifts.offer(gift);
                finishIdleCombos();
            }
        }
        if (handler != null && !handler.hasMessages(MSG_SHOW_GIFT)) {
            handler.sendEmptyMessage(MSG_SHOW_GIFT);
        }
    }

    public void addListener(ComboListener listener) {
        // Null and duplicate listeners are ignored here, while addListeners adds the whole
        // collection without those checks.
        if (comboListeners != null && listener != null && !comboListeners.contains(listener)) {
            comboListeners.add(listener);
        }
    }

    public void addListeners(Collection<ComboListener> listener) {
        if (comboListeners != null && listener != null && !listener.isEmpty()) {
            comboListeners.addAll(listener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        // Switching anchors wipes all state through a disable, then turns the view back on.
        setEnabledAndReset(false);
        setEnabledAndReset(true);
    }


    /**
     * Unlike setEnabledAndReset, this also unregisters from EventBus, clears the listeners and
     * sets pendingGifts and handler to null, so later calls that check them for null do nothing;
     * listeners get no onReset.
     */
    public void release() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.enabled = false;
        if (pendingGifts != null) {
            pendingGifts.clear();
            pendingGifts = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (pendingRunnables != null) {
            pendingRunnables.clear();
        }
        if (activeCombos != null) {
            activeCombos.clear();
        }
        if (combos != null) {
            for (BaseCombo combo : combos) {
                combo.release(activeCombos);
            }
            combos.clear();
        }
        if (comboGifts != null) {
            comboGifts.clear();
        }
        if (comboListeners != null) {
            comboListeners.clear();
        }

    }

    /**
     * 有空间接收
     */
    public boolean canAcceptCombo() {
        // For example, with channelCount 2: one shown combo gives true, two shown items with a
        // basic-type last item give true, and two live combos give false.
        if (combos == null) {
            return false;
        }
        if (combos.size() < channelCount) {
            return true;
        }
        return findReplaceableIndex() != -1;
    }

    /**
     * Callbacks from this view: onReset when the view is disabled, onComboAdded when a queued gift
     * is accepted, and onComboUpdated or onComboRemoved when a combo finishes, depending on
     * whether findLastComboGift still finds a gift of the same id.
     */
    public interface ComboListener {

        void onReset();

        /**
         * 有新的combo加入
         */
        void onComboAdded(WSGiftBean gift);

        /**
         * combo更新信息
         */
        void onComboUpdated(WSGiftBean gift);

        /**
         * 移除Combo
         */
        void onComboRemoved(WSGiftBean gift);
    }
}
