/*
 * Shows the bubbles the user owns of one kind, type 1 for entry bubbles and 2 for chat bubbles,
 * and lets the user switch the active one or preview one. requestData loads the owned list from
 * BubbleManager, fills the data list, then picks the bubble in use and stores its id on the
 * current user. selectBubble toggles a bubble through BubbleManager and mirrors the result on the
 * user; loadBubbleDetail builds a layered preview. Each flow keeps its own Disposable, disposed by
 * the next call of that flow and by clear().
 */
package com.cydero.m95xiu.vm;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.widget.LayeredDrawable;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.OwnedBubbleBean;
import com.cydero.library.user.decorate.BubbleManager;
import com.cydero.m95xiu.dynamic.contract.UserDetailView;
import com.cydero.m95xiu.loadsir.callback.EmptyActionCallback;
import com.cydero.m95xiu.loadsir.callback.MysticalEmptyCallback;

import java.util.List;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class MyBubbleViewModel extends BaseFrgRecyclerViewModle<OwnedBubbleBean, UserDetailView> {

    /**
     * Fixed at construction; any value other than 1 or 2 makes requestData throw
     * IllegalArgumentException.
     */
    private final int bubbleType;

    private Disposable selectDisposable;
    private Disposable detailDisposable;
    private Disposable listDisposable;

    /**
     * Built lazily on first use and reused afterwards.
     */
    private BaseHttpCallback.RequestConfig loadService;

    private BaseHttpCallback.RequestConfig buildLoadService() {
        if (loadService == null) {
            EmptyActionCallback callback = new MysticalEmptyCallback();
            // The empty-state action gets the decorate title and code 5 for entry bubbles, 4
            // otherwise.
            callback.setAction(0,
                    ResourceText.getRequestUrl(R.string.decorate_title),
                    bubbleType == 1 ? 5 : 4);

            // The empty and error texts come from getRequestTag and getRequestUrl, both overridden
            // below with bubble-specific messages.
            this.loadService = BaseHttpCallback.beginBuilder()
                    .setTarget(host.getLoadSirTarget(), host.requireLogin())
                    .setEmptyCallback(callback)
                    .setEmptyText(getRequestTag())
                    .setErrorText(getRequestUrl())
                    .build();
        }

        return loadService;
    }

    @Override
    public String getRequestTag() {
        // Type 1 gets the entry-bubble empty message, type 2 the chat-bubble one, and any other
        // type the inherited text.
        switch (bubbleType) {
            case 1:return "你还没有进场气泡喔";
            case 2:return "你还没有聊天气泡喔";
            default:return super.getRequestTag();
        }
    }

    @Override
    public String getRequestUrl() {
        return "快去装扮中心里看看吧";
    }

    public MyBubbleViewModel(UserDetailView fragment, int bubbleType) {
        super(fragment);
        this.bubbleType = bubbleType;
    }

    @Override
    protected void requestData(boolean fresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {

        Single<List<OwnedBubbleBean>> bubbles;
        switch (bubbleType) {
            case 1:
                bubbles = BubbleManager.getInstance().getEnterBubbles(false);
                break;
            case 2:
                bubbles = BubbleManager.getInstance().getChatBubbles(false);
                break;
            default:
                throw new IllegalArgumentException("wrong bubble show type");
        }

        // Cancels an unfinished earlier load, so an older result cannot overwrite the newer list
        // or the stored bubble id.
        if (null != listDisposable && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }

        // On success the whole list is replaced, not appended. Every load reports to the host with
        // the same fixed true and 0, fresh or not.
        bubbles.doOnSuccess(ownedBubbleBeans -> {
            getDataList().clear();
            getDataList().addAll(ownedBubbleBeans);
            if (hasMoreData()) {
                buildLoadService().showEmpty();
            } else {
                buildLoadService().showSuccess();
            }
            getHost().onLoadDataFinish(fresh, getDataList(), true, 0);
        }).doOnError(t -> {
            getDataList().clear();
            buildLoadService().showDefaultError();
            getHost().onLoadDataFinish(fresh, getDataList(), true, 0);
        }).map(ownedBubbleBeans -> {
            // The first bean flagged in use wins. If none is in use, map throws and the observer's
            // onError reports null to the host.
            for (OwnedBubbleBean bean : ownedBubbleBeans) {
                if (bean.isUsing()) {
                    return bean;
                }
            }
            throw new IllegalStateException("无启用的气泡");
        }).subscribe(new SingleObserver<OwnedBubbleBean>() {

            @Override
            public void onSubscribe(@NonNull Disposable e) {
                listDisposable = e;
            }

            @Override
            public void onSuccess(@NonNull OwnedBubbleBean enterBubbleBean) {
                // The id is saved on the user field matching the list type before the host is
                // told.
                switch (bubbleType) {
                    case 1: UserManager.getInstance()
                            .getUser()
                            .setEnterBubbleId(enterBubbleBean.getBubbleId());
                        break;
                    case 2:  UserManager.getInstance()
                            .getUser()
                            .setTalkBubbleId(enterBubbleBean.getBubbleId());
                        break;
                }
                getHost().onUserUpdated(enterBubbleBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Reached both on load failure and when no bubble is in use; the host gets null
                // either way.
                getHost().onUserUpdated(null);
            }

        });
    }

    @Override
    public void clear() {
        // Disposes all three subscriptions, so no pending callback reaches the host after
        // clearing.
        super.clear();
        if (null != selectDisposable) {
            selectDisposable.dispose();
        }
        if (null != listDisposable) {
            listDisposable.dispose();
        }
        if (null != detailDisposable) {
            detailDisposable.dispose();
        }
    }

    public void selectBubble(final OwnedBubbleBean bubble) {
        if (null != selectDisposable) {
            selectDisposable.dispose();
        }
        // Reads the current id for the list's type: 1 reads the entry bubble, any other value the
        // chat bubble.
        String currentBubbleId = bubbleType == 1 ?
                UserManager.getInstance().getUser().getEnterBubbleId()
                : UserManager.getInstance().getUser().getTalkBubbleId();
        // Works as a toggle. With current id 7, tapping bubble 7 gives used=false and clears the
        // stored id; tapping bubble 9 gives used=true and stores 9.
        final boolean used = !TextUtils.equals(bubble.getBubbleId(), currentBubbleId);
        BubbleManager.getInstance().setBubbleUsing(bubble.getBubbleId(), used)
                .subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable e) {
                selectDisposable = e;
            }

            @Override
            public void onComplete() {
                // The user is updated only after BubbleManager completes; on error the user stays
                // unchanged.
                switch (bubbleType) {
                    case 1:
                        UserManager.getInstance()
                                .getUser()
                                .setEnterBubbleId(used ? bubble.getBubbleId() : null);
                        break;
                    case 2:
                        UserManager.getInstance()
                                .getUser()
                                .setTalkBubbleId(used ? bubble.getBubbleId() : null);
                        break;
                }

                // The host gets the tapped bubble after the user has been updated.
                getHost().onFollowStateChanged(bubble);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    public void loadBubbleDetail(OwnedBubbleBean bubble) {
        if (null != detailDisposable) {
            detailDisposable.dispose();
        }
        // Fetches the bubble definition, builds its LayeredDrawable, and zips both so they arrive
        // together as Pair(bean, drawable).
        BubbleManager.getInstance()
                .getBubbleById(bubble.getBubbleId())
                .flatMap(bubbleBean -> LayeredDrawable.create(bubbleBean)
                        .zipWith(Single.just(bubbleBean), (layeredDrawable, bubbleBean1) -> new Pair<>(
                                bubbleBean1,
                                layeredDrawable
                        )))
                .subscribe(new SingleObserver<Pair<ChatBubbleBean, LayeredDrawable>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable e) {
                        detailDisposable = e;
                    }

                    @Override
                    public void onSuccess(@NonNull Pair<ChatBubbleBean, LayeredDrawable> pair) {
                        getHost().showUserMenu(bubble, pair.first, pair.second);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On any failure, lookup or drawable, the host still gets the menu with
                        // the tapped bubble and nulls for detail and drawable.
                        getHost().showUserMenu(bubble, null, null);
                    }
                });
    }

}
