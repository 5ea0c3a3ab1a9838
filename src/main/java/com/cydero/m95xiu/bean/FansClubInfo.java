/*
 * Holds a fans club result: the user's fans level info, a status code, an intro object and its
 * url, a list of active users, a gift and a list of today's tasks. Each part is a private field
 * with a plain getter and setter and no checks, so any part never set stays null or 0.
 * ActiveUsersBean also meets the HeaderItem and UserInfo contracts by mapping its own fields onto
 * them. The nested classes are static, so each can be built without an outer instance.
 */
package com.cydero.m95xiu.bean;

import androidx.annotation.Keep;

import com.welraro.android.sdk.abs.HeaderItem;
import com.welraro.android.sdk.http.Resultable;
import com.cydero.library.user.bean.FansClubIntro;
import com.cydero.library.user.common.UserInfo;

import java.util.List;

/**
 * @Description:    主播后台粉丝团等级信息比实体
 */
@Keep
public class FansClubInfo extends Resultable {

    private UserFansInfoBean user_fans_info;
    /**
     * A plain int with no named values in this class; it is 0 until set.
     */
    private int user_status;
    private FansClubIntro intro;
    private String intro_url;
    private List<ActiveUsersBean> active_users;
    private GiftInfoBean gift_info;
    private List<TodayTaskBean>  today_task;

    public List<TodayTaskBean> getToday_task() {
        return today_task;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getToday_task.
     */
    public void setToday_task(List<TodayTaskBean> today_task) {
        this.today_task = today_task;
    }

    public UserFansInfoBean getUser_fans_info() {
        return user_fans_info;
    }

    public void setUser_fans_info(UserFansInfoBean user_fans_info) {
        this.user_fans_info = user_fans_info;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public FansClubIntro getIntro() {
        return intro;
    }

    public void setIntro(FansClubIntro intro) {
        this.intro = intro;
    }

    public String getIntro_url() {
        return intro_url;
    }

    public void setIntro_url(String intro_url) {
        this.intro_url = intro_url;
    }

    /**
     * Returns the stored list itself, so callers can change it in place.
     */
    public List<ActiveUsersBean> getActive_users() {
        return active_users;
    }

    public void setActive_users(List<ActiveUsersBean> active_users) {
        this.active_users = active_users;
    }

    public GiftInfoBean getGift_info() {
        return gift_info;
    }

    public void setGift_info(GiftInfoBean gift_info) {
        this.gift_info = gift_info;
    }

    @Keep
    public static class UserFansInfoBean {

        /**
         * level, max_level, next_integral, integral and e_integral are separate ints. Nothing here
         * derives one from another or checks that level stays at or below max_level.
         */
        private int level;
        private int max_level;
        private int next_integral;
        private int integral;
        private int e_integral;
        /**
         * The only floating-point field, stored and returned exactly as set.
         */
        private double divisor;
        /**
         * uid is a String here but an int in ActiveUsersBean, so the two cannot be compared
         * without conversion.
         */
        private String uid;
        /**
         * Nested badge object, null when never set.
         */
        private LevelBadgeBean level_badge;
        private String nickname;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getMax_level() {
            return max_level;
        }

        public void setMax_level(int max_level) {
            this.max_level = max_level;
        }

        public int getNext_integral() {
            return next_integral;
        }

        public void setNext_integral(int next_integral) {
            this.next_integral = next_integral;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getE_integral() {
            return e_integral;
        }

        public void setE_integral(int e_integral) {
            this.e_integral = e_integral;
        }

        public double getDivisor() {
            return divisor;
        }

        public void setDivisor(double divisor) {
            this.divisor = divisor;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public LevelBadgeBean getLevel_badge() {
            return level_badge;
        }

        public void setLevel_badge(LevelBadgeBean level_badge) {
            this.level_badge = level_badge;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Static nested class inside UserFansInfoBean that holds the badge's level number, image
         * and name.
         */
        @Keep
        public static class LevelBadgeBean {

            /**
             * fans_lv is an int here but a String in LevelBadgeBeanX, though both badge classes
             * carry the same three fields.
             */
            private int fans_lv;
            private String fans_badge_img;
            private String fans_badge_name;

            public int getFans_lv() {
                return fans_lv;
            }

            public void setFans_lv(int fans_lv) {
                this.fans_lv = fans_lv;
            }

            public String getFans_badge_img() {
                return fans_badge_img;
            }

            public void setFans_badge_img(String fans_badge_img) {
                this.fans_badge_img = fans_badge_img;
            }

            public String getFans_badge_name() {
                return fans_badge_name;
            }

            public void setFans_badge_name(String fans_badge_name) {
                this.fans_badge_name = fans_badge_name;
            }
        }
    }



    /**
     * Stores a user's profile fields and answers the HeaderItem and UserInfo calls from them. Each
     * overriding getter below either reads one field or returns a fixed value.
     */
    @Keep
    public static class ActiveUsersBean implements HeaderItem,UserInfo {

        private int uid;
        private String head_image;
        private String nickname;
        /**
         * level and integral are Strings here, unlike the ints in UserFansInfoBean.
         */
        private String level;
        private LevelBadgeBeanX level_badge;
        private String integral;
        /**
         * real_uid is a String kept apart from the int uid; getId reads uid and getRealUid reads
         * real_uid.
         */
        private String real_uid;
        private String anchor_id;
        /**
         * isMystical reads this as a flag, and any value above 0 counts as set.
         */
        private int is_user_mystical;
        private int wealth_level;
        private int head_frame;
        /**
         * vip is a String here, while FamilyRewardMemberBean.MemberBean stores vip as an int.
         */
        private String vip;
        private int user_type;

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        @Override
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public LevelBadgeBeanX getLevel_badge() {
            return level_badge;
        }

        public void setLevel_badge(LevelBadgeBeanX level_badge) {
            this.level_badge = level_badge;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getReal_uid() {
            return real_uid;
        }

        public void setReal_uid(String real_uid) {
            this.real_uid = real_uid;
        }

        public String getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(String anchor_id) {
            this.anchor_id = anchor_id;
        }

        public int getIs_user_mystical() {
            return is_user_mystical;
        }

        public void setIs_user_mystical(int is_user_mystical) {
            this.is_user_mystical = is_user_mystical;
        }

        public int getWealth_level() {
            return wealth_level;
        }

        public void setWealth_level(int wealth_level) {
            this.wealth_level = wealth_level;
        }

        public int getHead_frame() {
            return head_frame;
        }

        public void setHead_frame(int head_frame) {
            this.head_frame = head_frame;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        /**
         * The header id handed to HeaderItem is the head_frame value, not the user id.
         */
        @Override
        public int getHeadId() {
            return getHead_frame();
        }

        /**
         * Every active user reports item type 0, whatever its fields hold.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Returns the int uid through getUid, and real_uid is not consulted.
         */
        @Override
        public int getId() {
            return  getUid();
        }

        /**
         * No encrypted id is stored, and every instance returns the same empty string.
         */
        @Override
        public String getEncryptUid() {
            return "";
        }

        /**
         * Example: is_user_mystical 1 gives true, while 0 or any negative value gives false.
         */
        @Override
        public boolean isMystical() {
            return is_user_mystical > 0;
        }

        /**
         * Returns real_uid unchanged, so it is null when never set.
         */
        @Override
        public String getRealUid() {
            return real_uid;
        }

        /**
         * Same three badge fields as LevelBadgeBean, but with fans_lv held as a String.
         */
        @Keep
        public static class LevelBadgeBeanX {

            private String fans_lv;
            private String fans_badge_img;
            private String fans_badge_name;

            public String getFans_lv() {
                return fans_lv;
            }

            public void setFans_lv(String fans_lv) {
                this.fans_lv = fans_lv;
            }

            public String getFans_badge_img() {
                return fans_badge_img;
            }

            public void setFans_badge_img(String fans_badge_img) {
                this.fans_badge_img = fans_badge_img;
            }

            public String getFans_badge_name() {
                return fans_badge_name;
            }

            public void setFans_badge_name(String fans_badge_name) {
                this.fans_badge_name = fans_badge_name;
            }
        }
    }
    /**
     * Holds a gift's id and name as Strings and its price as an int, with only getters and
     * setters.
     */
    @Keep
    public static class GiftInfoBean {

        private String gift_id;
        private String gift_name;
        /**
         * price is an int, so a fractional amount cannot be held here.
         */
        private int price;

        public String getGift_id() {
            return gift_id;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
    /**
     * Describes one task with text, icon and color fields, a type, a status and three integral
     * counts.
     */
    @Keep
    public static class TodayTaskBean{
        private String title;
        private String icon;
        private int integral;
        private int type;
        private String tips;
        /**
         * Colors are held as raw Strings, and nothing here parses or checks them.
         */
        private String colour_background;
        private String colour_text;
        private int status;
        private int add_integral;
        /**
         * integral, add_integral and integral_all are stored independently, and no total is
         * computed from the others.
         */
        private int integral_all;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getColour_background() {
            return colour_background;
        }

        public void setColour_background(String colour_background) {
            this.colour_background = colour_background;
        }

        public String getColour_text() {
            return colour_text;
        }

        public void setColour_text(String colour_text) {
            this.colour_text = colour_text;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAdd_integral() {
            return add_integral;
        }

        public void setAdd_integral(int add_integral) {
            this.add_integral = add_integral;
        }

        public int getIntegral_all() {
            return integral_all;
        }

        public void setIntegral_all(int integral_all) {
            this.integral_all = integral_all;
        }
    }

}
