/*
 * Profile-page data: the current sex, nickname, height, weight, signature and age, plus ids for
 * the chosen profession, talent and charm, together with the option lists each id can be picked
 * from. Every option list holds small id/name beans that can be parceled, compared by value and
 * shown through toString. The outer class and each option bean implement both Parcelable and
 * Serializable, so they can travel in an Intent or Bundle either way. Parceling depends on
 * writeToParcel and the Parcel constructor handling the fields in exactly the same order.
 */
package com.cydero.m95xiu.linechat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * 资料页数据
 */
@Keep
public class LineChatDataDetail implements Parcelable, Serializable {

    /**
     * 性别
     */
    private String sex;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 身高
     */
    private int height;
    /**
     * 体重
     */
    private int weight;

    /**
     * 职业 id
     */
    private int profession;

    /**
     * 主播签名
     */
    private String anchor_signature;

    /**
     * 专长 id
     */
    private int talent;

    /**
     * 魅力 id
     */
    private int attr;

    /**
     * 年龄
     */
    private String age;

    /**
     * 可选 职业
     */
    private List<ProfessionListBean> profession_list;

    /**
     * 可选 魅力
     */
    private List<AttrListBean> attr_list;

    /**
     * 可选 专长
     */
    private List<TalentListBean> talent_list;

    /**
     * Leaves every String and list null and every int 0 until the setters are called.
     */
    public LineChatDataDetail() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read and corrupts the result.
     */
    protected LineChatDataDetail(Parcel in) {
        sex = in.readString();
        nickname = in.readString();
        height = in.readInt();
        weight = in.readInt();
        profession = in.readInt();
        anchor_signature = in.readString();
        talent = in.readInt();
        attr = in.readInt();
        age = in.readString();
        // The three lists come last, in the order profession, charm, talent; a list written as
        // null is read back as null rather than as an empty list.
        profession_list = in.createTypedArrayList(ProfessionListBean.CREATOR);
        attr_list = in.createTypedArrayList(AttrListBean.CREATOR);
        talent_list = in.createTypedArrayList(TalentListBean.CREATOR);
    }

    /**
     * Required by Parcelable so the platform can rebuild this object from a Parcel.
     */
    public static final Creator<LineChatDataDetail> CREATOR = new Creator<LineChatDataDetail>() {
        @Override
        public LineChatDataDetail createFromParcel(Parcel in) {
            return new LineChatDataDetail(in);
        }

        @Override
        public LineChatDataDetail[] newArray(int size) {
            return new LineChatDataDetail[size];
        }
    };

    public String getAge() {
        return age;
    }

    public String getAnchor_signature() {
        return anchor_signature;
    }

    public int getAttr() {
        return attr;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<AttrListBean> getAttr_list() {
        return attr_list;
    }

    public int getHeight() {
        return height;
    }

    public String getNickname() {
        return nickname;
    }

    public int getProfession() {
        return profession;
    }

    /**
     * Same as the other list getters: the live list, or null if it was never set.
     */
    public List<ProfessionListBean> getProfession_list() {
        return profession_list;
    }

    public String getSex() {
        return sex;
    }

    public int getTalent() {
        return talent;
    }

    public List<TalentListBean> getTalent_list() {
        return talent_list;
    }

    public int getWeight() {
        return weight;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAnchor_signature(String anchor_signature) {
        this.anchor_signature = anchor_signature;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public void setAttr_list(List<AttrListBean> attr_list) {
        this.attr_list = attr_list;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public void setProfession_list(List<ProfessionListBean> profession_list) {
        this.profession_list = profession_list;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTalent(int talent) {
        this.talent = talent;
    }

    public void setTalent_list(List<TalentListBean> talent_list) {
        this.talent_list = talent_list;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Option bean for the talent picker; its id is the value stored in the outer talent field.
     */
    @Keep
    public static class TalentListBean implements Parcelable, Serializable {
        /**
         * 专长id
         */
        private int id;
        /**
         * 专长名称
         */
        private String name;

        public TalentListBean() {
        }

        /**
         * Reads id then name, matching writeToParcel below.
         */
        protected TalentListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        public static final Creator<TalentListBean> CREATOR = new Creator<TalentListBean>() {
            @Override
            public TalentListBean createFromParcel(Parcel in) {
                return new TalentListBean(in);
            }

            @Override
            public TalentListBean[] newArray(int size) {
                return new TalentListBean[size];
            }
        };

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof TalentListBean){
                TalentListBean talentListBean=(TalentListBean)obj;
                // Equal when ids match and names are both null or equal by String.equals; for
                // example id 3 with name null equals only another id 3 with name null.
                return id==talentListBean.getId()&&(getName()==null?talentListBean.getName()==null:getName().equals(talentListBean.getName()));
            }
            return false;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @NonNull
        @Override
        public String toString() {
            // Returns the name so widgets that render items through toString show it directly;
            // with no name set the result is null.
            return name;
        }

        @Override
        public int describeContents() {
            // No file descriptors are held, so 0 is the correct flag set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id before name; the protected constructor depends on this order.
            dest.writeInt(id);
            dest.writeString(name);
        }
    }

    /**
     * Option bean for the charm picker; its id is the value stored in the outer attr field.
     */
    @Keep
    public static class AttrListBean implements Parcelable, Serializable{
        /**
         * 魅力id
         */
        private int id;
        /**
         * 魅力名称
         */
        private String name;

        public AttrListBean() {
        }

        /**
         * Same read order as writeToParcel: id, then name.
         */
        protected AttrListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        public static final Creator<AttrListBean> CREATOR = new Creator<AttrListBean>() {
            @Override
            public AttrListBean createFromParcel(Parcel in) {
                return new AttrListBean(in);
            }

            @Override
            public AttrListBean[] newArray(int size) {
                return new AttrListBean[size];
            }
        };

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof AttrListBean){
                AttrListBean attrListBean=(AttrListBean)obj;
                // Same value rule as the talent bean: ids equal and names null-safely equal.
                return id==attrListBean.getId()&&(getName()==null?attrListBean.getName()==null:getName().equals(attrListBean.getName()));
            }
            return false;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @NonNull
        @Override
        public String toString() {
            // Shows the name in list widgets; null when no name has been set.
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must stay id, then name, to match the Parcel constructor.
            dest.writeInt(id);
            dest.writeString(name);
        }
    }

    /**
     * Option bean for the profession picker; its id is the value stored in the outer profession
     * field.
     */
    @Keep
    public static class ProfessionListBean implements Parcelable, Serializable{
        /**
         * 职业id
         */
        private int id;
        /**
         * 职业名称
         */
        private String name;

        public ProfessionListBean() {
        }

        /**
         * Reads id then name, mirroring writeToParcel.
         */
        protected ProfessionListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        public static final Creator<ProfessionListBean> CREATOR = new Creator<ProfessionListBean>() {
            @Override
            public ProfessionListBean createFromParcel(Parcel in) {
                return new ProfessionListBean(in);
            }

            @Override
            public ProfessionListBean[] newArray(int size) {
                return new ProfessionListBean[size];
            }
        };

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof ProfessionListBean){
                ProfessionListBean professionListBean=(ProfessionListBean)obj;
                // Equal only when ids match and names are both null or equal strings.
                return id==professionListBean.getId()&&(getName()==null?professionListBean.getName()==null:getName().equals(professionListBean.getName()));
            }
            return false;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Returns the name for display; null when none has been set.
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order id, name; keep it in step with the Parcel constructor.
            dest.writeInt(id);
            dest.writeString(name);
        }
    }

    /**
     * No special contents such as file descriptors, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Scalars and strings are written first, in the same order the Parcel constructor reads
        // them.
        dest.writeString(sex);
        dest.writeString(nickname);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeInt(profession);
        dest.writeString(anchor_signature);
        dest.writeInt(talent);
        dest.writeInt(attr);
        dest.writeString(age);
        // writeTypedList writes each element through its own writeToParcel; a null list is marked
        // so that createTypedArrayList returns null on the reading side.
        dest.writeTypedList(profession_list);
        dest.writeTypedList(attr_list);
        dest.writeTypedList(talent_list);
    }
}
