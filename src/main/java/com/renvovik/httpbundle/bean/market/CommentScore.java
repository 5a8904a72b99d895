/*
 * Holds the comment info answer as a Data object with the text content and a total score. The
 * score is a primitive float, so an unset score reads 0.0 rather than null.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/credit/add_comment_info (IService.getCommentScore).
 */
public class CommentScore extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String content;
        private float total_score;

        public String getContent() {
            return content;
        }

        public float getTotal_score() {
            return total_score;
        }
    }
}
