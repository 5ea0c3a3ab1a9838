package com.welraro.android.sdk.animation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose subclasses choose how holders enter and leave: preAnimateAddImpl and
 * preAnimateRemoveImpl put a holder in its start state, animateAddImpl and animateRemoveImpl run
 * the animation with a DefaultAddVpaListener / DefaultRemoveVpaListener, which report the holder
 * back to the RecyclerView when it ends. Moves slide a holder from its old place, changes cross-fade
 * the old and new holder. Removals run first, then moves and changes, then additions.
 * Within one batch, holders of the same kind start one quarter of the duration apart
 * (getAddDelay, getRemoveDelay).
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    private static class MoveInfo {
        final RecyclerView.ViewHolder holder;
        final int fromX, fromY, toX, toY;

        MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    private static class ChangeInfo {
        RecyclerView.ViewHolder oldHolder, newHolder;
        final int fromX, fromY, toX, toY;

        ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                   int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    private final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    private final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();

    /** Batches posted to run later, kept until they start so they can be ended. */
    private final ArrayList<List<MoveInfo>> movesList = new ArrayList<>();
    private final ArrayList<List<ChangeInfo>> changesList = new ArrayList<>();
    private final ArrayList<List<RecyclerView.ViewHolder>> additionsList = new ArrayList<>();

    /** Holders of the batch being started, in order: their index sets the stagger. */
    private final ArrayList<RecyclerView.ViewHolder> addBatch = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> removeBatch = new ArrayList<>();

    protected final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    protected final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    public BaseItemAnimator() {
        setSupportsChangeAnimations(false);
    }

    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    /** Puts an added holder in its start state before the batch runs. */
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    /** Puts a removed holder in its start state before the batch runs. */
    protected void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
    }

    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        return Math.max(0, addBatch.indexOf(holder)) * getAddDuration() / 4;
    }

    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        return Math.max(0, removeBatch.indexOf(holder)) * getRemoveDuration() / 4;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateRemoveImpl(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateAddImpl(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        float prevTranslationX = oldHolder.itemView.getTranslationX();
        float prevTranslationY = oldHolder.itemView.getTranslationY();
        float prevAlpha = oldHolder.itemView.getAlpha();
        endAnimation(oldHolder);
        int deltaX = (int) (toX - fromX - prevTranslationX);
        int deltaY = (int) (toY - fromY - prevTranslationY);
        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        oldHolder.itemView.setAlpha(prevAlpha);
        if (newHolder != null) {
            endAnimation(newHolder);
            newHolder.itemView.setTranslationX(-deltaX);
            newHolder.itemView.setTranslationY(-deltaY);
            newHolder.itemView.setAlpha(0);
        }
        pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        boolean removals = !pendingRemovals.isEmpty();
        boolean moves = !pendingMoves.isEmpty();
        boolean changes = !pendingChanges.isEmpty();
        boolean additions = !pendingAdditions.isEmpty();
        if (!removals && !moves && !changes && !additions) {
            return;
        }
        removeBatch.clear();
        removeBatch.addAll(pendingRemovals);
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            removeAnimations.add(holder);
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();

        final List<MoveInfo> moveList = new ArrayList<>(pendingMoves);
        pendingMoves.clear();
        final List<ChangeInfo> changeList = new ArrayList<>(pendingChanges);
        pendingChanges.clear();
        final List<RecyclerView.ViewHolder> addList = new ArrayList<>(pendingAdditions);
        pendingAdditions.clear();
        if (moves) {
            movesList.add(moveList);
        }
        if (changes) {
            changesList.add(changeList);
        }
        if (additions) {
            additionsList.add(addList);
        }

        Runnable movesAndChanges = () -> {
            movesList.remove(moveList);
            changesList.remove(changeList);
            for (MoveInfo info : moveList) {
                animateMoveImpl(info);
            }
            for (ChangeInfo info : changeList) {
                animateChangeImpl(info);
            }
        };
        if (moves || changes) {
            if (removals) {
                ViewCompat.postOnAnimationDelayed(firstView(moveList, changeList), movesAndChanges, getRemoveDuration());
            } else {
                movesAndChanges.run();
            }
        }
        if (additions) {
            Runnable adder = () -> {
                additionsList.remove(addList);
                addBatch.clear();
                addBatch.addAll(addList);
                for (RecyclerView.ViewHolder holder : addList) {
                    addAnimations.add(holder);
                    animateAddImpl(holder);
                }
            };
            if (removals || moves || changes) {
                long removeDuration = removals ? getRemoveDuration() : 0;
                long moveDuration = moves ? getMoveDuration() : 0;
                long changeDuration = changes ? getChangeDuration() : 0;
                long totalDelay = removeDuration + Math.max(moveDuration, changeDuration);
                ViewCompat.postOnAnimationDelayed(addList.get(0).itemView, adder, totalDelay);
            } else {
                adder.run();
            }
        }
    }

    private static View firstView(List<MoveInfo> moveList, List<ChangeInfo> changeList) {
        if (!moveList.isEmpty()) {
            return moveList.get(0).holder.itemView;
        }
        return changeList.get(0).oldHolder.itemView;
    }

    private void animateMoveImpl(final MoveInfo info) {
        final RecyclerView.ViewHolder holder = info.holder;
        final View view = holder.itemView;
        final int deltaX = info.toX - info.fromX;
        final int deltaY = info.toY - info.fromY;
        moveAnimations.add(holder);
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        if (deltaX != 0) {
            animation.translationX(0);
        }
        if (deltaY != 0) {
            animation.translationY(0);
        }
        animation.setDuration(getMoveDuration()).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View v) {
                dispatchMoveStarting(holder);
            }

            @Override
            public void onAnimationCancel(View v) {
                if (deltaX != 0) {
                    v.setTranslationX(0);
                }
                if (deltaY != 0) {
                    v.setTranslationY(0);
                }
            }

            @Override
            public void onAnimationEnd(View v) {
                animation.setListener(null);
                dispatchMoveFinished(holder);
                moveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void animateChangeImpl(final ChangeInfo info) {
        final RecyclerView.ViewHolder oldHolder = info.oldHolder;
        final RecyclerView.ViewHolder newHolder = info.newHolder;
        if (oldHolder != null) {
            changeAnimations.add(oldHolder);
            final ViewPropertyAnimatorCompat oldAnimation = ViewCompat.animate(oldHolder.itemView)
                    .setDuration(getChangeDuration())
                    .translationX(info.toX - info.fromX)
                    .translationY(info.toY - info.fromY)
                    .alpha(0);
            oldAnimation.setListener(new ChangeListener(oldHolder, true, oldAnimation)).start();
        }
        if (newHolder != null) {
            changeAnimations.add(newHolder);
            final ViewPropertyAnimatorCompat newAnimation = ViewCompat.animate(newHolder.itemView)
                    .translationX(0).translationY(0)
                    .setDuration(getChangeDuration())
                    .alpha(1);
            newAnimation.setListener(new ChangeListener(newHolder, false, newAnimation)).start();
        }
    }

    private class ChangeListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;
        private final boolean oldItem;
        private final ViewPropertyAnimatorCompat animation;

        ChangeListener(RecyclerView.ViewHolder holder, boolean oldItem, ViewPropertyAnimatorCompat animation) {
            this.holder = holder;
            this.oldItem = oldItem;
            this.animation = animation;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchChangeStarting(holder, oldItem);
        }

        @Override
        public void onAnimationCancel(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
            animation.setListener(null);
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setTranslationY(0);
            dispatchChangeFinished(holder, oldItem);
            changeAnimations.remove(holder);
            dispatchFinishedWhenDone();
        }
    }

    /** Brings a holder's view back to rest: no translation, full alpha, normal scale and rotation. */
    protected static void clear(View view) {
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(0);
        view.setPivotY(view.getMeasuredHeight() / 2f);
        view.setPivotX(view.getMeasuredWidth() / 2f);
        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewCompat.animate(view).cancel();
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == holder) {
                view.setTranslationX(0);
                view.setTranslationY(0);
                dispatchMoveFinished(holder);
                pendingMoves.remove(i);
            }
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo info = pendingChanges.get(i);
            if (info.oldHolder == holder || info.newHolder == holder) {
                boolean oldItem = info.oldHolder == holder;
                if (oldItem) {
                    info.oldHolder = null;
                } else {
                    info.newHolder = null;
                }
                clear(view);
                dispatchChangeFinished(holder, oldItem);
                if (info.oldHolder == null && info.newHolder == null) {
                    pendingChanges.remove(i);
                }
            }
        }
        if (pendingRemovals.remove(holder)) {
            clear(view);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            clear(view);
            dispatchAddFinished(holder);
        }
        for (int i = movesList.size() - 1; i >= 0; i--) {
            List<MoveInfo> moves = movesList.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                if (moves.get(j).holder == holder) {
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                    dispatchMoveFinished(holder);
                    moves.remove(j);
                }
            }
            if (moves.isEmpty()) {
                movesList.remove(i);
            }
        }
        for (int i = changesList.size() - 1; i >= 0; i--) {
            List<ChangeInfo> changes = changesList.get(i);
            for (int j = changes.size() - 1; j >= 0; j--) {
                ChangeInfo info = changes.get(j);
                if (info.oldHolder == holder || info.newHolder == holder) {
                    boolean oldItem = info.oldHolder == holder;
                    if (oldItem) {
                        info.oldHolder = null;
                    } else {
                        info.newHolder = null;
                    }
                    clear(view);
                    dispatchChangeFinished(holder, oldItem);
                    if (info.oldHolder == null && info.newHolder == null) {
                        changes.remove(j);
                    }
                }
            }
            if (changes.isEmpty()) {
                changesList.remove(i);
            }
        }
        for (int i = additionsList.size() - 1; i >= 0; i--) {
            List<RecyclerView.ViewHolder> additions = additionsList.get(i);
            if (additions.remove(holder)) {
                clear(view);
                dispatchAddFinished(holder);
                if (additions.isEmpty()) {
                    additionsList.remove(i);
                }
            }
        }
        removeAnimations.remove(holder);
        addAnimations.remove(holder);
        moveAnimations.remove(holder);
        changeAnimations.remove(holder);
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty() || !moveAnimations.isEmpty() || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty() || !changeAnimations.isEmpty()
                || !movesList.isEmpty() || !changesList.isEmpty() || !additionsList.isEmpty();
    }

    /** Tells the RecyclerView all animations are over once nothing is pending or running. */
    protected void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo info = pendingMoves.remove(i);
            info.holder.itemView.setTranslationX(0);
            info.holder.itemView.setTranslationY(0);
            dispatchMoveFinished(info.holder);
        }
        for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = pendingRemovals.remove(i);
            clear(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = pendingAdditions.remove(i);
            clear(holder.itemView);
            dispatchAddFinished(holder);
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo info = pendingChanges.remove(i);
            if (info.oldHolder != null) {
                clear(info.oldHolder.itemView);
                dispatchChangeFinished(info.oldHolder, true);
            }
            if (info.newHolder != null) {
                clear(info.newHolder.itemView);
                dispatchChangeFinished(info.newHolder, false);
            }
        }
        for (int i = movesList.size() - 1; i >= 0; i--) {
            for (MoveInfo info : movesList.get(i)) {
                info.holder.itemView.setTranslationX(0);
                info.holder.itemView.setTranslationY(0);
                dispatchMoveFinished(info.holder);
            }
            movesList.remove(i).clear();
        }
        for (int i = changesList.size() - 1; i >= 0; i--) {
            for (ChangeInfo info : changesList.get(i)) {
                if (info.oldHolder != null) {
                    clear(info.oldHolder.itemView);
                    dispatchChangeFinished(info.oldHolder, true);
                }
                if (info.newHolder != null) {
                    clear(info.newHolder.itemView);
                    dispatchChangeFinished(info.newHolder, false);
                }
            }
            changesList.remove(i).clear();
        }
        for (int i = additionsList.size() - 1; i >= 0; i--) {
            for (RecyclerView.ViewHolder holder : additionsList.get(i)) {
                clear(holder.itemView);
                dispatchAddFinished(holder);
            }
            additionsList.remove(i).clear();
        }
        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);
        cancelAll(changeAnimations);
        dispatchAnimationsFinished();
    }

    private static void cancelAll(List<RecyclerView.ViewHolder> holders) {
        for (int i = holders.size() - 1; i >= 0; i--) {
            ViewCompat.animate(holders.get(i).itemView).cancel();
        }
    }

    /**
     * Listener for an add animation: reports the start, puts the view back to rest if cancelled,
     * and on the end hands the holder back and checks whether all animations are over.
     */
    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {

        protected RecyclerView.ViewHolder viewHolder;

        public DefaultAddVpaListener(final RecyclerView.ViewHolder holder) {
            viewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(viewHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            clear(view);
            dispatchAddFinished(viewHolder);
            addAnimations.remove(viewHolder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            clear(view);
        }
    }

    /**
     * Listener for a remove animation: reports the start, puts the view back to rest when it ends
     * or is cancelled, and on the end hands the holder back.
     */
    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {

        protected RecyclerView.ViewHolder viewHolder;

        public DefaultRemoveVpaListener(final RecyclerView.ViewHolder holder) {
            viewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(viewHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            clear(view);
            dispatchRemoveFinished(viewHolder);
            removeAnimations.remove(viewHolder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            clear(view);
        }
    }
}
