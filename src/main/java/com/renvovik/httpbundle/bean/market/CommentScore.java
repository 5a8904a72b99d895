package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of api/credit/add_comment_info (IService.getCommentScore).
 */
public class CommentScore extends Base {
}
