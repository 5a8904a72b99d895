/*
 * Holds one page of reviews inside Data: a list of Title entries and a list of Comment entries.
 * Each Comment has four Judge fields (judge, reply, add_judge and reply_add_judge), and each Judge
 * may list Img entries. A caller reads getData(), then each Comment, then each Judge it needs. It
 * must check for null at every step, since nothing here fills the fields.
 */
package com.renvovik.trading.bean.part.comment;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能:评价列表和评价标签
 */
public class AllComments extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Comment implements Serializable {

        private String id;
        private String total_score;
        private String company;
        private String judge_type;
        private String provider_id;
        private String buyer_id;
        private String time;
        /**
         * Any of these four fields can be null, so check each one before reading its content or
         * images.
         */
        private Judge judge;
        private Judge reply;
        private Judge add_judge;
        private Judge reply_add_judge;
        private String name;
        private String avatar;
        private String status;

        public String getId() {
            return id;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getCompany() {
            return company;
        }

        public String getJudge_type() {
            return judge_type;
        }

        public String getProvider_id() {
            return provider_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getTime() {
            return time;
        }

        public Judge getJudge() {
            return judge;
        }

        public Judge getReply() {
            return reply;
        }

        public Judge getAdd_judge() {
            return add_judge;
        }

        public Judge getReply_add_judge() {
            return reply_add_judge;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStatus() {
            return status;
        }

        /**
         * 评价、回复、追评或对追评的回复
         */
        public static class Judge implements Serializable {

            /**
             * is_show and is_anonymous are Strings rather than booleans, so tests must compare
             * text and allow for null.
             */
            private String is_show;
            private String content;
            private String time;
            private String is_anonymous;
            /**
             * Typed as ArrayList rather than List, so whatever fills it must supply an ArrayList.
             * It may be null when a judgment has no images.
             */
            private ArrayList<Img> judge_img;

            public String getIs_show() {
                return is_show;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public String getIs_anonymous() {
                return is_anonymous;
            }

            public ArrayList<Img> getJudge_img() {
                return judge_img;
            }
        }
    }

    public static class Title implements Serializable {

        private String name;
        private String show_type;

        public String getName() {
            return name;
        }

        public String getShow_type() {
            return show_type;
        }
    }

    /**
     * Holds two strings, s and l, each returned as is by its getter.
     */
    public static class Img implements Serializable {

        private String s;
        private String l;

        public String getS() {
            return s;
        }

        public String getL() {
            return l;
        }
    }

    /**
     * title and judge are independent lists: nothing ties a Title entry to a Comment, and either
     * list may be null.
     */
    public static class Data implements Serializable {

        private List<Title> title;
        private List<Comment> judge;

        public List<Title> getTitle() {
            return title;
        }

        public List<Comment> getJudge() {
            return judge;
        }
    }
}
