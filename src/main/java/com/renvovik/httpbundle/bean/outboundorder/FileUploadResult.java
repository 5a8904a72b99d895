/*
 * Carries the URL the upload call reports for a stored file, nested under data; read
 * getData().getUrl(), checking data for null first.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of /api/file/upload (OutBoundOrderService.uploadFile).
 */
public class FileUploadResult extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
