package com.renvovik.trading.bean.part.comment;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;
import java.util.List;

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
        private List<JudgeBean> judge;
        private ReplyBean reply;
        private AddJudgeBean add_judge;
        private ReplyAddJudgeBean reply_add_judge;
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

        public List<JudgeBean> getJudge() {
            return judge;
        }

        public ReplyBean getReply() {
            return reply;
        }

        public AddJudgeBean getAdd_judge() {
            return add_judge;
        }

        public ReplyAddJudgeBean getReply_add_judge() {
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

        public static class JudgeBean implements Serializable {

        }

        public static class ReplyBean implements Serializable {

            private String is_show;
            private String content;
            private List<String> judge_img;

            public String getIs_show() {
                return is_show;
            }

            public String getContent() {
                return content;
            }

            public List<String> getJudge_img() {
                return judge_img;
            }
        }

        public static class AddJudgeBean implements Serializable {

            private String is_show;
            private String content;
            private String time;
            private List<String> judge_img;

            public String getIs_show() {
                return is_show;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public List<String> getJudge_img() {
                return judge_img;
            }
        }

        public static class ReplyAddJudgeBean implements Serializable {

            private String is_show;
            private String content;
            private List<String> judge_img;

            public String getIs_show() {
                return is_show;
            }

            public String getContent() {
                return content;
            }

            public List<String> getJudge_img() {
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

    public static class Data implements Serializable {

    }
}
