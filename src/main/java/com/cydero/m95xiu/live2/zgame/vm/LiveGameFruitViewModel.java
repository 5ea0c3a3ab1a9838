/*
 * Runs fruit betting for a live room. It creates the game's socket controller and socket handler,
 * holds bet zones, current and pending bets, coins and the bet switch, and reports changes to the
 * FruitGameView host. onBetResult applies a server bet reply and clears the pending flag, and
 * refreshBetMaps moves pending bets into the current map and reopens betting.
 */
package com.cydero.m95xiu.live2.zgame.vm;

import android.text.TextUtils;
import android.util.SparseArray;

import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.zgame.bean.GameIdentity;
import com.cydero.m95xiu.live2.zgame.bean.GameSettleInfo;
import com.cydero.m95xiu.live2.zgame.bean.GameStatus;
import com.cydero.m95xiu.live2.zgame.controller.SimpleGameController;
import com.cydero.m95xiu.live2.zgame.socket.FruitSocketHandler;
import com.cydero.m95xiu.live2.zgame.view.contract.FruitGameView;

import java.util.HashMap;
import java.util.Map;

public class LiveGameFruitViewModel extends LiveGameViewModel<FruitGameView> {
    private boolean betLocked = false;
    private SparseArray<GameIdentity> betTypes; // 水果下注数据
    /**
     * Only refreshBetMaps writes this map; parseBetMap sends its result to the host without
     * storing it here.
     */
    private Map<Integer, Integer> currentBetMap;
    private Map<Integer, Integer> pendingBetMap;
    private int fruitCoins;

    private boolean betPending = false; // 当前投注消息状态, 接受到游戏结果为false, 才可继续投注
    // 是否开启下注开关
    private boolean betSwitchOn = true;

    private int maxBet = 100;

    private SimpleGameController dataModule;

    private FruitSocketHandler fruitSocket;

    private LiveGameFruitBetViewModel betViewModel;

    public LiveGameFruitViewModel(FruitGameView view) {
        super(view);
    }

    /**
     * This keeps the flag and the host's switch display in step, whereas setBetSwitchOn changes
     * only the flag.
     */
    private void setBetSwitch(boolean open) {
        betSwitchOn = open;
        host.changeBetSwitch(open);
    }

    /**
     * Parses zone,amount pairs separated by '|' and sends the map to the host. The example below
     * yields {10001=10, 10003=20, 10012=2}.
     */
    private void parseBetMap(String json) {
        try {
            Map<Integer, Integer> map = new HashMap<>();
            // 10001,10|10003,20|10012,2
            String[] msgs = json.split("\\|");
            for (String str : msgs) {
                if (TextUtils.isEmpty(str)) {
                    continue;
                }

                String[] maps = str.split(",");
                // An entry without an amount, such as "10001", is skipped, and a repeated zone id
                // overwrites the earlier amount.
                if (maps == null || maps.length < 2 || maps[0] == null || maps[1] == null) {
                    continue;
                }

                // A non-numeric part throws, which abandons the whole list, so the host gets no
                // update at all.
                int zoneId = Integer.valueOf(maps[0]);
                int value = Integer.valueOf(maps[1]);

                map.put(zoneId, value);
            }

            host.updateCurrentBetMap(map);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getExchargeType() {
        return 1;
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        betViewModel = addChild(new LiveGameFruitBetViewModel(this, host));
    }

    // 处理下注结果
    public void onBetResult(GameStatus status) {
        // A null reply, or a reply that arrives with no host, returns early and leaves betPending
        // unchanged.
        if (status == null || host == null) {
            return;
        }

        // On a win, coins are taken from the reply, the shown bets are replaced when the reply
        // carries a bet list, and the switch reopens.
        if (status.isWin()) {
            // 需要判断是否有锁屏的状态再去运行锁屏动画
            if (status.getGameStatus() != 0) {
                host.updateLockStatus(status.getGameStatus());
            }
            updateUserCoins(status.getGold());
            String currentBets = status.getIdentifierOrder();
            if (!TextUtils.isEmpty(currentBets)) {
                parseBetMap(currentBets);
            }
            // 投注成功开启下注开关
            setBetSwitch(true);
        } else {
            // Results 9 and 10 mean the bet is out of range: the host gets a settlement built from
            // the reply with flagged set to false, and the switch stays as it was. Any other
            // failure closes the switch and shows a failure message.
            if (status.getResult() == 9 || status.getResult() == 10) {
                // 下注超出范围
                GameSettleInfo settleInfo = new GameSettleInfo(status);

                settleInfo.flagged = false;
                host.updateBoundedOut(settleInfo);
            } else {
                // 其他错误，关闭下注开关
                setBetSwitch(false);
                SdkUtils.showDefaultMessage("下注失败");
            }
        }

        // This runs for every reply that gets past the null check, so the next bet is allowed and
        // the host's loading state ends.
        betPending = false;
        host.updateBetStatus(false);
    }

    public Map<Integer, Integer> getCurrentBetMap() {
        return currentBetMap;
    }

    public Map<Integer, Integer> getPendingBetMap() {
        return pendingBetMap;
    }


    public GameIdentity getBetType(int zoneId) {
        return betTypes.get(zoneId);
    }

    public SparseArray<GameIdentity> getBetTypes() {
        return betTypes;
    }

    public int getMaxBet() {
        return maxBet;
    }

    public int getFruitCoins() {
        return fruitCoins;
    }

    public SimpleGameController getDataModule() {
        return dataModule;
    }

    public FruitGameView getFruitView() {
        return host;
    }

    public FruitSocketHandler getFruitSocket() {
        return fruitSocket;
    }

    public LiveGameFruitBetViewModel getBetViewModel() {
        return betViewModel;
    }

    public boolean isBetSwitchOn() {
        return betSwitchOn;
    }

    public boolean isBetLocked() {
        return betLocked;
    }

    public boolean isBetPending() {
        return betPending;
    }

    public void cancelDataRequest() {
        if (dataModule != null) {
            dataModule.release();
        }
    }

    /**
     * With a non-empty pending map, the current bets are replaced by the pending ones and the map
     * given to setPendingBetMap is cleared. The switch reopens either way. For example, pending
     * {10001=10} and current {10003=20} end as current {10001=10} and pending empty.
     */
    public void refreshBetMaps() {
        if (pendingBetMap != null && !pendingBetMap.isEmpty()) {
            if (currentBetMap == null) {
                currentBetMap = new HashMap<>();
            } else {
                currentBetMap.clear();
            }

            for (Map.Entry<Integer, Integer> entry : pendingBetMap.entrySet()) {
                int zoneId = entry.getKey();
                int coin = entry.getValue();

                currentBetMap.put(zoneId, coin);
            }

            pendingBetMap.clear();
        }

        setBetSwitch(true);
    }

    public void setBetSwitchOn(boolean betSwitchOn) {
        this.betSwitchOn = betSwitchOn;
    }

    public void setPendingBetMap(Map<Integer, Integer> pendingBetMap) {
        this.pendingBetMap = pendingBetMap;
    }

    public void setBetLocked(boolean betLocked) {
        this.betLocked = betLocked;
    }

    public void setBetTypes(SparseArray<GameIdentity> betTypes) {
        this.betTypes = betTypes;
    }

    @Override
    public void onCoinsAndCreditsUpdated(int coins, int credits) {
        // Only credits go through the game protocol and coins are dropped, and nothing is sent
        // before createModel has set gameProtocol.
        if (gameProtocol != null) {
            gameProtocol.sendInt(credits);
        }
    }

    public void setMaxBet(int maxBet) {
        this.maxBet = maxBet;
    }

    public void setFruitCoins(int fruitCoins) {
        this.fruitCoins = fruitCoins;
    }

    public void setBetPending(boolean betPending) {
        this.betPending = betPending;
    }

    @Override
    protected SocketSessionProxy createModel() {
        // The controller is keyed by the room id as a string, and the same object serves as
        // gameProtocol.
        dataModule = new SimpleGameController("" + roomId);
        gameProtocol = dataModule;
        return dataModule;
    }

    @Override
    protected FilteredSocket.SocketListener createSocketListener() {
        fruitSocket = new FruitSocketHandler(this);
        gameSocket = fruitSocket;
        return fruitSocket;
    }
}
