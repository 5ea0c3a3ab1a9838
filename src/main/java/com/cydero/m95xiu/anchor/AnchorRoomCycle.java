/*
 * Keeps anchors in a circular list and chooses which anchor comes next when moving forward or
 * backward. findNextAnchor and hasNextEligible skip anchors that isAnchorEligible rejects.
 * collectAnchorIds gathers a batch of ids and nodes after a start node. updateAnchorOrder later
 * takes back a comma-separated id string for that batch, sets each batch anchor's living flag from
 * it, and posts a FlagPairEvent when that changes the next eligible anchor. The start node given
 * to collectAnchorIds must be passed as updateAnchorOrder's next argument, with the same direction
 * and count, or the returned ids are ignored.
 */
package com.cydero.m95xiu.anchor;

import android.text.TextUtils;

import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Built circular: forward walks wrap from tail to head, but backward walks end after head because
 * head's prev link stays null.
 */
public class AnchorRoomCycle extends CircularLinkedList<AnchorBean> {
    public static final String TAG = "a";
    private int roomType;

    public AnchorRoomCycle(int type) {
        super(true);
        roomType = type;
    }

    public int size() {
        return size;
    }

    /**
     * 查找到下一个主播（无需循环遍历自己）
     */
    public Node<AnchorBean> findNextAnchor(Node<AnchorBean> node, boolean isNext) {
        // Without a start node, head is returned at once if it is eligible on its own. Otherwise
        // the walk starts from head, and an empty list returns null.
        if (node == null) {
            node = head;
            if (isAnchorEligible(null, getValue(node)))
                return head;
        }
        if (node != null) {
            Node<AnchorBean> current = node;
            while (true) {
                if (isNext)
                    current = nextNode(current);
                else
                    current = prevNode(current);
                // Ending the walk on reaching the start node means that node is never returned; a
                // backward walk ends at head's null prev.
                if (current == null || current == node) {
                    return null;
                }
                AnchorBean md = getValue(current);
                if (isAnchorEligible(getValue(node), md))
                    return current;
                else
                    LogUtils.logWarnWithTag(TAG, "主播：" + md.getNickName() + "，已下播/被踢，跳过");
            }
        }
        return null;
    }

    /**
     * A candidate needs a non-null model for which isDataValid on its uid is false, and a
     * different anchor id or carousel flag from the reference anchor. It must also be living, have
     * live mode 2 when roomType is 15, and have no kick within 30*60*1000 = 1,800,000 ms, so an
     * anchor kicked 10 minutes ago is skipped.
     */
    private boolean isAnchorEligible(AnchorBean anchor, AnchorBean model) {
        boolean normal = model != null && !FlavorsDispatcher.getInstance().isDataValid(String.valueOf(model.getUid())) &&
                (anchor == null || (anchor.getAnchorId() != model.getAnchorId() || anchor.isCarouselRoom() != model.isCarouselRoom()));
        if (!normal) {
            return false;
        }
        return model.isLiving() && (roomType != 15 || model.getLiveMode() == 2)
                && (!model.isKicked() || System.currentTimeMillis() - model.getKickTime() > 30 * 60 * 1000);
    }

    /**
     * 校验当前批次节点未变后，按返回的ids更新直播状态，下一个主播改变时发出通知
     */
    public void updateAnchorOrder(String ids, Node<AnchorBean> node, Node<AnchorBean> next, boolean isNext, int count,
                                  List<Node> list, boolean isChanged) {
        if (TextUtils.isEmpty(ids))
            return;
        // Ids are compared as exact, untrimmed strings, so an entry " 12" does not match anchor id
        // 12.
        List<String> temp = Arrays.asList(ids.split(","));
        if (temp != null && !temp.isEmpty() && list != null) {
            // 只有当前批次节点与list完全一致时才使用返回结果
            boolean isError = true;
            // Replays collectAnchorIds' walk from next: null-model nodes are passed over, and
            // every other node must be the same object as list's k-th entry. With count 3 and list
            // [A,B,C], reaching C clears isError; a node inserted before C breaks the loop
            // instead.
            Node<AnchorBean> current = next;
            try {
                int i = 0, k = 0;
                while (i < count) {
                    if (isNext)
                        current = nextNode(current);
                    else
                        current = prevNode(current);
                    if (current == null || current == next) {
                        break;
                    }
                    AnchorBean model = getValue(current);
                    if (model == null) {
                        i++;
                        continue;
                    }
                    if (current == list.get(k))
                        if (k == list.size() - 1) {
                            isError = false;
                            break;
                        } else {
                            k++;
                            i++;
                        }
                    else {
                        LogUtils.logWarnWithTag(TAG, "主播：" + model.getNickName() + "，导致参数改变，无视返回结果");
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isError) {
                // The next eligible anchor is taken both before and after the living flags change,
                // so only a real change in who comes next posts the event.
                Node<AnchorBean> tempNextNode = findNextAnchor(next, isNext);
                for (Node<AnchorBean> n : list) {
                    AnchorBean model = getValue(n);
                    if (model != null)
                        model.setLiving(temp.contains(model.getAnchorId() + ""));
                }
                Node<AnchorBean> newNextNode = findNextAnchor(next, isNext);
                LogUtils.logWarnWithTag(TAG, "原来的下一个：" + (getValue(tempNextNode) == null ? "无" : getValue(tempNextNode)
                        .getNickName()) + "现在的下一个：" + (getValue(newNextNode) == null ? "无" : getValue(newNextNode)
                        .getNickName()));
                if (!isChanged)
                    LogUtils.logWarnWithTag(TAG, "不是同一事件范畴，不发出通知");
                if (tempNextNode != newNextNode && isChanged) {
                    LogUtils.logWarnWithTag(TAG, "下一个主播改变，发出通知：isChanged" + (node != next) + ",isNext:" + isNext);
                    EventBus.getDefault().post(new LiveEvents.FlagPairEvent((node != next), isNext));
                }
            }
        }
    }

    /**
     * 搜集当前批次节点id
     */
    public String collectAnchorIds(Node<AnchorBean> node, boolean isNext, int count, List<Node> list) {
        // Walks up to count steps after node, stopping at a wrap back to node or at the end of a
        // backward walk; null-model nodes use up a step but add nothing. Ids 11 and 12 give
        // "11,12", and list is appended to, not cleared.
        if (node == null)
            return "";
        StringBuilder sb = new StringBuilder();
        Node<AnchorBean> current = node;
        for (int i = 0; i < count; i++) {
            if (isNext)
                current = nextNode(current);
            else
                current = prevNode(current);
            if (current == null || current == node)
                break;
            AnchorBean model = getValue(current);
            if (model != null) {
                if (!TextUtils.isEmpty(sb))
                    sb.append(",");
                sb.append(model.getAnchorId());
                if (list != null)
                    list.add(current);
                LogUtils.logWarnWithTag(TAG, "主播：" + model.getNickName() + "，已添加到参数ids");
            }
        }
        return sb.toString();
    }

    /**
     * Counts anchors that are eligible against node's own anchor and answers true once count of
     * them are found; reaching tail ends the walk without checking tail. Starting from A in
     * A,B,C,D with count 2, only B and C are checked.
     */
    public boolean hasNextEligible(Node<AnchorBean> node, int count) {
        if (node != null) {
            Node<AnchorBean> current = node;
            while (true) {
                current = nextNode(current);
                if (current == null || current == tail)
                    return false;
                if (isAnchorEligible(getValue(node), getValue(current)))
                    count--;
                if (count <= 0)
                    return true;
            }
        }
        return false;
    }

    public boolean isNextEligibleMissing(Node<AnchorBean> node, int count) {
        return !hasNextEligible(node, count);
    }
}
