/*
 * Holds one game's ranking: the game id plus a list of entries, each with rank, AI flag, nickname,
 * head image, user id and kill count, all read and written through plain getters and setters.
 * @Keep stops shrinking tools from removing or renaming these classes.
 */
package com.cydero.m95xiu.live2.data;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 游戏排行榜
 */
@Keep
public class WSGameRank {
    int game_id;//游戏ID
    /**
     * Starts as null until setRank is called; getRank hands back this same list, not a copy.
     */
    List<Result> rank;//做排行的用户
    @Keep
    public static class Result {
        /**
         * The position is stored as given; nothing here sorts the list by it.
         */
        int rank;
        int is_ai;
        String nickname;
        String headimg;
        int uid;
        int kill;//击坠数

        public boolean isAi(){
            // Only the value 1 counts as AI, so 0, 2 or -1 all return false.
            return getIs_ai()==1;
        }

        public String getHeadimg() {
            return headimg;
        }

        public int getIs_ai() {
            return is_ai;
        }

        public int getKill() {
            return kill;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRank() {
            return rank;
        }

        public int getUid() {
            return uid;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setIs_ai(int is_ai) {
            this.is_ai = is_ai;
        }

        public void setKill(int kill) {
            this.kill = kill;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    public int getGame_id() {
        return game_id;
    }

    public List<Result> getRank() {
        return rank;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setRank(List<Result> rank) {
        this.rank = rank;
    }
}
